package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Passes a CommonResultBean to MainCommonFragment.onBannerResult and returns what it gives back;
 * other types fail the cast.
 */
final class MainCommonSecondaryMapper implements c.d.q {
    private final MainCommonFragment fragment;

    private MainCommonSecondaryMapper(MainCommonFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.q create(MainCommonFragment fragment) {
        return new MainCommonSecondaryMapper(fragment);
    }

    private static c.d.q createInternal(MainCommonFragment fragment) {
        return new MainCommonSecondaryMapper(fragment);
    }

    @Override
    public Object call(Object arg0) {
        return fragment.onBannerResult((CommonResultBean)arg0);
    }
}
