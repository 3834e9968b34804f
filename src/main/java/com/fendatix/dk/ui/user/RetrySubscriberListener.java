/*
 * A single callback with no arguments and no return value.
 */
package com.fendatix.dk.ui.user;

/**
 * Called by BuyCouponInitAction when its request is subscribed.
 */
interface RetrySubscriberListener {
    void retry();
}
