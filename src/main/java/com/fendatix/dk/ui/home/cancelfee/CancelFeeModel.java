/*
 * Requests the cancel fee for one specialId and reports the outcome to the given listener.
 */
package com.fendatix.dk.ui.home.cancelfee;

public interface CancelFeeModel {
    void requestCancelFee(String accessToken, String specialId, CancelFeeListener cancelFeeListener);
}
