/*
 * Outlet entry for a wheel: it overrides getText and getValue so the wheel shows the name and
 * keeps the id.
 */
package com.fendatix.dk.bean;

import com.fendatix.dk.ui.widget.WheelItem2;

/**
 * Outlet ("data.list" of getTakeOutlets.ashx / getRetOutlets.ashx). In the wheel its name is the
 * text and its id the value.
 */
public class OutletsBean extends WheelItem2 {
    private long csoId;//网点id
    private String csoName;//网点名称

    public long getCsoId() {
        return csoId;
    }

    public String getCsoName() {
        return csoName;
    }

    @Override
    public String getText() {
        return csoName;
    }

    @Override
    public String getValue() {
        // Converts the numeric id to text, so id 12 gives "12" and an unset id gives "0".
        return String.valueOf(csoId);
    }
}
