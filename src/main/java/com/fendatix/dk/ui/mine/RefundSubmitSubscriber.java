/*
 * Handles the reply to a submitted refund for MyMoneyActivity. A bean with a positive refund id
 * leads to a success toast and then RefoundDetailActivity, while an error ends loading and shows
 * the network toast. Unlike RefundInfoSubscriber, it reads a different data key and opens no
 * dialog when no refund is found.
 */
package com.fendatix.dk.ui.mine;

import rx.Subscriber;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.RefoundBean;
import com.fendatix.dk.ui.user.RefoundDetailActivity;
import com.sgcc.evs.ego.R;

/**
 * Subscriber for the submitted refund. Both end callbacks finish loading, and an error also shows
 * the network toast.
 */
class RefundSubmitSubscriber extends Subscriber {
  final MyMoneyActivity activity;

  RefundSubmitSubscriber(MyMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Object object) {
    // The unchecked cast expects CommonResultBean<RefoundBean>; any other item type throws
    // ClassCastException here.
    handleSubmitResponse((CommonResultBean<RefoundBean>) object);
  }
    public void handleSubmitResponse(CommonResultBean<RefoundBean> response) {
                                         // This reply is read from the "map" entry, not from
                                         // "data".
                                         RefoundBean map = response.getData().get("map");
                                         // Only a positive refund id counts as success. Otherwise
                                         // nothing is shown, not even a toast.
                                         if (map != null && map.getRefundId() > 0) {
                                             // The toast is shown just before the detail screen
                                             // starts, and a toast stays visible over the new
                                             // activity.
                                             activity.toastS("退款申请提交成功");
                                             activity.startActivity(RefoundDetailActivity.newIntent(map));
                                         }
                                     }
                                     @Override
                                    public void onCompleted() {
                                        // Completion ends loading whether or not onNext found a
                                        // refund.
                                        activity.onLoadFinished();
                                     }

                                     @Override
                                    public void onError(Throwable throwable) {
                                        activity.onLoadFinished();
                                        activity.toastL(R.string.error_network);
                                     }
}
