/*
 * Callback for a CustomTitleView back button press; v is the clicked view.
 */
package com.fendatix.dk.ui.widget;

import android.view.View;

/**
 * Click on the left (back) button of a CustomTitleView.
 */
public interface TitleBackListener {
    void onBackClick(View v);
}
