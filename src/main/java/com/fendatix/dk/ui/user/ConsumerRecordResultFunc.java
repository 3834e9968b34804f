package com.fendatix.dk.ui.user;

import com.fendatix.dk.bean.ConsumerRecordListResultBean;

import rx.functions.Func1;

/**
 * Casts its input to ConsumerRecordListResultBean and returns
 * ConsumerRecordListActivity.handleResult. Any other input type throws ClassCastException.
 */
final class ConsumerRecordResultFunc implements Func1 { private final ConsumerRecordListActivity activity;

  private ConsumerRecordResultFunc(ConsumerRecordListActivity activity) {
      this.activity = activity;
    }

  public static Func1 of(ConsumerRecordListActivity activity) {
    return new ConsumerRecordResultFunc(activity);
  }

  @Override public Object call(Object result) {
      return activity.handleResult(((ConsumerRecordListResultBean) result));
    }
}
