package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Wraps OperateFragment.handleCommandResult as a rx.functions.Func1. The input must be a CommonResultBean, or
 * the cast throws ClassCastException.
 */
final class OperateResultHandler implements rx.functions.Func1 {
    private final OperateFragment fragment;

    private OperateResultHandler(OperateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.handleCommandResult((CommonResultBean) obj);
    }

    public static rx.functions.Func1 create(OperateFragment fragment) {
        return new OperateResultHandler(fragment);
    }

    private static rx.functions.Func1 createQuietly(OperateFragment fragment) {
        return new OperateResultHandler(fragment);
    }
}
