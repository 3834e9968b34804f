/*
 * Adapts BooleanCallback to the static MainFragment.onApprovalMenuPressed; the private constructor
 * makes getInstance the only way to get one.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.ui.widget.BooleanCallback;

/**
 * Stateless, so one shared instance serves all callers; it forwards the flag to static
 * MainFragment.onApprovalMenuPressed.
 */
final class ApprovalMenuPressListener implements BooleanCallback {
    private static final ApprovalMenuPressListener INSTANCE = new ApprovalMenuPressListener();

    private ApprovalMenuPressListener() {
    }

    /**
     * Returns the same object on every call.
     */
    public static BooleanCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onPressed(boolean pressed) {
        MainFragment.onApprovalMenuPressed(pressed);
    }
}
