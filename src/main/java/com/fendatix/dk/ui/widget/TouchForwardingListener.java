/*
 * Passes each touch of a CustomPwdEditText to the listener stored in its touchListener field. That
 * field is read at every event, so a listener set later still applies.
 */
package com.fendatix.dk.ui.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of CustomPwdEditText. The icon taps are handled in its onTouchEvent, so this
 * only passes events to the listener the caller set, if any.
 */
final class TouchForwardingListener implements View.OnTouchListener {
    private final CustomPwdEditText editText;

    TouchForwardingListener(CustomPwdEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (editText.touchListener != null) {
            return editText.touchListener.onTouch(v, event);
        }
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent still runs.
        return false;
    }
}
