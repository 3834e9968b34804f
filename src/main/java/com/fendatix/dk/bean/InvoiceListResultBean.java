/*
 * One page of invoice records: the common status fields plus a nested Data with the entries and
 * the PageBean totals.
 */
package com.fendatix.dk.bean;

import java.util.List;

/**
 * Paged list of InvoiceResult ("data.list" and "data.page").
 */
public class InvoiceListResultBean extends CommonDataBean {
    Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so it is built without an outer instance.
     */
    public static class Data {
        List<InvoiceResult> list;
        PageBean page;

        public List<InvoiceResult> getList() {
            return list;
        }

        public PageBean getPage() {
            return page;
        }
    }
}
