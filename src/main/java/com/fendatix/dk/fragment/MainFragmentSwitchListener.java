package com.fendatix.dk.fragment;

import com.fendatix.dk.ui.widget.ToggleCallback;

/**
 * Holds the MainFragment and forwards each toggle state, true or false, to onCheckFlagChanged.
 */
final class MainFragmentSwitchListener implements ToggleCallback {
    private final MainFragment fragment;

    private MainFragmentSwitchListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public static ToggleCallback create(MainFragment fragment) {
        return new MainFragmentSwitchListener(fragment);
    }

    private static ToggleCallback createInternal(MainFragment fragment) {
        return new MainFragmentSwitchListener(fragment);
    }

    @Override
    public void onToggle(boolean arg0) {
        fragment.onCheckFlagChanged(arg0);
    }
}
