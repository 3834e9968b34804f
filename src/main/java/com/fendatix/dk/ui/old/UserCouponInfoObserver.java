/*
 * Shows the member info loaded by UserCouponActivity. The record under the response's "map" key
 * becomes the shared member in GlobalContext. Its coupon amount is formatted and animated into
 * text_money over 1000 ms. Completion and error both end loading, and an error also shows a long
 * network-error toast.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import rx.Observer;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.FloatUtils;

class UserCouponInfoObserver implements Observer {
    final UserCouponActivity activity;

    UserCouponInfoObserver(final UserCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(final Object result) {
        showMemberInfo((CommonResultBean<MemberInfoBean>) result);
    }

    public void showMemberInfo(final CommonResultBean<MemberInfoBean> res) {
        final MemberInfoBean info = res.getData().get("map");
        // Stored before the views are updated; UserMoneyActivity's refund check reads the money
        // value from this shared member.
        GlobalContext.getInstance().setMember(info);
        activity.text_money.setVisibility(View.VISIBLE);
        activity.text_money.setNumberText(FloatUtils.formatFloat(info.getCoupon()));
        // The count-up animation runs for 1000 ms, starting once start() is called on the next
        // line.
        activity.text_money.setDuration(1000);
        activity.text_money.start();
    }

    @Override
    public void onCompleted() {
        activity.onLoadFinished();
    }

    @Override
    public void onError(final Throwable cause) {
        activity.onLoadFinished();
        activity.toastL(R.string.error_network);
    }
}
