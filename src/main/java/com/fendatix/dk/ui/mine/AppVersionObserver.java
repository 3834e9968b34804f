/*
 * An abstract raw rx.Observer that adds one package-private hook, onUpdateConfirmed, for
 * subclasses to implement.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

import com.fendatix.dk.bean.UpdateBean;

/**
 * 版本检测结果的观察者，“确认更新”按钮（UpdateClickListener）回调其 onUpdateConfirmed
 */
abstract class AppVersionObserver implements rx.Observer {

    abstract void onUpdateConfirmed(UpdateBean result, View view);
}
