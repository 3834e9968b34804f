/*
 * Mutable WheelItem with setters. Text and value stay null until set; WheelView and
 * WheelPaddingItems fill both right after construction.
 */
package com.fendatix.dk.ui.widget;

/**
 * Row of a BaseWheelView; beans shown on a wheel extend it.
 */
public class WheelItem2 implements WheelItem {
    private String text;
    private String value;

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
