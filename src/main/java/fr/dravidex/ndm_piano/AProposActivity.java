package fr.dravidex.ndm_piano;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.AboutClickListener;
import unnamed.InstallDialogListener;

/**
 * The "About" screen, opened from the main menu: the introduction text and a button that
 * opens the app's page in the store, to rate it.
 */
public class AProposActivity extends AppCompatActivity {
    /**
     * One instance per screen, so perform() always works on this activity.
     */
    public final StorePageAction action = new StorePageAction();

    /**
     * The button's action (run by AboutClickListener): this app's page in the store, opened the
     * way InstallDialogListener opens a companion app's page.
     */
    public final class StorePageAction {
        public final void perform() {
            // getPackageName() makes the store page this app's own rather than a companion's.
            new InstallDialogListener(AProposActivity.this, getPackageName()).onClick(null, 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apropos);
        Toolbar toolbar = findViewById(R.id.apropos_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Guarded because getSupportActionBar may return null; without a bar only the title and up
        // arrow are lost.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.titre_apropos));
            actionBar.show();
        }
        Button button = findViewById(R.id.apropos_bouton);
        button.setOnClickListener(new AboutClickListener(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes this screen, returning to whichever screen opened it
        // instead of starting a new one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
