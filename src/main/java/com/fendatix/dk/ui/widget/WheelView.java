/*
 * NumberPicker that shows one string per ItemDataObject, with a matching WheelItem2 list indexed
 * by the picker value. The value listener and the scroll listener split events by scrollState.
 * While a scroll runs, each value change goes to onItemScrolled; a change with no scroll running,
 * or the scroll ending, goes through notifySelected, which drops repeats of the last reported row.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.fendatix.dk.bean.ItemDataObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of TimePicker2 on a NumberPicker: rows passed while scrolling go to onItemScrolled, the
 * row it settles on (or a tapped one) to onItemSelected.
 */
public class WheelView extends NumberPicker {
    private List<ItemDataObject> items = new ArrayList<>();
    private List<WheelItem> wheelItems = new ArrayList<>();
    private OnWheelItemListener listener;
    private int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
    // Last row reported as selected, so a settle on the same row reports nothing.
    private int selected;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rows are picked by scrolling only, not typed in.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A value change with no scroll in progress is reported as selected at once.
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    notifySelected(newVal);
                } else if (listener != null) {
                    listener.onItemScrolled(newVal, wheelItems.get(newVal));
                }
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int state) {
                scrollState = state;
                if (state == SCROLL_STATE_IDLE) {
                    // If a scroll ends on the row reported last, notifySelected drops it: starting
                    // from row 2, scrolling to 3 and back to 2 ends with no selection report.
                    notifySelected(getValue());
                }
            }
        });
    }

    private void notifySelected(int position) {
        if (position == selected) {
            return;
        }
        selected = position;
        if (listener != null) {
            listener.onItemSelected(position, wheelItems.get(position));
        }
    }

    /**
     * Replaces the rows and shows the first one, without calling the listener.
     */
    public void setItems(List<ItemDataObject> items) {
        // The list is copied, so later changes to the caller's list do not alter getItemCount.
        // getItems returns this copy itself.
        this.items = new ArrayList<>(items);
        wheelItems = new ArrayList<>();
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            WheelItem2 item = new WheelItem2();
            item.setText(items.get(i).itemText);
            item.setValue(items.get(i).itemValue);
            wheelItems.add(item);
            texts[i] = item.getText();
        }
        // The old texts must go first: NumberPicker checks them against the new range.
        setDisplayedValues(null);
        setMinValue(0);
        // Five items give the range 0..4. An empty list still needs a max of 0, so one blank
        // string is shown for it.
        setMaxValue(Math.max(texts.length - 1, 0));
        setDisplayedValues(texts.length > 0 ? texts : new String[] {""});
        setWrapSelectorWheel(false);
        setSelection(0);
    }

    /**
     * Shows the row at position without calling the listener.
     */
    public void setSelection(int position) {
        // Recording the row as selected stops a later settle on the same row from being reported
        // as a new selection.
        selected = position;
        setValue(position);
    }

    public void setOnWheelItemListener(OnWheelItemListener listener) {
        this.listener = listener;
    }

    public int getItemCount() {
        return items.size();
    }

    public List<ItemDataObject> getItems() {
        return items;
    }

    public List<WheelItem> getWheelItems() {
        return wheelItems;
    }
}
