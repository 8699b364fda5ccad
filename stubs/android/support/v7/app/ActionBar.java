// Stand-in for the support library's ActionBar: wraps the framework's android.app.ActionBar
// (null when the theme has no action bar).
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the action bar; nothing to hide when the window has none. */
    public void hide() {
        if (bar != null) {
            bar.hide();
        }
    }
}
