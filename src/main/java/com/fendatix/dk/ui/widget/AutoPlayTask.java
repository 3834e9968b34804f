/*
 * Advances SlideShowView's shared currentPosition and then signals the view's handler with message
 * 0.
 */
package com.fendatix.dk.ui.widget;

/**
 * Runs on SlideShowView's scheduler thread: moves to the next page, wrapping to the first, and
 * lets the view's handler show it on the UI thread.
 */
final class AutoPlayTask implements Runnable {
    private final SlideShowView view;

    AutoPlayTask(SlideShowView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Wraps by modulo: with count 3, position 2 gives 0. count must be above zero, or this
        // throws ArithmeticException.
        view.currentPosition = (view.currentPosition + 1) % view.count;
        view.handler.sendEmptyMessage(0);
    }
}
