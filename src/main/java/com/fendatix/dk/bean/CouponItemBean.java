/*
 * Holds one coupon offer and moves it between screens as a Parcel; the protected constructor reads
 * the fields back in exactly the order writeToParcel writes them. It has no setters, so values are
 * fixed once built, and itemId above 0 marks an offer that has an item.
 */
package com.fendatix.dk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Coupon offer of the shop ("data.map" of getPrefCoupon.ashx).
 * Parcelable because it goes to the checkout screen in an Intent extra.
 */
public class CouponItemBean implements Parcelable {
    private long itemId;//商品id，大于0表示有商品
    private String itemName;//商品名称
    private String title;//标题
    private String descript;//说明（HTML）
    private double price;//单价
    private double totalFee;//总价
    private int count;//数量

    /**
     * Reads a long, three strings, two doubles and an int, in write order. A Parcel holds no field
     * names, so reordering either side silently swaps values, for example title and itemName.
     */
    protected CouponItemBean(Parcel in) {
        itemId = in.readLong();
        itemName = in.readString();
        title = in.readString();
        descript = in.readString();
        price = in.readDouble();
        totalFee = in.readDouble();
        count = in.readInt();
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
        dest.writeString(title);
        dest.writeString(descript);
        dest.writeDouble(price);
        dest.writeDouble(totalFee);
        dest.writeInt(count);
    }

    /**
     * Delegates to the Parcel constructor; newArray returns an array of nulls for the caller to
     * fill.
     */
    public static final Creator<CouponItemBean> CREATOR = new Creator<CouponItemBean>() {
        @Override
        public CouponItemBean createFromParcel(Parcel in) {
            return new CouponItemBean(in);
        }

        @Override
        public CouponItemBean[] newArray(int size) {
            return new CouponItemBean[size];
        }
    };

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescript() {
        return descript;
    }

    public double getPrice() {
        return price;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public int getCount() {
        return count;
    }
}
