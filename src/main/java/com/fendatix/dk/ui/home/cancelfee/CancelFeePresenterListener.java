/*
 * The presenter gives this adapter to its model; each model outcome becomes a CancelFeeShowTask or
 * CancelFeeErrorTask that reads presenter.view only when the presenter's handler runs it.
 */
package com.fendatix.dk.ui.home.cancelfee;

/**
 * Moves both outcomes onto the presenter's handler before the view is touched.
 */
class CancelFeePresenterListener implements CancelFeeListener {
    final CancelFeePresenter presenter;

    CancelFeePresenterListener(CancelFeePresenter cancelFeePresenter) {
        this.presenter = cancelFeePresenter;
    }

    @Override // com.fendatix.dk.ui.home.cancelfee.CancelFeeListener
    public void onSuccess(CancelFeeBean cancelFee) {
        // The bean reference is captured in the task now and read only when the task runs.
        this.presenter.handler.post(new CancelFeeShowTask(this, cancelFee));
    }

    @Override // com.fendatix.dk.ui.home.cancelfee.CancelFeeListener
    public void onFailure() {
        this.presenter.handler.post(new CancelFeeErrorTask(this));
    }
}
