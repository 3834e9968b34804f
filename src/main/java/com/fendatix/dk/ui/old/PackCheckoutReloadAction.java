package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 that calls showSubmitLoading on the held activity each time it is invoked.
 */
final class PackCheckoutReloadAction implements Action0 {
    private final BussinessPackCheckoutActivity activity;

    private PackCheckoutReloadAction(BussinessPackCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(BussinessPackCheckoutActivity activity) {
        return new PackCheckoutReloadAction(activity);
    }

    @Override
    public void call() {
        activity.showSubmitLoading();
    }
}
