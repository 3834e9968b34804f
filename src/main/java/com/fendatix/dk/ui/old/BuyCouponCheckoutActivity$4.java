package com.fendatix.dk.ui.old;

import android.os.Handler;

/**
 * Base of BuyCouponCheckoutActivity's Alipay result handler. CouponCheckoutInnerAction calls onAction when the payment
 * callback request starts.
 */
abstract class BuyCouponCheckoutActivity$4 extends Handler {
    abstract void onAction();
}
