package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Wraps OperateFragment.handleCommandResult as a c.d.q. The input must be a CommonResultBean, or
 * the cast throws ClassCastException.
 */
final class OperateResultHandler implements c.d.q {
    private final OperateFragment fragment;

    private OperateResultHandler(OperateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.handleCommandResult((CommonResultBean) obj);
    }

    public static c.d.q create(OperateFragment fragment) {
        return new OperateResultHandler(fragment);
    }

    private static c.d.q createQuietly(OperateFragment fragment) {
        return new OperateResultHandler(fragment);
    }
}
