/*
 * Maps a CommonResultBean in an RxJava stream by casting it and handing it to the held
 * MainFragment's onMemberResult, whose return value replaces the item. A value of another type
 * fails with ClassCastException.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;

final class MainFragmentPrimaryMapper implements rx.functions.Func1 {
    private final MainFragment fragment;

    private MainFragmentPrimaryMapper(MainFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(MainFragment fragment) {
        return new MainFragmentPrimaryMapper(fragment);
    }

    private static rx.functions.Func1 createInternal(MainFragment fragment) {
        return new MainFragmentPrimaryMapper(fragment);
    }

    @Override
    public Object call(Object result) {
        return fragment.onMemberResult((CommonResultBean)result);
    }
}
