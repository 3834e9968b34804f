/*
 * Debounced click listener the binder puts on the submit button. Each accepted click calls the
 * target FindPwdActivity's onClick, which validates the input and navigates.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPwdActivity$$ViewBinder$1 extends DebouncingOnClickListener {
    final FindPwdActivity$$ViewBinder this$0;
    final FindPwdActivity val$target;

    FindPwdActivity$$ViewBinder$1(FindPwdActivity$$ViewBinder this$0, FindPwdActivity findPwdActivity) {
        this.this$0 = this$0;
        this.val$target = findPwdActivity;
    }

    @Override
    public void doClick(View view) {
        this.val$target.onClick();
    }
}
