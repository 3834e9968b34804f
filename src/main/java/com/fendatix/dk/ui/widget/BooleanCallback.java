/*
 * One method that receives a boolean and returns nothing.
 */
package com.fendatix.dk.ui.widget;

/**
 * Press of a RadialMenuItem; called with true when the item is pressed.
 */
public interface BooleanCallback {
    void onPressed(boolean value);
}
