/*
 * Immutable row data that UITableView.createRow reads directly. A null subtitle or icon leaves
 * that view out of the row, and tag becomes the row view's tag.
 */
package com.fendatix.dk.ui.widget;

import android.graphics.drawable.Drawable;

/**
 * One row of a UITableView: title, optional subtitle shown on the right, optional icon on the
 * left, and the tag its clicks carry.
 */
public class UITableItem {
    final String title;
    final String subtitle;
    final Drawable icon;
    final String tag;

    public UITableItem(String title, String subtitle, Drawable icon, String tag) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tag = tag;
    }
}
