/*
 * Drives the cancel-fee flow: loadFee reads the token and specialId from the view at call time,
 * asks the model for the fee, and passes a CancelFeePresenterListener holding this presenter to
 * receive the outcome.
 */
package com.fendatix.dk.ui.home.cancelfee;

import android.os.Handler;

public class CancelFeePresenter {
    /**
     * A no-argument Handler binds to the constructing thread's Looper, so the presenter must be
     * created on a thread that has one, such as the main thread.
     */
    Handler handler = new Handler();
    private CancelFeeModelImpl model;
    CancelFeeView view;

    public CancelFeePresenter(CancelFeeView cancelFeeView) {
        this.view = cancelFeeView;
        this.model = new CancelFeeModelImpl();
    }

    public void loadFee() {
        this.model.requestCancelFee(this.view.getAccessToken(), this.view.getSpecialId(), new CancelFeePresenterListener(this));
    }
}
