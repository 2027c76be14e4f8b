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
 * Écran « À propos », ouvert depuis le menu principal : le texte de présentation et un bouton
 * qui ouvre la fiche de l'application sur la boutique, pour la noter.
 */
public class AProposActivity extends AppCompatActivity {
    public final StorePageAction action = new StorePageAction();

    /**
     * Action du bouton (lancée par AboutClickListener) : la fiche de cette application sur la
     * boutique, ouverte comme InstallDialogListener ouvre celle d'une application compagnon.
     */
    public final class StorePageAction {
        public final void perform() {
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
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
