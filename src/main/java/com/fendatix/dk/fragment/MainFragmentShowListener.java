package com.fendatix.dk.fragment;

import com.fendatix.dk.ui.widget.BooleanCallback;

/**
 * Stateless, so one shared instance serves all callers; it forwards the flag to static
 * MainFragment.onRentFlagChanged.
 */
final class MainFragmentShowListener implements BooleanCallback {
    private static final MainFragmentShowListener INSTANCE = new MainFragmentShowListener();

    private MainFragmentShowListener() {
    }

    public static BooleanCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onPressed(boolean arg0) {
        MainFragment.onRentFlagChanged(arg0);
    }
}
