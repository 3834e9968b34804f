/*
 * Adds a key-to-T map under data to the common status fields; getData returns null until the map
 * is set.
 */
package com.fendatix.dk.bean;

import java.util.HashMap;

/**
 * Envelope with a "data" object; callers read its entries by key (e.g. "map", "list").
 */
public class CommonResultBean<T> extends CommonDataBean {
    HashMap<String, T> data;

    public HashMap<String, T> getData() {
        return data;
    }
}
