package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

import c.d.q;

final class MyMoneyResultFunc implements q {
    private final MyMoneyActivity activity;

    private MyMoneyResultFunc(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static q create(MyMoneyActivity activity) {
        return new MyMoneyResultFunc(activity);
    }

    @Override
    public Object call(Object result) {
        return activity.checkResult((CommonResultBean)result);
    }
}
