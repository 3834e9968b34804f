/*
 * Declares a Handler base type whose only addition is a package-private onAction hook that
 * subclasses must implement.
 */
package com.fendatix.dk.ui.old;

import android.os.Handler;

/**
 * Base of BuyCouponCheckoutActivity's Alipay result handler. CouponCheckoutInnerAction calls onAction when the payment
 * callback request starts.
 */
abstract class CouponCheckoutPayHandler extends Handler {
    abstract void onAction();
}
