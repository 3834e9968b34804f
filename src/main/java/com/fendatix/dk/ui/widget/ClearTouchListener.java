/*
 * Touch handling for CustomEditText that reads the view's clearIcon and the touchListener the
 * caller set on it.
 */
package com.fendatix.dk.ui.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of CustomEditText: a tap on the clear icon empties the text; every event then
 * goes to the listener the caller set, if any.
 */
final class ClearTouchListener implements View.OnTouchListener {
    private final CustomEditText editText;

    ClearTouchListener(CustomEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The clear icon is shown as the right drawable only while there is text.
        if (event.getAction() == MotionEvent.ACTION_UP && editText.clearIcon != null
                && editText.getCompoundDrawables()[2] != null) {
            // The hit area is the icon's width inside the right padding: width 600, padding 20 and
            // icon 48 give left 532, so an up event at x ≥ 532 clears.
            int left = editText.getWidth() - editText.getPaddingRight() - editText.clearIcon.getIntrinsicWidth();
            if (event.getX() >= left) {
                editText.setText("");
            }
        }
        if (editText.touchListener != null) {
            return editText.touchListener.onTouch(v, event);
        }
        // Returning false lets the EditText's own touch handling run, so cursor placement and
        // focus keep working.
        return false;
    }
}
