/*
 * Runnable that calls MainActivity.exitApp when run; onUpdateDialogClick posts one through a
 * Handler with a 1000 ms delay.
 */
package com.fendatix.dk.ui.activity;

final class ExitRunnable implements Runnable {
    private final MainActivity activity;

    private ExitRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MainActivity activity) {
        return new ExitRunnable(activity);
    }

    @Override
    public void run() {
        this.activity.exitApp();
    }
}
