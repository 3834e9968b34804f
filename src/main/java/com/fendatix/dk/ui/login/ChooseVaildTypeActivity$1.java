package com.fendatix.dk.ui.login;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

class ChooseVaildTypeActivity$1 implements TitleBackListener {
    final ChooseVaildTypeActivity this$0;

    ChooseVaildTypeActivity$1(ChooseVaildTypeActivity this$0) {
        this.this$0 = this$0;
    }

    @Override // com.fendatix.dk.ui.widget.TitleBackListener
    public void onBackClick(View view) {
        // Back arrow in the title bar. It calls finishActivity and sets no result.
        this.this$0.finishActivity();
    }
}
