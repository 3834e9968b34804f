package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

import c.d.q;

final class RechargeNewResultFunc implements q {
    private final RechargeNewActivity activity;

    private RechargeNewResultFunc(RechargeNewActivity activity) {
        this.activity = activity;
    }

    public static q create(RechargeNewActivity activity) {
        return new RechargeNewResultFunc(activity);
    }

    @Override
    public Object call(Object result) {
        return activity.checkResult((CommonResultBean)result);
    }
}
