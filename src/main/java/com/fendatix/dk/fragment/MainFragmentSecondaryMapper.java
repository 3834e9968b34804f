/*
 * Maps a CommonResultBean in an RxJava stream by casting it and handing it to the held
 * MainFragment's onBannerResult, whose return value replaces the item. A value of another type
 * fails with ClassCastException.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;

final class MainFragmentSecondaryMapper implements rx.functions.Func1 {
    private final MainFragment fragment;

    private MainFragmentSecondaryMapper(MainFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(MainFragment fragment) {
        return new MainFragmentSecondaryMapper(fragment);
    }

    private static rx.functions.Func1 createInternal(MainFragment fragment) {
        return new MainFragmentSecondaryMapper(fragment);
    }

    @Override
    public Object call(Object result) {
        return fragment.onBannerResult((CommonResultBean)result);
    }
}
