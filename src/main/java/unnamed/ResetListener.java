package unnamed;

import android.content.DialogInterface;

import fr.dravidex.ndm_piano.JeuActivity;

/**
 * "Yes" in the reset dialog: a new game, counters at zero, then the same start as when
 * the screen opens.
 */
public final class ResetListener implements DialogInterface.OnClickListener {
    public final JeuActivity activity;

    public ResetListener(JeuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Counters start at zero because the old GameSession is replaced, not cleared.
        activity.game = new GameSession(activity.context, activity.gameParams);
        activity.feedbackText = null;
        activity.lastAnswerCorrect = false;
        activity.alternateMode = false;
        activity.startTimeMillis = 0;
        // The countdown starts last, after the new questions exist and the screen shows them.
        activity.generateQuestions(true);
        activity.showKeyboard(false);
        activity.refreshUi();
        activity.startCountdown();
    }
}
