package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Mapping function that casts its argument to CommonResultBean, so any other type throws
 * ClassCastException, then returns the result of validatePriceResult.
 */
final class DetailResultMapper implements rx.functions.Func1 {
    private final TimeRentDetailActivity activity;

    private DetailResultMapper(TimeRentDetailActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 create(TimeRentDetailActivity activity) {
        return new DetailResultMapper(activity);
    }
    
    @Override
    public Object call(Object o) {
        return activity.validatePriceResult((CommonResultBean) o);
    }
}
