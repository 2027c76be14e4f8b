package unnamed;

import android.os.CountDownTimer;

import fr.dravidex.ndm_piano.JeuActivity;

/**
 * Chrono d'une partie contre la montre : affiche les secondes restantes, puis termine la partie.
 */
public final class ChronoTimer extends CountDownTimer {
    public final JeuActivity activity;

    public ChronoTimer(JeuActivity activity, long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.errorCountView.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.showKeyboard(false);
        activity.openEndScreen();
    }
}
