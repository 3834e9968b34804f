/*
 * Holds only a success flag, read-only and false unless set.
 */
package com.fendatix.dk.bean;

/**
 * Answer of addInvoice.ashx and addInvoiceAddress.ashx.
 */
public class InvoiceBean {
    private boolean success;//是否成功

    public boolean isSuccess() {
        return success;
    }
}
