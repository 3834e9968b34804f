/*
 * Stacks rows built from UITableItems in a vertical LinearLayout. addItem only appends to a list;
 * commit clears the children and rebuilds a row for every item collected so far, with a one-pixel
 * line between neighbours. Repeat commits therefore show all items ever added. Each row gets
 * whichever click listener is set at the time commit runs.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sgcc.evs.ego.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings-style table: rows of title and subtitle separated by lines. Items are collected by
 * addItem and shown by commit; a row click goes to the TagClickListener with the row tagged by
 * its item's tag.
 */
public class UITableView extends LinearLayout {
    private final List<UITableItem> items = new ArrayList<>();
    private TagClickListener clickListener;

    public UITableView(Context context) {
        this(context, null);
    }

    public UITableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Rows already built keep the old listener, so call this before commit, or commit again
     * afterwards.
     */
    public void setClickListener(TagClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void addItem(UITableItem item) {
        items.add(item);
    }

    /**
     * Builds the rows of all items added so far, replacing the rows shown.
     */
    public void commit() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Lines go only between rows: three items give five children, with no line before the
            // first row or after the last.
            if (i > 0) {
                View line = new View(getContext());
                line.setBackgroundColor(0xFFE0E0E0);
                // The height of 1 is in pixels, not dp.
                addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
            }
            addView(createRow(items.get(i)), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View createRow(UITableItem item) {
        Context context = getContext();
        // 15 dp rounded to pixels: density 2 gives 30 and density 1.5 gives 23.
        int padding = (int) (15 * getResources().getDisplayMetrics().density + 0.5F);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setBackgroundColor(0xFFFFFFFF);
        // The click listener identifies the item only through this tag, so two items with equal
        // tags cannot be told apart.
        row.setTag(item.tag);
        row.setOnClickListener(clickListener);
        if (item.icon != null) {
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.icon);
            icon.setPadding(0, 0, padding, 0);
            row.addView(icon);
        }
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(getResources().getColor(R.color.Text_text));
        title.setText(item.title);
        // Width 0 with weight 1 lets the title take all the remaining space, which pushes the
        // subtitle to the right end.
        row.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        if (item.subtitle != null) {
            TextView subtitle = new TextView(context);
            subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            subtitle.setTextColor(getResources().getColor(R.color.grey));
            subtitle.setText(item.subtitle);
            row.addView(subtitle);
        }
        return row;
    }
}
