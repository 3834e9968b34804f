/*
 * Adapts BooleanCallback to onCabMenuPressed on one MainFragment; unlike the approval and message
 * listeners it keeps a fragment reference, because the target is an instance method.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.ui.widget.BooleanCallback;

/**
 * Holds the MainFragment and forwards each press flag to its onCabMenuPressed.
 */
final class CabMenuPressListener implements BooleanCallback {
    private final MainFragment fragment;

    private CabMenuPressListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call wraps the given fragment in a new listener.
     */
    public static BooleanCallback create(MainFragment fragment) {
        return new CabMenuPressListener(fragment);
    }

    private static BooleanCallback createInternal(MainFragment fragment) {
        return new CabMenuPressListener(fragment);
    }

    @Override
    public void onPressed(boolean pressed) {
        fragment.onCabMenuPressed(pressed);
    }
}
