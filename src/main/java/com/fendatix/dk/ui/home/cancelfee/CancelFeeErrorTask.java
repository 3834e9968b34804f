/*
 * Runnable posted by CancelFeePresenterListener.onFailure that reaches the view through the
 * listener's presenter only when the handler runs it.
 */
package com.fendatix.dk.ui.home.cancelfee;

class CancelFeeErrorTask implements Runnable {
    final CancelFeePresenterListener listener;

    CancelFeeErrorTask(CancelFeePresenterListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Runs on the handler's thread after a network error.
        this.listener.presenter.view.showError();
    }
}
