/*
 * Click listener that passes the clicked view and the UpdateBean captured at construction to
 * AppVersionObserver.onUpdateConfirmed; of and create build identical instances.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

import com.fendatix.dk.bean.UpdateBean;

final class UpdateClickListener implements View.OnClickListener {
    private final AppVersionObserver owner;

    /**
     * Fixed per listener, so each listener confirms the update it was built with.
     */
    private final UpdateBean update;

    private UpdateClickListener(AppVersionObserver owner, UpdateBean update) {
        this.owner = owner;
        this.update = update;
    }

    public static View.OnClickListener of(AppVersionObserver owner, UpdateBean update) {
        return new UpdateClickListener(owner, update);
    }

    private static View.OnClickListener create(AppVersionObserver owner, UpdateBean update) {
        return new UpdateClickListener(owner, update);
    }

    @Override
    public void onClick(View view) {
        owner.onUpdateConfirmed(update, view);
    }
}
