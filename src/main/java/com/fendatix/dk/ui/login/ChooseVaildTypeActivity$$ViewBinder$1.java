/*
 * Click listener the binder puts on the next button. ButterKnife's DebouncingOnClickListener
 * filters out rapid repeat clicks and calls doClick, which forwards to the target activity's
 * onClick.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseVaildTypeActivity$$ViewBinder$1 extends DebouncingOnClickListener {
    final ChooseVaildTypeActivity$$ViewBinder this$0;
    final ChooseVaildTypeActivity val$target;

    ChooseVaildTypeActivity$$ViewBinder$1(ChooseVaildTypeActivity$$ViewBinder this$0, ChooseVaildTypeActivity chooseVaildTypeActivity) {
        this.this$0 = this$0;
        this.val$target = chooseVaildTypeActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClick();
    }
}
