package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Wraps OperateFragment.handleLocateResult as a rx.functions.Func1. The input must be a CommonResultBean, or
 * the cast throws ClassCastException.
 */
final class OperateStatusMapper implements rx.functions.Func1 {
    private final OperateFragment fragment;

    private OperateStatusMapper(OperateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.handleLocateResult((CommonResultBean) obj);
    }

    public static rx.functions.Func1 create(OperateFragment fragment) {
        return new OperateStatusMapper(fragment);
    }

    private static rx.functions.Func1 createQuietly(OperateFragment fragment) {
        return new OperateStatusMapper(fragment);
    }
}
