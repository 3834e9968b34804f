/*
 * Carries a chosen rental period and its pick-up and return outlets between screens as a Parcel.
 * Every field has a getter and a setter, so screens fill it step by step and pass it on. The
 * Parcel constructor reads the seven values in the exact order writeToParcel writes them: long,
 * long, long, string, long, string, string.
 */
package com.fendatix.dk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Chosen rental time and outlets, passed from the search result to the checkout screens.
 * Times are epoch milliseconds.
 */
public class OrderTimeBean implements Parcelable {
    private long start;//取车时间
    private long finish;//还车时间
    /**
     * Outlet id and name are separate fields, each with its own setter; changing one leaves the
     * other as it was.
     */
    private long takeOutlets;//取车网点id
    private String takeOutletsName;//取车网点名称
    private long retOutlets;//还车网点id
    private String retOutletsName;//还车网点名称
    /**
     * A display string set separately from start and finish; nothing here derives it, so a caller
     * that changes the times must update it too.
     */
    private String totalTime;//时长

    /**
     * Empty instance for code that builds the bean through setters; longs start at 0 and strings
     * at null.
     */
    public OrderTimeBean() {
    }

    /**
     * Reads must follow the write order exactly; swapping the takeOutlets and retOutlets reads
     * would exchange the two outlet ids.
     */
    protected OrderTimeBean(Parcel in) {
        start = in.readLong();
        finish = in.readLong();
        takeOutlets = in.readLong();
        takeOutletsName = in.readString();
        retOutlets = in.readLong();
        retOutletsName = in.readString();
        totalTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same order as the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start);
        dest.writeLong(finish);
        dest.writeLong(takeOutlets);
        dest.writeString(takeOutletsName);
        dest.writeLong(retOutlets);
        dest.writeString(retOutletsName);
        dest.writeString(totalTime);
    }

    /**
     * Android's unparcel hook; newArray only sizes an array.
     */
    public static final Creator<OrderTimeBean> CREATOR = new Creator<OrderTimeBean>() {
        @Override
        public OrderTimeBean createFromParcel(Parcel in) {
            return new OrderTimeBean(in);
        }

        @Override
        public OrderTimeBean[] newArray(int size) {
            return new OrderTimeBean[size];
        }
    };

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getFinish() {
        return finish;
    }

    public void setFinish(long finish) {
        this.finish = finish;
    }

    public long getTakeOutlets() {
        return takeOutlets;
    }

    public void setTakeOutlets(long takeOutlets) {
        this.takeOutlets = takeOutlets;
    }

    public String getTakeOutletsName() {
        return takeOutletsName;
    }

    public void setTakeOutletsName(String takeOutletsName) {
        this.takeOutletsName = takeOutletsName;
    }

    public long getRetOutlets() {
        return retOutlets;
    }

    public void setRetOutlets(long retOutlets) {
        this.retOutlets = retOutlets;
    }

    public String getRetOutletsName() {
        return retOutletsName;
    }

    public void setRetOutletsName(String retOutletsName) {
        this.retOutletsName = retOutletsName;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }
}
