package com.fendatix.dk.ui.home.cancelfee;

/**
 * Moves both outcomes onto the presenter's handler before the view is touched.
 */
class CancelFeePresenter$1 implements CancelFeeListener {
    final CancelFeePresenter this$0;

    CancelFeePresenter$1(CancelFeePresenter cancelFeePresenter) {
        this.this$0 = cancelFeePresenter;
    }

    @Override // com.fendatix.dk.ui.home.cancelfee.CancelFeeListener
    public void onSuccess(CancelFeeBean cancelFee) {
        this.this$0.handler.post(new CancelFeePresenter$1$1(this, cancelFee));
    }

    @Override // com.fendatix.dk.ui.home.cancelfee.CancelFeeListener
    public void onFailure() {
        this.this$0.handler.post(new CancelFeePresenter$1$2(this));
    }
}
