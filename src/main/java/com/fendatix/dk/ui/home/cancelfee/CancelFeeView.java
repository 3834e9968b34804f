/*
 * Screen side of the fee flow: supplies the request inputs and shows the fee or an error.
 */
package com.fendatix.dk.ui.home.cancelfee;

public interface CancelFeeView {
    String getAccessToken();

    void showFee(CancelFeeBean cancelFeeBean);

    String getSpecialId();

    void showError();
}
