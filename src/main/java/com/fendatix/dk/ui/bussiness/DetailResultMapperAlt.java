package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Same cast as DetailResultMapper, but the CommonResultBean goes to validateCommonResult and its result is
 * returned unchanged.
 */
final class DetailResultMapperAlt implements rx.functions.Func1 {
    private final TimeRentDetailActivity activity;

    private DetailResultMapperAlt(TimeRentDetailActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 create(TimeRentDetailActivity activity) {
        return new DetailResultMapperAlt(activity);
    }
    
    @Override
    public Object call(Object o) {
        return activity.validateCommonResult((CommonResultBean) o);
    }
}
