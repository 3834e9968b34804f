/*
 * Rx filter predicate for SpecialsOrderFragment.loadData: each response is cast to
 * SpecialsOrderResultBean and passed to the fragment's filterResult, and a false verdict drops it.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.SpecialsOrderResultBean;

final class SpecialsOrderFunc implements rx.functions.Func1 {

    private final SpecialsOrderFragment fragment;

    private SpecialsOrderFunc(SpecialsOrderFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 of(SpecialsOrderFragment fragment) {
        return new SpecialsOrderFunc(fragment);
    }

    @Override
    public Object call(Object result) {
        return fragment.filterResult((SpecialsOrderResultBean) result);
    }
}
