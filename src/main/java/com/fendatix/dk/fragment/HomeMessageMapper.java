/*
 * Lets a message-list result be mapped inside an RxJava stream. Each value is cast to
 * MessageListResultBean and passed, with the held HomeFragment, to the static
 * HomeFragment.handleMessages, whose return value becomes the mapped item.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.MessageListResultBean;

final class HomeMessageMapper implements rx.functions.Func1 {
    private final HomeFragment fragment;

    private HomeMessageMapper(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(HomeFragment fragment) {
        return new HomeMessageMapper(fragment);
    }

    private static rx.functions.Func1 createInternal(HomeFragment fragment) {
        return new HomeMessageMapper(fragment);
    }

    @Override
    public Object call(Object result) {
        return HomeFragment.handleMessages(fragment, (MessageListResultBean)result);
    }
}
