/*
 * A TextWatcher that updates a CustomEditText's right compound drawable after each edit, reading
 * the view's clearIcon field.
 */
package com.fendatix.dk.ui.widget;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the clear icon of a CustomEditText only while it holds text.
 */
final class ClearIconWatcher implements TextWatcher {
    private final CustomEditText editText;

    ClearIconWatcher(CustomEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        Drawable[] drawables = editText.getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right one; empty text
        // removes the icon, and ClearTouchListener checks that slot before clearing.
        editText.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1],
                s.length() > 0 ? editText.clearIcon : null, drawables[3]);
    }
}
