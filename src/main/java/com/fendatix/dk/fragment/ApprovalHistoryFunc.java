/*
 * Wraps ApprovalUnpassedFragment's response check as an rx Func1 whose call returns filterResult's
 * Boolean, the shape an rx filter predicate needs.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

class ApprovalHistoryFunc implements rx.functions.Func1 {

    final ApprovalUnpassedFragment fragment;

    ApprovalHistoryFunc(ApprovalUnpassedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object result) {
        // The raw Func1 passes an Object, so any input that is not a UnitOrdersListResultBean
        // throws ClassCastException here.
        return filterResult((UnitOrdersListResultBean) result);
    }

    /**
     * Returns the host activity's checkResult verdict for ApprovalUnpassedFragment's response.
     */
    public Boolean filterResult(UnitOrdersListResultBean result) {
        return fragment.getHostActivity().checkResult(result);
    }
}
