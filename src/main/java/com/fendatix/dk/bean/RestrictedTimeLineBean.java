/*
 * Holds the start and end of one restricted span on a car and passes them through a Parcel as two
 * longs. The constructor reads them in the order writeToParcel writes them, and the getters expose
 * them read-only.
 */
package com.fendatix.dk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Restricted time span of a car (UnitCarsBean.restrs). Times are epoch milliseconds.
 */
public class RestrictedTimeLineBean implements Parcelable {
    private long start;//开始时间
    private long finish;//结束时间

    /**
     * Start is read first and finish second; reversing either side swaps them without any error.
     */
    protected RestrictedTimeLineBean(Parcel in) {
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
     * Android's unparcel hook; newArray only sizes an array of nulls.
     */
    public static final Creator<RestrictedTimeLineBean> CREATOR = new Creator<RestrictedTimeLineBean>() {
        @Override
        public RestrictedTimeLineBean createFromParcel(Parcel in) {
            return new RestrictedTimeLineBean(in);
        }

        @Override
        public RestrictedTimeLineBean[] newArray(int size) {
            return new RestrictedTimeLineBean[size];
        }
    };

    /**
     * There are no setters, so a span read from a Parcel cannot be changed afterwards.
     */
    public long getStart() {
        return start;
    }

    public long getFinish() {
        return finish;
    }
}
