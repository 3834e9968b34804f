package com.fendatix.dk.fragment;

/**
 * A no-argument callback that calls hideLoadingAfterSearch on the held fragment each time it runs.
 */
final class OperateRefreshAction implements c.d.b_2 {
    private final OperateFragment fragment;

    private OperateRefreshAction(OperateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        this.fragment.hideLoadingAfterSearch();
    }

    public static c.d.b_2 create(OperateFragment fragment) {
        return new OperateRefreshAction(fragment);
    }

    private static c.d.b_2 createQuietly(OperateFragment fragment) {
        return new OperateRefreshAction(fragment);
    }
}
