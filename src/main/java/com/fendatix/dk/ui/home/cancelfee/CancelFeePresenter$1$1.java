package com.fendatix.dk.ui.home.cancelfee;

class CancelFeePresenter$1$1 implements Runnable {
    final CancelFeePresenter$1 this$1;
    final CancelFeeBean val$cancelFee;

    CancelFeePresenter$1$1(CancelFeePresenter$1 this$1, CancelFeeBean cancelFee) {
        this.this$1 = this$1;
        this.val$cancelFee = cancelFee;
    }

    @Override
    public void run() {
        // Runs on the handler's thread. totalFee is passed on exactly as received.
        this.this$1.this$0.view.showFee(this.val$cancelFee);
    }
}
