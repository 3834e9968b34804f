/*
 * Runnable that keeps a BaseWheelView and two ints fixed at create time. When run, it hands them
 * unchanged to snapToPrevItem, with start first and position second, so the call can be posted.
 */
package com.fendatix.dk.ui.widget;

/**
 * Snaps a BaseWheelView back to the row it is on.
 */
final class SnapPrevTask implements Runnable {
    private final BaseWheelView view;
    private final int start;
    private final int position;

    private SnapPrevTask(BaseWheelView view, int start, int position) {
        this.view = view;
        this.start = start;
        this.position = position;
    }

    static Runnable create(BaseWheelView view, int start, int position) {
        return new SnapPrevTask(view, start, position);
    }

    @Override
    public void run() {
        view.snapToPrevItem(start, position);
    }
}
