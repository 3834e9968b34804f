/*
 * Callback for a chosen address row, with the row view and its position.
 */
package com.fendatix.dk.ui.adapter;

import android.view.View;

/**
 * @ClassName: OnAddressSelectListener
 */
public interface OnAddressSelectListener {
    void onItemSelected(View view, int position);
}
