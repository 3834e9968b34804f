/*
 * Adapts ToggleCallback to onCenterMenuToggled on one MainFragment; unlike the static-method menu
 * listeners it keeps a reference, because the target is an instance method.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.ui.widget.ToggleCallback;

/**
 * Holds the MainFragment and forwards each toggle state, true or false, to onCenterMenuToggled.
 */
final class MenuToggleListener implements ToggleCallback {
    private final MainFragment fragment;

    private MenuToggleListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call wraps the given fragment in a new listener.
     */
    public static ToggleCallback create(MainFragment fragment) {
        return new MenuToggleListener(fragment);
    }

    private static ToggleCallback createInternal(MainFragment fragment) {
        return new MenuToggleListener(fragment);
    }

    @Override
    public void onToggle(boolean open) {
        fragment.onCenterMenuToggled(open);
    }
}
