package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Wraps OperateFragment.handleReturnResult as a c.d.q. The input must be a CommonResultBean, or
 * the cast throws ClassCastException.
 */
final class OperateStatusMapper implements c.d.q {
    private final OperateFragment fragment;

    private OperateStatusMapper(OperateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.handleReturnResult((CommonResultBean) obj);
    }

    public static c.d.q create(OperateFragment fragment) {
        return new OperateStatusMapper(fragment);
    }

    private static c.d.q createQuietly(OperateFragment fragment) {
        return new OperateStatusMapper(fragment);
    }
}
