/*
 * Handles setting-screen clicks by integer view tag: 101 opens the picture settings screen, 103
 * opens the cache screen, and any other tag, including the -1 fallback, does nothing.
 */
package com.fendatix.dk.ui.setting;

import android.view.View;

import com.fendatix.dk.ui.widget.TagClickListener;
import com.velvaro.quick.java.util.IntegerUtils;

class SettingClickListener implements TagClickListener {
    final SettingActivity activity;

    SettingClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (IntegerUtils.getInteger(v.getTag(), -1)) {
            case 101:
                activity.startActivity(SettingPicActivity.getStartIntent());
                break;
            case 103:
                activity.startActivity(SettingCacheActivity.getStartIntent());
            // Case 103 runs on into default, which only breaks.
            default://ignore other
                break;
        }
    }
}
