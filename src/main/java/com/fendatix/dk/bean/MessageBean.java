/*
 * Holds one message and carries it between screens through a Parcel. The protected constructor
 * reads id, order id, title, content, time and read status in the order writeToParcel writes them.
 * Besides unparceling, the no-argument constructor with setId and setUnitOrderId lets code build a
 * message directly; every other field then keeps its default of null or 0.
 */
package com.fendatix.dk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Message of the message list ("data.list" of getMessages.ashx); also built from a push.
 * Parcelable because it goes to the detail screen in an Intent extra.
 */
public class MessageBean implements Parcelable {
    private long id;//消息id
    private String unitOrderId;//订单id
    private String title;//标题
    private String content;//内容
    private long addTime;//发送时间
    private int readStatus;//0未读 1已读

    /**
     * Used when a message is built outside the Parcel path, for example from a push.
     */
    public MessageBean() {
    }

    /**
     * Types must line up: a long, three strings, a long, then an int. Reading a long where an int
     * was written would shift every later value.
     */
    protected MessageBean(Parcel in) {
        id = in.readLong();
        unitOrderId = in.readString();
        title = in.readString();
        content = in.readString();
        addTime = in.readLong();
        readStatus = in.readInt();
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
        dest.writeLong(id);
        dest.writeString(unitOrderId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(addTime);
        dest.writeInt(readStatus);
    }

    /**
     * Android's unparcel hook; it delegates to the Parcel constructor.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel in) {
            return new MessageBean(in);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUnitOrderId() {
        return unitOrderId;
    }

    public void setUnitOrderId(String unitOrderId) {
        this.unitOrderId = unitOrderId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getReadStatus() {
        return readStatus;
    }
}
