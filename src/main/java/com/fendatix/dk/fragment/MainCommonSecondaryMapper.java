/*
 * Maps a CommonResultBean in an RxJava stream by casting it and handing it to the held
 * MainCommonFragment's onBannerResult, whose return value replaces the item. A value of another
 * type fails with ClassCastException.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;

final class MainCommonSecondaryMapper implements rx.functions.Func1 {
    private final MainCommonFragment fragment;

    private MainCommonSecondaryMapper(MainCommonFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(MainCommonFragment fragment) {
        return new MainCommonSecondaryMapper(fragment);
    }

    private static rx.functions.Func1 createInternal(MainCommonFragment fragment) {
        return new MainCommonSecondaryMapper(fragment);
    }

    @Override
    public Object call(Object result) {
        return fragment.onBannerResult((CommonResultBean)result);
    }
}
