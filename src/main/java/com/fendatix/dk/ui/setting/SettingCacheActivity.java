/*
 * Presents a confirm sheet for clearing the app's cache directory: the clear button wipes it
 * recursively, then toasts and closes, while cancel, the dialog layout, any other click and any
 * touch no child view consumes just close it.
 */
package com.fendatix.dk.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.sgcc.evs.ego.R;

import java.io.File;

public class SettingCacheActivity extends DkBaseActivity implements View.OnClickListener {

    public static Intent getStartIntent() {
        return new Intent(GlobalContext.getInstance(), SettingCacheActivity.class);
    }

    @Bind(R.id.btn_clear)
    Button btnClear;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.layout_dialog)
    LinearLayout dialogLayout;

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_home_setting_actionsheet);
        ButterKnife.bind(this);

        // Set after ButterKnife.bind, these replace the debouncing listeners bound there, so
        // clicks reach onClick directly.
        btnClear.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        dialogLayout.setOnClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed, so tapping outside
        // the clickable views closes the sheet.
        finishActivity();
        return super.onTouchEvent(event);
    }

    @OnClick({R.id.btn_clear, R.id.btn_cancel, R.id.layout_dialog})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clear:
                // The toast and finish follow whatever each delete returned, as clearCache ignores
                // those results.
                clearCache(getCacheDir());
                toastS("清除成功!");
                finishActivity();
                break;
            case R.id.btn_cancel:
                finishActivity();
                break;
            case R.id.layout_dialog:
                finishActivity();
                break;
            default:
                finishActivity();
                break;
        }
    }

    /**
     * Deletes the cached files (pictures, pages); the session's cache "hanloon_cache" stays.
     */
    private static void clearCache(File dir) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (!files[i].getName().equals("hanloon_cache")) {
                clearCache(files[i]);
                // Children go first because File.delete fails on a non-empty directory; for a
                // plain file listFiles returns null and the recursion stops at once. The name
                // check is applied at every depth, not only at the top: with cache/img/a.png and
                // cache/hanloon_cache, a.png then img are deleted and hanloon_cache is skipped.
                files[i].delete();
            }
        }
    }
}
