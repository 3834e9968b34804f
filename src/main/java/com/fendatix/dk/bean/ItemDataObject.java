/*
 * Wheel entry with public fields that its creator sets directly. getText and getValue expose
 * itemText and itemValue to the wheel, and isCanSelected is read from the field itself.
 */
package com.fendatix.dk.bean;

import com.fendatix.dk.ui.widget.WheelItem;

/**
 * Entry of a time picker wheel: shown text, value and whether it may be picked.
 */
public class ItemDataObject implements WheelItem {
    public boolean isCanSelected;//是否可选
    public String itemText;//显示文字
    public String itemValue;//值

    @Override
    public String getText() {
        return itemText;
    }

    @Override
    public String getValue() {
        return itemValue;
    }
}
