/*
 * Handler subtype that adds one abstract hook, onAction, for concrete subclasses to implement.
 */
package com.fendatix.dk.ui.old;

import android.os.Handler;

/**
 * Base of RechargeActivity's Alipay result handler. RechargeInnerAction calls onAction when the payment
 * callback request starts.
 */
abstract class RechargePayHandler extends Handler {
    abstract void onAction();
}
