/*
 * One page of consumer records: the common status fields plus a nested Data holding the page's
 * entries and a PageBean with the totals.
 */
package com.fendatix.dk.bean;

import java.util.List;

/**
 * Paged list of ConsumerRecordBean ("data.list" and "data.page").
 */
public class ConsumerRecordListResultBean extends CommonDataBean {
    Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so it is built without an outer instance.
     */
    public static class Data {
        List<ConsumerRecordBean> list;
        PageBean page;

        public List<ConsumerRecordBean> getList() {
            return list;
        }

        public PageBean getPage() {
            return page;
        }
    }
}
