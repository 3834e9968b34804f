package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Passes a CommonResultBean to MainCommonFragment.onMemberResult and returns what it gives back;
 * other types fail the cast.
 */
final class MainCommonPrimaryMapper implements c.d.q {
    private final MainCommonFragment fragment;

    private MainCommonPrimaryMapper(MainCommonFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.q create(MainCommonFragment fragment) {
        return new MainCommonPrimaryMapper(fragment);
    }

    private static c.d.q createInternal(MainCommonFragment fragment) {
        return new MainCommonPrimaryMapper(fragment);
    }

    @Override
    public Object call(Object arg0) {
        return fragment.onMemberResult((CommonResultBean)arg0);
    }
}
