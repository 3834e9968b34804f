/*
 * Maps a CommonResultBean in an RxJava stream by casting it and handing it to the held
 * MainCommonFragment's onMemberResult, whose return value replaces the item. A value of another
 * type fails with ClassCastException.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;

final class MainCommonPrimaryMapper implements rx.functions.Func1 {
    private final MainCommonFragment fragment;

    private MainCommonPrimaryMapper(MainCommonFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(MainCommonFragment fragment) {
        return new MainCommonPrimaryMapper(fragment);
    }

    private static rx.functions.Func1 createInternal(MainCommonFragment fragment) {
        return new MainCommonPrimaryMapper(fragment);
    }

    @Override
    public Object call(Object result) {
        return fragment.onMemberResult((CommonResultBean)result);
    }
}
