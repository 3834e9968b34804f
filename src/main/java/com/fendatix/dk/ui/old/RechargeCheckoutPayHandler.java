/*
 * Extends Handler only to add an abstract onAction hook, which each concrete handler must supply.
 */
package com.fendatix.dk.ui.old;

import android.os.Handler;

/**
 * Base of RechargeCheckoutActivity's Alipay result handler. RechargeCheckoutNestedAction calls
 * onAction when the payment callback request starts.
 */
abstract class RechargeCheckoutPayHandler extends Handler {
    abstract void onAction();
}
