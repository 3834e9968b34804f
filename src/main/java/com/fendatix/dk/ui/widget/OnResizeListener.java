/*
 * Receives the new and previous width and height, in the order View.onSizeChanged uses.
 */
package com.fendatix.dk.ui.widget;

/**
 * Size change of a ResizeLayout, e.g. when the soft keyboard opens or closes.
 */
public interface OnResizeListener {
    void onSizeChanged(int w, int h, int oldw, int oldh);
}
