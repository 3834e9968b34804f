/*
 * Builds a request to the server's cancel-fee calculation endpoint with the access token and
 * specialId as body parameters, then sends it through xUtils' x.http().get. That call returns
 * before the response arrives. The result is left to a CancelFeeCallback built from this model and
 * the caller's listener.
 */
package com.fendatix.dk.ui.home.cancelfee;

import com.fendatix.common.support.Configuration;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class CancelFeeModelImpl implements CancelFeeModel {
    CancelFeeBean fee;

    @Override // com.fendatix.dk.ui.home.cancelfee.CancelFeeModel
    public void requestCancelFee(String accessToken, String specialId, CancelFeeListener cancelFeeListener) {
        // Configuration.serverUrl turns the fixed address into the URL actually requested.
        RequestParams requestParams = new RequestParams(Configuration.serverUrl("http://service.example:8080/app/official/calcCancelRentOrder.ashx"));
        requestParams.addBodyParameter("access_token", accessToken);
        requestParams.addBodyParameter("specialId", specialId);
        x.http().get(requestParams, new CancelFeeCallback(this, cancelFeeListener));
    }
}
