/*
 * Forwards every onSizeChanged of this LinearLayout to one optional listener, after the superclass
 * has handled it. Comparing h with oldh tells the caller whether the view grew or shrank.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that reports its size changes, so a screen can tell when the soft keyboard
 * opens or closes.
 */
public class ResizeLayout extends LinearLayout {
    private OnResizeListener listener;

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With no listener set, size changes are handled as in a plain LinearLayout. The first
        // layout also arrives here, with oldw and oldh of 0.
        if (listener != null) {
            listener.onSizeChanged(w, h, oldw, oldh);
        }
    }
}
