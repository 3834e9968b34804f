package com.fendatix.dk.ui.home.cancelfee;

class CancelFeePresenter$1$2 implements Runnable {
    final CancelFeePresenter$1 this$1;

    CancelFeePresenter$1$2(CancelFeePresenter$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        // Runs on the handler's thread after a network error.
        this.this$1.this$0.view.showError();
    }
}
