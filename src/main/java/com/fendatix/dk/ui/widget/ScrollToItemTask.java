/*
 * Runnable that captures a BaseWheelView and a position at create time. When run, it calls
 * smoothScrollToItem with that position, so the scroll can be posted until the view is ready.
 */
package com.fendatix.dk.ui.widget;

/**
 * Scrolls a BaseWheelView to a real item once it is laid out.
 */
final class ScrollToItemTask implements Runnable {
    private final BaseWheelView view;
    private final int position;

    private ScrollToItemTask(BaseWheelView view, int position) {
        this.view = view;
        this.position = position;
    }

    static Runnable create(BaseWheelView view, int position) {
        return new ScrollToItemTask(view, position);
    }

    @Override
    public void run() {
        view.smoothScrollToItem(position);
    }
}
