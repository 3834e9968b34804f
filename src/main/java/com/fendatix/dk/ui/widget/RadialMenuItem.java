/*
 * Holds the id, label and press callback of one SemiCircularRadialMenu wedge. The menu reads text
 * and pressedListener directly, and calls the listener with true when that wedge is tapped.
 */
package com.fendatix.dk.ui.widget;

/**
 * One wedge of a SemiCircularRadialMenu: its id, its label and what a press does.
 */
public class RadialMenuItem {
    private final String menuId;
    final String text;
    BooleanCallback pressedListener;

    public RadialMenuItem(String menuId, String text) {
        this.menuId = menuId;
        this.text = text;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setOnItemPressedListener(BooleanCallback pressedListener) {
        this.pressedListener = pressedListener;
    }
}
