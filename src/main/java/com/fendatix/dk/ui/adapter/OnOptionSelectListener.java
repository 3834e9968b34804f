/*
 * Called by ExpandOptionAdapter after a row click, once the selection has been stored.
 */
package com.fendatix.dk.ui.adapter;

import android.view.View;

/**
 * 选项选择监听器，选中后执行
 */
public interface OnOptionSelectListener {
    void onOptionSelected(View v, int position);
}
