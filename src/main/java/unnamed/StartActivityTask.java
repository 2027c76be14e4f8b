package unnamed;

import android.content.Intent;

/**
 * Redirect action that starts the held Intent for a result with request code 2 through the
 * ActivityHost. A null Intent makes redirect do nothing.
 */
public final class StartActivityTask extends RedirectAction {
    public final Intent intent;
    public final ActivityHost launcher;

    public StartActivityTask(Intent intent, ActivityHost launcher) {
        this.intent = intent;
        this.launcher = launcher;
    }

    @Override
    public final void redirect() {
        Intent pending = this.intent;
        if (pending != null) {
            this.launcher.startActivityForResult(pending, 2);
        }
    }
}
