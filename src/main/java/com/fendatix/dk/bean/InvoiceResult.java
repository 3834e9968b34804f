/*
 * Holds one invoice record and moves it between screens as a Parcel. The protected constructor
 * reads the twelve fields in the order writeToParcel writes them, so both methods must change
 * together. The numeric codes are plain ints, read through getters and never interpreted here, and
 * the class has no setters, so a record is fixed once built.
 */
package com.fendatix.dk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Invoice record of the invoice list ("data.list" of queryInvoice.ashx).
 * Parcelable because it goes to the detail screen in an Intent extra.
 */
public class InvoiceResult implements Parcelable {
    private long csiId;//发票id
    private String csiTitle;//发票抬头
    private String csiTariffNo;//税号
    private String csiRemark;//备注
    /**
     * Kept as a string, unlike the long times of the other beans.
     */
    private String csiAddTime;//申请时间
    private String csiAddress;//邮寄地址
    private String csiHost;//城市
    /**
     * Amount as a double.
     */
    private double csiMoney;//金额
    private int csiContent;//发票内容，108为租车费
    private int csiSendType;//寄送方式，0为快递
    private int csiStatus;//状态0-3
    private int csiType;//类型，0为个人

    /**
     * Order is one long, six strings, one double and four ints. Moving csiHost before csiAddress
     * on one side only would swap city and address, because both are strings and nothing fails.
     */
    protected InvoiceResult(Parcel in) {
        csiId = in.readLong();
        csiTitle = in.readString();
        csiTariffNo = in.readString();
        csiRemark = in.readString();
        csiAddTime = in.readString();
        csiAddress = in.readString();
        csiHost = in.readString();
        csiMoney = in.readDouble();
        csiContent = in.readInt();
        csiSendType = in.readInt();
        csiStatus = in.readInt();
        csiType = in.readInt();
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
        dest.writeLong(csiId);
        dest.writeString(csiTitle);
        dest.writeString(csiTariffNo);
        dest.writeString(csiRemark);
        dest.writeString(csiAddTime);
        dest.writeString(csiAddress);
        dest.writeString(csiHost);
        dest.writeDouble(csiMoney);
        dest.writeInt(csiContent);
        dest.writeInt(csiSendType);
        dest.writeInt(csiStatus);
        dest.writeInt(csiType);
    }

    /**
     * Android's unparcel hook; it delegates to the Parcel constructor, and newArray only sizes an
     * array.
     */
    public static final Creator<InvoiceResult> CREATOR = new Creator<InvoiceResult>() {
        @Override
        public InvoiceResult createFromParcel(Parcel in) {
            return new InvoiceResult(in);
        }

        @Override
        public InvoiceResult[] newArray(int size) {
            return new InvoiceResult[size];
        }
    };

    public long getCsiId() {
        return csiId;
    }

    public String getCsiTitle() {
        return csiTitle;
    }

    public String getCsiTariffNo() {
        return csiTariffNo;
    }

    public String getCsiRemark() {
        return csiRemark;
    }

    public String getCsiAddTime() {
        return csiAddTime;
    }

    public String getCsiAddress() {
        return csiAddress;
    }

    public String getCsiHost() {
        return csiHost;
    }

    public double getCsiMoney() {
        return csiMoney;
    }

    public int getCsiContent() {
        return csiContent;
    }

    public int getCsiSendType() {
        return csiSendType;
    }

    public int getCsiStatus() {
        return csiStatus;
    }

    public int getCsiType() {
        return csiType;
    }
}
