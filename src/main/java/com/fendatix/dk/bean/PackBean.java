/*
 * Holds one rental package and moves it between screens as a Parcel; it has no setters. The
 * protected constructor reads a long, a string, a double and two strings, in the order
 * writeToParcel writes them.
 */
package com.fendatix.dk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rental package (meal) of getMeals.ashx. Parcelable because it goes to the package checkout
 * screen in an Intent extra.
 */
public class PackBean implements Parcelable {
    private long itemId;//套餐id
    private String itemName;//套餐名称
    private double price;//价格
    private String time1;//时间说明1
    private String time2;//时间说明2

    /**
     * time1 and time2 are both strings read back to back, so swapping them on one side goes
     * unnoticed.
     */
    protected PackBean(Parcel in) {
        itemId = in.readLong();
        itemName = in.readString();
        price = in.readDouble();
        time1 = in.readString();
        time2 = in.readString();
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(itemId);
        dest.writeString(itemName);
        dest.writeDouble(price);
        dest.writeString(time1);
        dest.writeString(time2);
    }

    /**
     * Android's unparcel hook; newArray returns an array of nulls for the caller to fill.
     */
    public static final Creator<PackBean> CREATOR = new Creator<PackBean>() {
        @Override
        public PackBean createFromParcel(Parcel in) {
            return new PackBean(in);
        }

        @Override
        public PackBean[] newArray(int size) {
            return new PackBean[size];
        }
    };

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public double getPrice() {
        return price;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }
}
