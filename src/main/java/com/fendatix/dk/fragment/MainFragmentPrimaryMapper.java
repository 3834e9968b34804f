package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Passes a CommonResultBean to MainFragment.onMemberResult and returns what it gives back; other
 * types fail the cast.
 */
final class MainFragmentPrimaryMapper implements c.d.q {
    private final MainFragment fragment;

    private MainFragmentPrimaryMapper(MainFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.q create(MainFragment fragment) {
        return new MainFragmentPrimaryMapper(fragment);
    }

    private static c.d.q createInternal(MainFragment fragment) {
        return new MainFragmentPrimaryMapper(fragment);
    }

    @Override
    public Object call(Object arg0) {
        return fragment.onMemberResult((CommonResultBean)arg0);
    }
}
