/*
 * Forwards each RadioGroup checked change to MainActivity.onTabSelected with the group and the new
 * checked id. MainActivity creates it at construction and installs it in onInitData after binding.
 */
package com.fendatix.dk.ui.activity;

import android.widget.RadioGroup;

final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final MainActivity activity;

    private TabCheckedListener(MainActivity activity) {
        this.activity = activity;
    }

    public static RadioGroup.OnCheckedChangeListener create(MainActivity activity) {
        return new TabCheckedListener(activity);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        this.activity.onTabSelected(group, checkedId);
    }
}
