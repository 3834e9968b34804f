/*
 * One page of messages: the common status fields plus a nested Data with the entries and the
 * PageBean totals.
 */
package com.fendatix.dk.bean;

import java.util.List;

/**
 * Paged list of MessageBean ("data.list" and "data.page").
 */
public class MessageListResultBean extends CommonDataBean {
    Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so it is built without an outer instance.
     */
    public static class Data {
        List<MessageBean> list;
        PageBean page;

        public List<MessageBean> getList() {
            return list;
        }

        public PageBean getPage() {
            return page;
        }
    }
}
