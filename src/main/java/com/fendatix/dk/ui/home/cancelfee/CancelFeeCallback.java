/*
 * Receives the cancel-fee HTTP response from xUtils, parses it into a CancelFeeBean stored on the
 * model, and reports the outcome to CancelFeeListener. On success the listener gets the same bean
 * object that model.fee now holds. Parse errors and transport errors both end in onFailure.
 */
package com.fendatix.dk.ui.home.cancelfee;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Turns the HTTP result into a CancelFeeBean for the listener. Cancellation and completion are
 * ignored.
 */
class CancelFeeCallback implements Callback.CacheCallback<String> {
    final CancelFeeModelImpl model;
    final CancelFeeListener callback;

    CancelFeeCallback(CancelFeeModelImpl cancelFeeModelImpl, CancelFeeListener cancelFeeListener) {
        this.model = cancelFeeModelImpl;
        this.callback = cancelFeeListener;
    }

    @Override // org.xutils.common.Callback.CacheCallback
    public boolean onCache(String result) {
        // Returning false means cached content is not accepted as the result.
        return false;
    }

    /**
     * A cancelled request calls neither listener method, so the listener hears nothing for it.
     */
    @Override // org.xutils.common.Callback.CommonCallback
    public void onCancelled(Callback.CancelledException cancelledException) {
    }

    @Override // org.xutils.common.Callback.CommonCallback
    public void onError(Throwable throwable, boolean fromCallback) {
        // Every error maps to the same onFailure with no detail, whatever fromCallback says.
        this.callback.onFailure();
    }

    @Override // org.xutils.common.Callback.CommonCallback
    public void onFinished() {
    }

    @Override // org.xutils.common.Callback.CommonCallback
    public void onSuccess(String result) {
        try {
            JSONObject response = new JSONObject(result);
            // data is read as a string and then parsed again. For example,
            // {"data":{"totalFee":"12.5"}} yields totalFee "12.5".
            JSONObject data = new JSONObject(response.getString("data"));
            // The new bean replaces model.fee before totalFee is read, so if totalFee is missing,
            // model.fee is left holding an empty bean while onFailure runs.
            this.model.fee = new CancelFeeBean();
            this.model.fee.setTotalFee(data.getString("totalFee"));
            this.callback.onSuccess(this.model.fee);
        } catch (JSONException e) {
            e.printStackTrace();
            this.callback.onFailure();
        }
    }
}
