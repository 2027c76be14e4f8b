/*
 * Launch menu: each of the five buttons starts one screen through open, and the options menu's
 * settings item starts the settings screen. No up arrow is enabled here, unlike the other screens.
 */
package fr.dravidex.ndm_piano;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The main menu, the launch screen: play, scores, chord dictionary, about and shop; its menu
 * opens the settings.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.app_name));
            actionBar.show();
        }
        ((Button) findViewById(R.id.main_jouer_button)).setOnClickListener(v -> open(TypeActivity.class));
        ((Button) findViewById(R.id.main_scores_button)).setOnClickListener(v -> open(ScoresActivity.class));
        ((Button) findViewById(R.id.main_dico_button)).setOnClickListener(v -> open(DicoAccordsActivity.class));
        ((Button) findViewById(R.id.main_apropos_button)).setOnClickListener(v -> open(AProposActivity.class));
        ((Button) findViewById(R.id.main_boutique_button)).setOnClickListener(v -> open(BoutiqueActivity.class));
    }

    /**
     * Starts the given activity class with an explicit intent that carries no extras.
     */
    public final void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here; any other item falls through to the default
        // handling.
        if (item.getItemId() == R.id.action_settings) {
            open(ParametresActivity.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
