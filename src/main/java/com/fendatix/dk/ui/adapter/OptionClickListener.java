/*
 * Forwards each row click to the ExpandOptionAdapter it holds, which reads the position from the
 * clicked view's tag. The adapter creates one instance and sets it on all of its rows.
 */
package com.fendatix.dk.ui.adapter;

import android.view.View;

/**
 * 选择条点击监听器
 */
final class OptionClickListener implements View.OnClickListener {
    private final ExpandOptionAdapter owner;

    private OptionClickListener(ExpandOptionAdapter owner) {
        this.owner = owner;
    }

    public static View.OnClickListener create(ExpandOptionAdapter owner) {
        return new OptionClickListener(owner);
    }

    @Override
    public void onClick(View v) {
        owner.onItemClicked(v);
    }
}
