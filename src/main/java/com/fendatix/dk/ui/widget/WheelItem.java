/*
 * Row contract of the wheels: the displayed text plus its separate value.
 */
package com.fendatix.dk.ui.widget;

/**
 * One row of a wheel: the text shown and the value it stands for.
 */
public interface WheelItem {
    String getText();

    String getValue();
}
