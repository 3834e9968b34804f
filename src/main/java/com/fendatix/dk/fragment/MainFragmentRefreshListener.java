package com.fendatix.dk.fragment;

import com.fendatix.dk.ui.widget.BooleanCallback;

/**
 * Holds the MainFragment and forwards each visibility flag to its onMenuChecked.
 */
final class MainFragmentRefreshListener implements BooleanCallback {
    private final MainFragment fragment;

    private MainFragmentRefreshListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public static BooleanCallback create(MainFragment fragment) {
        return new MainFragmentRefreshListener(fragment);
    }

    private static BooleanCallback createInternal(MainFragment fragment) {
        return new MainFragmentRefreshListener(fragment);
    }

    @Override
    public void onPressed(boolean arg0) {
        fragment.onMenuChecked(arg0);
    }
}
