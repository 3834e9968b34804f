/*
 * Holds the start and end of one order's time span on a car, passed through a Parcel as two longs.
 * The constructor reads start and then finish, in the same order writeToParcel writes them.
 */
package com.fendatix.dk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Time span taken by an order of a car (UnitCarsBean.orders). Times are epoch milliseconds.
 */
public class OrderTimeLineBean implements Parcelable {
    private long start;//开始时间
    private long finish;//结束时间

    /**
     * Reversing either side would swap start and finish without any error.
     */
    protected OrderTimeLineBean(Parcel in) {
        start = in.readLong();
        finish = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start);
        dest.writeLong(finish);
    }

    /**
     * Android's unparcel hook; it delegates to the Parcel constructor, and newArray only sizes an
     * array of nulls.
     */
    public static final Creator<OrderTimeLineBean> CREATOR = new Creator<OrderTimeLineBean>() {
        @Override
        public OrderTimeLineBean createFromParcel(Parcel in) {
            return new OrderTimeLineBean(in);
        }

        @Override
        public OrderTimeLineBean[] newArray(int size) {
            return new OrderTimeLineBean[size];
        }
    };
}
