/*
 * Hosts EditorFragment and asks before leaving whenever the static editStatus is 1. Up navigation
 * and back show the same dialog, handled by MainEditorCancelCallback and CancelResultListener
 * respectively; with no pending change both finish immediately. Because editStatus is static it
 * outlives this activity instance, and MainEditorCancelCallback resets it to 0 when the user
 * confirms leaving.
 */
package com.galnezo.defotoeditor.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.galnezo.defotoeditor.R;
import com.galnezo.defotoeditor.utils.LicenseDialog;

public class MainEditorActivity extends AppCompatActivity {

    /**
     * Static, so a 1 left when an editor closes carries into the next editor session unless
     * something resets it.
     */
    public static int editStatus;

    @Override
    public boolean onSupportNavigateUp() {
        if (editStatus == 1) {
            new MaterialDialog.Builder(this)
                    .title(R.string.gpu_image_editor_cancel_title)
                    .content(R.string.gpu_image_editor_cancel_content)
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .theme(Theme.DARK)
                    .callback(new MainEditorCancelCallback(this))
                    .show();
        } else {
            finish();
        }
        // Returns true in both branches, marking up navigation as handled so the default parent
        // navigation does not also run.
        return true;
    }

    @Override
    public void onBackPressed() {
        // Same prompt as onSupportNavigateUp(), with CancelResultListener as the handler.
        if (editStatus == 1) {
            new MaterialDialog.Builder(this)
                    .title(R.string.gpu_image_editor_cancel_title)
                    .content(R.string.gpu_image_editor_cancel_content)
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .theme(Theme.DARK)
                    .callback(new CancelResultListener(this))
                    .show();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_editor);

        // Adds the fragment only on first creation; recreation restores the existing one.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, new EditorFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main_editor, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_license) {
            LicenseDialog.create(this).show();
        }

        return super.onOptionsItemSelected(item);
    }
}
