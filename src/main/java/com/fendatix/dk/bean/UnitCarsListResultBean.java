/*
 * Wraps one page of unit cars: the CommonDataBean fields plus a nested Data holding the
 * UnitCarsBean list and the PageBean that describes the page.
 */
package com.fendatix.dk.bean;

import java.util.List;

/**
 * Paged list of UnitCarsBean ("data.list" and "data.page").
 */
public class UnitCarsListResultBean extends CommonDataBean {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        List<UnitCarsBean> list;
        PageBean page;

        public List<UnitCarsBean> getList() {
            return list;
        }

        public PageBean getPage() {
            return page;
        }
    }
}
