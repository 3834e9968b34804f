/*
 * Adapts the activity's checkResult to RxJava's untyped Func1: each emitted item is cast to
 * CommonResultBean and the Boolean verdict is returned, so it can act as an Rx predicate.
 */
package com.fendatix.dk.ui.setting;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

class HelpResultFilter implements Func1 {
    final SettingAboutClickListener presenter;

    HelpResultFilter(SettingAboutClickListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object o) {
        return checkResult((CommonResultBean) o);
    }

    public Boolean checkResult(CommonResultBean bean) {
        return presenter.activity.checkResult(bean);
    }
}
