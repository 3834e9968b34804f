/*
 * Decides from the refund-info reply whether MyMoneyActivity should show an existing refund or
 * offer to start a new one. The reply's "data" entry is checked for a refund id, which leads
 * either to RefoundDetailActivity or to the activity's refund dialog. On error, the network toast
 * follows the end of loading.
 */
package com.fendatix.dk.ui.mine;

import rx.Subscriber;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.RefoundBean;
import com.fendatix.dk.ui.user.RefoundDetailActivity;
import com.sgcc.evs.ego.R;

/**
 * Subscriber for the refund-info query started from the refund row. Both end callbacks finish
 * loading.
 */
class RefundInfoSubscriber extends Subscriber {
  final MyMoneyActivity activity;

  RefundInfoSubscriber(MyMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Object object) {
    // The unchecked cast expects the stream to emit CommonResultBean<RefoundBean>; any other type
    // throws ClassCastException in onNext.
    handleRefundResponse((CommonResultBean<RefoundBean>) object);
  }
    public void handleRefundResponse(CommonResultBean<RefoundBean> response) {
                                 //重复请求到退款详情，没有再次显示dialog
                                 RefoundBean map = response.getData().get("data");
                                 // A refund id above zero means a refund already exists, so its
                                 // details open instead of a second dialog. A missing "data" entry
                                 // or an id of zero shows the confirmation dialog.
                                 if (map != null && map.getRefundId() > 0) {
                                     // The whole bean is passed to newIntent, so the detail screen
                                     // receives this reply's refund data.
                                     activity.startActivity(RefoundDetailActivity.newIntent(map));
                                 } else {
                                     activity.showRefundDialog();
                                 }
                             }
                             @Override
                            public void onCompleted() {
                                activity.onLoadFinished();
                             }

                             @Override
                            public void onError(Throwable throwable) {
                                // Loading is finished before the toast, so the error message is
                                // not shown while the progress state is still open.
                                activity.onLoadFinished();
                                activity.toastL(R.string.error_network);
                             }
}
