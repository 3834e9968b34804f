/*
 * Read-only paging totals; total counts pages, so valid zero-based page indexes run from 0 to
 * total - 1.
 */
package com.fendatix.dk.bean;

/**
 * Paging info of a list result ("data.page").
 */
public class PageBean {
    int total;//总页数
    int count;//总记录数

    public int getTotal() {
        return total;
    }

    public int getCount() {
        return count;
    }
}
