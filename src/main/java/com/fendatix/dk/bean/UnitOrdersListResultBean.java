/*
 * Wraps one page of unit orders for the approval lists and the home screen: Data holds the
 * UnitOrderBean list and its PageBean, and HomeFragment shows the list size.
 */
package com.fendatix.dk.bean;

import java.util.List;

/**
 * Paged list of UnitOrderBean ("data.list" and "data.page").
 */
public class UnitOrdersListResultBean extends CommonDataBean {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<UnitOrderBean> list;
        PageBean page;

        public List<UnitOrderBean> getList() {
            return list;
        }

        public PageBean getPage() {
            return page;
        }
    }
}
