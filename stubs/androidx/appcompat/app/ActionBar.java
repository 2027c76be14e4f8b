// Stand-in for androidx.appcompat.app.ActionBar (AndroidX AppCompat): hands each call to the
// framework android.app.ActionBar it wraps.
package androidx.appcompat.app;

/**
 * Concrete here; AndroidX's ActionBar is abstract.
 */
public class ActionBar {
    private final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void show() {
        actionBar.show();
    }
}
