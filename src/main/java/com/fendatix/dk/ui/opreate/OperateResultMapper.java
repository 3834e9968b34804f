/*
 * Adapts OperateActivity.isSuccessResult into the RxJava filter used by remoteOperate, so only
 * responses the activity accepts reach onNext. The raw Func1 casts each item to CommonResultBean.
 */
package com.fendatix.dk.ui.opreate;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Map to whether is success.
 */
final class OperateResultMapper implements Func1 {
  private final OperateActivity activity;

  private OperateResultMapper(OperateActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(OperateActivity activity) {
    return new OperateResultMapper(activity);
  }

  @Override
  public Object call(Object responseBody) {
    return activity.isSuccessResult((CommonResultBean) responseBody);
  }
}
