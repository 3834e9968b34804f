/*
 * Gives fragments typed access to their host: getBaseActivity returns the attached activity cast
 * to DkBaseFragmentActivity, or null, and both other accessors delegate to it, so every result
 * needs a null check.
 */
package com.fendatix.dk.app;

import com.velvaro.quick.android.app.BaseFragment;

/**
 * 宿主为 DkBaseFragmentActivity 的 Fragment 基类
 */
public abstract class BaseFragment2 extends BaseFragment {

    /**
     * 未附着或宿主不是 DkBaseFragmentActivity 时返回 null
     */
    public DkBaseFragmentActivity getBaseActivity() {
        if (getActivity() instanceof DkBaseFragmentActivity) {
            return (DkBaseFragmentActivity) getActivity();
        } else {
            return null;
        }
    }

    public DkBaseFragmentActivity getHostActivity() {
        return getBaseActivity();
    }

    public DkBaseFragmentActivity getHelper() {
        return getBaseActivity();
    }
}
