/*
 * A single void callback that carries one boolean.
 */
package com.fendatix.dk.ui.widget;

/**
 * A tap on a ToggleButton: on is the new state.
 */
public interface OnToggleChangedListener {
    void onToggleChanged(boolean on);
}
