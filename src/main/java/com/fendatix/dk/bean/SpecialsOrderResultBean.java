/*
 * Wraps one page of special-car orders: the inherited CommonDataBean part plus a nested Data with
 * the order list and its PageBean.
 */
package com.fendatix.dk.bean;

import java.util.List;

/**
 * Paged list of SpecialsOrderBean ("data.list" and "data.page").
 */
public class SpecialsOrderResultBean extends CommonDataBean {
    /**
     * Stays null when nothing assigns it, so getData can return null.
     */
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<SpecialsOrderBean> list;
        PageBean page;

        public List<SpecialsOrderBean> getList() {
            return list;
        }

        public PageBean getPage() {
            return page;
        }
    }
}
