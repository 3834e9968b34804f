package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.MessageListResultBean;

/**
 * call() returns the Boolean from MessageListFragment.validate, not the bean it was given.
 */
final class MessageListValidator implements c.d.q {
    private final MessageListFragment fragment;

    private MessageListValidator(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.q create(
            MessageListFragment fragment) {
        return new MessageListValidator(fragment);
    }

    private static c.d.q createInternal(
            MessageListFragment fragment) {
        return new MessageListValidator(fragment);
    }

    @Override
    public Object call(Object arg0) {
        // The argument must be a MessageListResultBean; any other type fails the cast.
        return MessageListFragment.validate(fragment, (MessageListResultBean)arg0);
    }
}
