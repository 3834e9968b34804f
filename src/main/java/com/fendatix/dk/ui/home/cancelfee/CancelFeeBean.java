/*
 * Carries the total cancellation fee as a String, unparsed, through a plain getter and setter.
 */
package com.fendatix.dk.ui.home.cancelfee;

public class CancelFeeBean {
    String totalFee;

    public String getTotalFee() {
        return this.totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
