/*
 * Rx Func1 for ApprovalPendingFragment: each input is cast to UnitOrdersListResultBean and passed
 * to the host activity's checkResult, and that Boolean verdict is returned.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

class ApprovalPendingFunc implements rx.functions.Func1 {

    final ApprovalPendingFragment fragment;

    ApprovalPendingFunc(ApprovalPendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object result) {
        return filterResult((UnitOrdersListResultBean) result);
    }

    public Boolean filterResult(UnitOrdersListResultBean result) {
        return fragment.getHostActivity().checkResult(result);
    }
}
