/*
 * Runnable posted by CancelFeePresenterListener.onSuccess; it carries the parsed bean until the
 * handler runs it and then hands that bean to presenter.view.showFee.
 */
package com.fendatix.dk.ui.home.cancelfee;

class CancelFeeShowTask implements Runnable {
    final CancelFeePresenterListener listener;
    final CancelFeeBean cancelFee;

    CancelFeeShowTask(CancelFeePresenterListener listener, CancelFeeBean cancelFee) {
        this.listener = listener;
        this.cancelFee = cancelFee;
    }

    @Override
    public void run() {
        // Runs on the handler's thread. totalFee is passed on exactly as received.
        this.listener.presenter.view.showFee(this.cancelFee);
    }
}
