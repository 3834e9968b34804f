/*
 * Holds a refund request as three longs, an id and two times, and passes them through a Parcel in
 * a fixed order: the protected constructor reads refundId, addTime and backTime in the order
 * writeToParcel writes them. It has no setters, so the values are fixed once built.
 */
package com.fendatix.dk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Refund request of the user (getRefund.ashx / applyRefund.ashx). Times are epoch milliseconds.
 * Parcelable because it goes to the refund detail screen in an Intent extra.
 */
public class RefoundBean implements Parcelable {
    private long refundId;//退款id，大于0表示有待处理的退款
    private long addTime;//申请时间
    private long backTime;//预计退回时间

    /**
     * All three values are longs, so reading them in the wrong order gives no error and swaps the
     * times silently.
     */
    protected RefoundBean(Parcel in) {
        refundId = in.readLong();
        addTime = in.readLong();
        backTime = in.readLong();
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
        dest.writeLong(refundId);
        dest.writeLong(addTime);
        dest.writeLong(backTime);
    }

    /**
     * Android's unparcel hook; it delegates to the Parcel constructor, and newArray only sizes an
     * array.
     */
    public static final Creator<RefoundBean> CREATOR = new Creator<RefoundBean>() {
        @Override
        public RefoundBean createFromParcel(Parcel in) {
            return new RefoundBean(in);
        }

        @Override
        public RefoundBean[] newArray(int size) {
            return new RefoundBean[size];
        }
    };

    public long getRefundId() {
        return refundId;
    }

    public long getAddTime() {
        return addTime;
    }

    public long getBackTime() {
        return backTime;
    }
}
