/*
 * Serves as the RxJava filter predicate in MessageListFragment.loadData. Each response is cast to
 * MessageListResultBean and checked through the fragment's static validate, and a false result
 * drops that response from the stream.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.MessageListResultBean;

final class MessageListValidator implements rx.functions.Func1 {
    private final MessageListFragment fragment;

    private MessageListValidator(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(
            MessageListFragment fragment) {
        return new MessageListValidator(fragment);
    }

    private static rx.functions.Func1 createInternal(
            MessageListFragment fragment) {
        return new MessageListValidator(fragment);
    }

    @Override
    public Object call(Object result) {
        return MessageListFragment.validate(fragment, (MessageListResultBean)result);
    }
}
