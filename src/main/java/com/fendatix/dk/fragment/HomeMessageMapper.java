package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.MessageListResultBean;

/**
 * Sends a MessageListResultBean through static HomeFragment.handleMessages; any other argument
 * type fails the cast.
 */
final class HomeMessageMapper implements c.d.q {
    private final HomeFragment fragment;

    private HomeMessageMapper(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.q create(HomeFragment fragment) {
        return new HomeMessageMapper(fragment);
    }

    private static c.d.q createInternal(HomeFragment fragment) {
        return new HomeMessageMapper(fragment);
    }

    @Override
    public Object call(Object arg0) {
        return HomeFragment.handleMessages(fragment, (MessageListResultBean)arg0);
    }
}
