/*
 * Reads the game type from the intent, falling back to 1 when it is missing. Four mode buttons
 * each build a fresh GameParams with that type and mode 1 to 4, then send it to OptionsActivity.
 * Four info buttons explain the modes: the practice one goes through ModeClickListener, while the
 * other three call showMessage directly with their mode's name and tutorial text. The up arrow
 * closes the screen, and the menu's settings item opens the settings.
 */
package fr.dravidex.ndm_piano;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.GameParams;
import unnamed.ModeClickListener;

/**
 * Choice of the game mode (practice, timed, survival, challenge) for the game type from
 * TypeActivity, then opening of the game options.
 */
public class ModeActivity extends AppCompatActivity {
    /** The extra carrying the chosen game type (1..4). */
    public static final String EXTRA_TYPE = "TypeJeu";
    public int gameType; // The chosen game type.

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode);
        // A missing extra gives type 1 rather than failing, so a bare launch is treated as note
        // reading.
        this.gameType = getIntent().getIntExtra(EXTRA_TYPE, 1);

        Toolbar toolbar = findViewById(R.id.mode_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.title_mode));
            actionBar.show();
        }

        ((Button) findViewById(R.id.mode_entrainement_button)).setOnClickListener(v -> openOptions(1));
        ((Button) findViewById(R.id.mode_chrono_button)).setOnClickListener(v -> openOptions(2));
        ((Button) findViewById(R.id.mode_survie_button)).setOnClickListener(v -> openOptions(3));
        ((Button) findViewById(R.id.mode_defi_button)).setOnClickListener(v -> openOptions(4));

        ((ImageButton) findViewById(R.id.mode_entrainement_info_button)).setOnClickListener(new ModeClickListener(this));
        ((ImageButton) findViewById(R.id.mode_chrono_info_button)).setOnClickListener(v ->
                showMessage(this, getString(R.string.nom_mode_chrono), getString(R.string.didacticiel_chrono)));
        ((ImageButton) findViewById(R.id.mode_survie_info_button)).setOnClickListener(v ->
                showMessage(this, getString(R.string.nom_mode_survie), getString(R.string.didacticiel_survie)));
        ((ImageButton) findViewById(R.id.mode_defi_info_button)).setOnClickListener(v ->
                showMessage(this, getString(R.string.nom_mode_defi), getString(R.string.didacticiel_defi)));
    }

    /**
     * Opens a new game's options (id 0) for the received type and the given mode.
     */
    public final void openOptions(int gameMode) {
        // The params are new on every click, so every field other than type and mode keeps its
        // Java default; an id of 0 marks a game whose row does not exist yet.
        GameParams params = new GameParams();
        params.gameType = this.gameType;
        params.gameMode = gameMode;
        Intent intent = new Intent(this, OptionsActivity.class);
        // The extra key is the "ParametreJeu" name under which GameParams travels between screens;
        // it can go in the intent because GameParams is Serializable.
        intent.putExtra("ParametreJeu", params);
        startActivity(intent);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same menu resource as the main menu, so the settings item is available here
        // too.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_settings:
                startActivity(new Intent(this, ParametresActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The title is the tutorial label followed by the mode; only the Close button closes the
     * window.
     */
    public static void showMessage(ModeActivity activity, String mode, String info) {
        // The mode argument is an already-resolved string, so the title is the tutorial label, one
        // space, then that mode's name.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.didacticiel) + " " + mode)
                .setMessage(info)
                .setCancelable(false)
                .setNeutralButton(activity.getString(R.string.close), new CancelClickListener())
                .create().show();
    }
}
