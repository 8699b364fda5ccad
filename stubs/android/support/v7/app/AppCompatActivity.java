// Stand-in for the support library's AppCompatActivity: the base activity on the framework's
// android.app.Activity.
package android.support.v7.app;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

public class AppCompatActivity extends android.app.Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An activity with a parent in the manifest shows Up, so the action bar's home reaches
        // onNavigateUp.
        if (getParentActivityIntent() != null && getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /** The fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    /** The action bar. */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    /** Called when the action bar's Up is pressed; by default the framework's navigation. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
