/*
 * Adapts BooleanCallback to the static MainFragment.onMessageMenuPressed; the private constructor
 * makes getInstance the only way to get one.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.ui.widget.BooleanCallback;

/**
 * Stateless, so one shared instance serves all callers; it forwards the flag to static
 * MainFragment.onMessageMenuPressed.
 */
final class MessageMenuPressListener implements BooleanCallback {
    private static final MessageMenuPressListener INSTANCE = new MessageMenuPressListener();

    private MessageMenuPressListener() {
    }

    /**
     * Returns the same object on every call.
     */
    public static BooleanCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onPressed(boolean pressed) {
        MainFragment.onMessageMenuPressed(pressed);
    }
}
