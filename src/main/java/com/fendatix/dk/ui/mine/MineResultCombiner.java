/*
 * Func3 that joins three results by casting each argument and passing them to
 * MineActivity.bundleResults, whose return value becomes the combined item. The arguments must
 * arrive in the order member info, orders list, message list, and a mismatched type throws
 * ClassCastException.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MessageListResultBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;

final class MineResultCombiner implements rx.functions.Func3 {
    private final MineActivity activity;

    private MineResultCombiner(MineActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func3 of(MineActivity activity) {
        return new MineResultCombiner(activity);
    }

    private static rx.functions.Func3 create(MineActivity activity) {
        return new MineResultCombiner(activity);
    }

    @Override
    public Object call(Object memberResult, Object ordersResult, Object messageResult) {
        return activity.bundleResults((CommonResultBean) memberResult, (UnitOrdersListResultBean) ordersResult, (MessageListResultBean) messageResult);
    }
}
