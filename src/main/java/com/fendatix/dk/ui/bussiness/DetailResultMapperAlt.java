package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Same cast as DetailResultMapper, but the CommonResultBean goes to access$5600 and its result is
 * returned unchanged.
 */
final class DetailResultMapperAlt implements c.d.q {
    private final TimeRentDetailActivity activity;

    private DetailResultMapperAlt(TimeRentDetailActivity activity) {
        this.activity = activity;
    }

    public static c.d.q create(TimeRentDetailActivity activity) {
        return new DetailResultMapperAlt(activity);
    }
    
    @Override
    public Object call(Object o) {
        return TimeRentDetailActivity.access$5600(activity, (CommonResultBean) o);
    }
}
