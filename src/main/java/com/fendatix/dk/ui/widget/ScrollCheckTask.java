/*
 * Runnable that calls snapToNearestItem on the BaseWheelView it was created for, so that call can
 * be posted or delayed; create is the only way to build one.
 */
package com.fendatix.dk.ui.widget;

/**
 * Delayed check of a BaseWheelView: snaps it once it has stopped scrolling.
 */
final class ScrollCheckTask implements Runnable {
    private final BaseWheelView view;

    private ScrollCheckTask(BaseWheelView view) {
        this.view = view;
    }

    static Runnable create(BaseWheelView view) {
        return new ScrollCheckTask(view);
    }

    @Override
    public void run() {
        view.snapToNearestItem();
    }
}
