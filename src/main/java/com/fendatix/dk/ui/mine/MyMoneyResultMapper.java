package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

final class MyMoneyResultMapper implements c.d.q {
    private final MyMoneyActivity activity;

    private MyMoneyResultMapper(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static c.d.q of(MyMoneyActivity activity) {
        return new MyMoneyResultMapper(activity);
    }

    private static c.d.q create(MyMoneyActivity activity) {
        return new MyMoneyResultMapper(activity);
    }

    @Override
    public Object call(Object result) {
        // Casts each item to CommonResultBean for checkBalanceResult; any other type throws
        // ClassCastException.
        return activity.checkBalanceResult((CommonResultBean) result);
    }
}
