/*
 * Listener that SemiCircularRadialMenu calls after its centre button flips the menu.
 */
package com.fendatix.dk.ui.widget;

/**
 * Press of the centre button of a SemiCircularRadialMenu; open is the menu's new state.
 */
public interface ToggleCallback {
    void onToggle(boolean open);
}
