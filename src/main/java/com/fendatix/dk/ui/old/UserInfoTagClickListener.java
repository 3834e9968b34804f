/*
 * Converts a clicked view's tag through IntegerUtils.getInteger with -1 and switches on the value;
 * the switch lists no cases, so clicks have no effect.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import com.fendatix.dk.ui.mine.MineInfoActivity;
import com.fendatix.dk.ui.widget.TagClickListener;
import com.velvaro.quick.java.util.IntegerUtils;

class UserInfoTagClickListener implements TagClickListener {
    final MineInfoActivity activity;

    UserInfoTagClickListener(MineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (IntegerUtils.getInteger(v.getTag(), -1)) {
        }
    }
}
