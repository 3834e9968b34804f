/*
 * Adapts OperateActivity.isSuccessful into the RxJava filter used by searchVehicle, so rejected
 * location responses never reach onNext. Each item is cast to CommonResultBean.
 */
package com.fendatix.dk.ui.opreate;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Search is success.
 */
final class SearchResultMapper implements Func1 {
  private final OperateActivity activity;

  private SearchResultMapper(OperateActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(OperateActivity activity) {
    return new SearchResultMapper(activity);
  }

  @Override
  public Object call(Object vehicleSearchResponse) {
    return activity.isSuccessful((CommonResultBean) vehicleSearchResponse);
  }
}
