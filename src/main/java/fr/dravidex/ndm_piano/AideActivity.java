/*
 * Shows the help layout under its own toolbar, which becomes the action bar with an up arrow and
 * the help title; pressing that arrow finishes the activity and closes the screen.
 */
package fr.dravidex.ndm_piano;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The game's help screen, opened from the JeuActivity menu in practice.
 */
public class AideActivity extends AppCompatActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aide);
        Toolbar toolbar = findViewById(R.id.aide_toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        // getSupportActionBar can return null, so the title and up arrow are set only when a bar
        // exists.
        if (ab != null)
        {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(getString(R.string.titre_aide));
            ab.show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
