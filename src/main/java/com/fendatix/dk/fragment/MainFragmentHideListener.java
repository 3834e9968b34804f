package com.fendatix.dk.fragment;

import com.fendatix.dk.ui.widget.BooleanCallback;

/**
 * Stateless, so one shared instance serves all callers; it forwards the flag to static
 * MainFragment.onCsupFlagChanged.
 */
final class MainFragmentHideListener implements BooleanCallback {
    private static final MainFragmentHideListener INSTANCE = new MainFragmentHideListener();

    private MainFragmentHideListener() {
    }

    public static BooleanCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onPressed(boolean arg0) {
        MainFragment.onCsupFlagChanged(arg0);
    }
}
