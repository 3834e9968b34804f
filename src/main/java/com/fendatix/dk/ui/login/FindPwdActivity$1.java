package com.fendatix.dk.ui.login;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

class FindPwdActivity$1 implements TitleBackListener {
    final FindPwdActivity this$0;

    FindPwdActivity$1(FindPwdActivity this$0) {
        this.this$0 = this$0;
    }

    @Override // com.fendatix.dk.ui.widget.TitleBackListener
    public void onBackClick(View view) {
        // Back arrow in the title bar. It calls finishActivity and sets no result.
        this.this$0.finishActivity();
    }
}
