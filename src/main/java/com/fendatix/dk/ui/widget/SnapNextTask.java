/*
 * Runnable that keeps a BaseWheelView and two ints fixed at create time. When run, it hands them
 * unchanged to scrollToOffsetBelow, with start first and position second, so the call can be
 * posted.
 */
package com.fendatix.dk.ui.widget;

/**
 * Snaps a BaseWheelView forward to the next row.
 */
final class SnapNextTask implements Runnable {
    private final BaseWheelView view;
    private final int start;
    private final int position;

    private SnapNextTask(BaseWheelView view, int start, int position) {
        this.view = view;
        this.start = start;
        this.position = position;
    }

    static Runnable create(BaseWheelView view, int start, int position) {
        return new SnapNextTask(view, start, position);
    }

    @Override
    public void run() {
        view.scrollToOffsetBelow(start, position);
    }
}
