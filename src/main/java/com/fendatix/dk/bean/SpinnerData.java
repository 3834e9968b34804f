/*
 * Pairs a stored value with its display text; value has no getter, so only the text leaves the
 * object.
 */
package com.fendatix.dk.bean;

/**
 * Entry of a spinner. toString gives the text because an ArrayAdapter shows toString.
 */
public class SpinnerData {
    private String value;
    private String text;

    public SpinnerData(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
