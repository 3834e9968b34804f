package com.fendatix.dk.fragment;

/**
 * A no-argument callback that calls showSearchLoading on the held fragment each time it runs.
 */
final class OperateRefreshAction implements rx.functions.Action0 {
    private final OperateFragment fragment;

    private OperateRefreshAction(OperateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        this.fragment.showSearchLoading();
    }

    public static rx.functions.Action0 create(OperateFragment fragment) {
        return new OperateRefreshAction(fragment);
    }

    private static rx.functions.Action0 createQuietly(OperateFragment fragment) {
        return new OperateRefreshAction(fragment);
    }
}
