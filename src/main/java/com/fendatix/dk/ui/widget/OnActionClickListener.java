/*
 * A single callback that receives the view that was clicked.
 */
package com.fendatix.dk.ui.widget;

import android.view.View;

/**
 * Click on the right action of a CustomTitleView.
 */
public interface OnActionClickListener {
    void onActionClick(View v);
}
