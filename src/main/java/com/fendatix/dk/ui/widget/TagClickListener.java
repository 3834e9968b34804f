package com.fendatix.dk.ui.widget;

import android.view.View;

/**
 * Click on a UITableView row; the row's tag is the tag of its UITableItem.
 */
public interface TagClickListener extends View.OnClickListener {
}
