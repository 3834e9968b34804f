/*
 * Receives a fee request's outcome: either a failure or the fee bean.
 */
package com.fendatix.dk.ui.home.cancelfee;

public interface CancelFeeListener {
    void onFailure();

    void onSuccess(CancelFeeBean cancelFeeBean);
}
