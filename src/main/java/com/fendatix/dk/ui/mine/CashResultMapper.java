package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

final class CashResultMapper implements rx.functions.Func1 {
    private final CashActivity activity;

    private CashResultMapper(CashActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 of(CashActivity activity) {
        return new CashResultMapper(activity);
    }

    private static rx.functions.Func1 create(CashActivity activity) {
        return new CashResultMapper(activity);
    }

    /**
     * Casts each item to CommonResultBean and passes it through CashActivity.checkCashResult; any
     * other type throws ClassCastException.
     */
    @Override
    public Object call(Object result) {
        return CashActivity.checkCashResult(activity, (CommonResultBean) result);
    }
}
