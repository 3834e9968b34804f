/*
 * Holds a car model name and passes it through a Parcel as a single string.
 */
package com.fendatix.dk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Car model of a car entry (UnitCarsBean.carmodel). Parcelable because UnitCarsBean writes it.
 */
public class CarModelBean implements Parcelable {
    private String name;//车型名称

    /**
     * Empty instance for code that fills the name later through setName.
     */
    public CarModelBean() {
    }

    /**
     * Reads back the one string writeToParcel writes; a field added to one side must be added to
     * the other in the same position.
     */
    protected CarModelBean(Parcel in) {
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    /**
     * Android uses this static CREATOR to unparcel; newArray only sizes an array of nulls.
     */
    public static final Creator<CarModelBean> CREATOR = new Creator<CarModelBean>() {
        @Override
        public CarModelBean createFromParcel(Parcel in) {
            return new CarModelBean(in);
        }

        @Override
        public CarModelBean[] newArray(int size) {
            return new CarModelBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
