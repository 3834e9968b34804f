/*
 * Broadcast receiver that reloads SpecialsOrderFragment from page 0 when an intent carries a
 * non-empty "order_extra" string.
 */
package com.fendatix.dk.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

class SpecialsOrderReceiver extends BroadcastReceiver {

    final SpecialsOrderFragment fragment;

    SpecialsOrderReceiver(SpecialsOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String order = intent.getStringExtra("order_extra");
        // A missing or empty extra is ignored, and the value is only tested, never read further.
        if (!TextUtils.isEmpty(order)) {
            fragment.pageIndex = 0;
            fragment.requestPage();
        }
    }
}
