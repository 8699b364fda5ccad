/*
 * Hosts the GPUImage filter editor. On first creation it hides the action bar and adds
 * GPUImageEditorFragment to the container. Back presses read the public editStatus field, which
 * the fragment writes directly: 1 while a filter or slider change is unapplied, 0 after apply or
 * reset. So back either asks before discarding or finishes at once. The options menu offers only
 * the license dialog.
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

public class GPUImageEditorActivity extends AppCompatActivity {

    /**
     * Starts at 0 in every onCreate; GPUImageEditorFragment switches it between 1 and 0 as edits
     * are made and applied.
     */
    public int editStatus;
    
    @Override
    public void onBackPressed() {
        // With unapplied changes, back asks first. GPUImageCancelCallback's onPositive finishes
        // the activity and its onNegative leaves it open.
        if (editStatus == 1) {
            new MaterialDialog.Builder(this)
                    .title(R.string.gpu_image_editor_cancel_title)
                    .content(R.string.gpu_image_editor_cancel_content)
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .theme(Theme.DARK)
                    .callback(new GPUImageCancelCallback(this))
                    .show();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();

        setContentView(R.layout.activity_gpuimage_editor);
        editStatus = 0;
        
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and adding again would stack a second editor.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, new GPUImageEditorFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_gpuimage_editor, menu);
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
