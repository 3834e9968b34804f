/*
 * Shows the member info loaded by UserMoneyActivity. The record under the response's "map" key
 * becomes the shared member in GlobalContext. Its balance is formatted and animated into
 * text_money over 1000 ms, and its coupon amount is written into txtCoupon. Completion and error
 * both end loading, and an error also shows a long network-error toast.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import rx.Observer;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.FloatUtils;

class UserMoneyInfoObserver implements Observer {
    final UserMoneyActivity activity;

    UserMoneyInfoObserver(final UserMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(final Object result) {
        showMemberInfo((CommonResultBean<MemberInfoBean>) result);
    }

    public void showMemberInfo(final CommonResultBean<MemberInfoBean> res) {
        final MemberInfoBean info = res.getData().get("map");
        // Refreshing the shared member here updates the money value that the refund button's
        // balance check reads.
        GlobalContext.getInstance().setMember(info);
        activity.text_money.setVisibility(View.VISIBLE);
        activity.text_money.setNumberText(FloatUtils.formatFloat(info.getMoney()));
        activity.text_money.setDuration(1000);
        activity.text_money.start();
        // The coupon amount goes into the order_checkout_fee format string without FloatUtils, so
        // that resource's placeholder decides how it is rendered.
        activity.txtCoupon.setText(String.format(activity.getResources().getString(R.string.order_checkout_fee), info.getCoupon()));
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
