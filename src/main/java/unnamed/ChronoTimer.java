package unnamed;

import android.os.CountDownTimer;

import fr.dravidex.ndm_piano.JeuActivity;

/**
 * Timer of a timed game: shows the remaining seconds, then ends the game.
 */
public final class ChronoTimer extends CountDownTimer {
    public final JeuActivity activity;

    public ChronoTimer(JeuActivity activity, long millisInFuture) {
        // Ticks every 1000 ms; onTick shows whole seconds, so 59999 ms left shows 59.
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
