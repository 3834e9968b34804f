package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

final class CashResultMapper implements c.d.q {
    private final CashActivity activity;

    private CashResultMapper(CashActivity activity) {
        this.activity = activity;
    }

    public static c.d.q of(CashActivity activity) {
        return new CashResultMapper(activity);
    }

    private static c.d.q create(CashActivity activity) {
        return new CashResultMapper(activity);
    }

    /**
     * Casts each item to CommonResultBean and passes it through CashActivity.access$3600; any
     * other type throws ClassCastException.
     */
    @Override
    public Object call(Object result) {
        return CashActivity.access$3600(activity, (CommonResultBean) result);
    }
}
