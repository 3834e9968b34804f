/*
 * Holds one rentable car as a mutable data record and lets it travel between Android components
 * through a Parcel. writeToParcel emits every field in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence into a fresh instance, so the two
 * methods form one wire format that must change together. Nested data goes through its own
 * Parcelable code: the two time-line lists as typed lists and the car model as a Parcelable. The
 * getters and setters hand the fields over directly, storing and returning the same references
 * without copying or validation.
 */
package com.fendatix.dk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UnitCarsBean implements Parcelable {
    /**
     * Written and read as a typed list; a null list is written as a length of -1 and comes back as
     * an empty list after a round trip, not as null.
     */
    List<RestrictedTimeLineBean> restrs;//限制时间段
    String speed;//车速
    String carno;//车机号
    CarModelBean carmodel;//车型
    String number;//车牌号码
    String oil;//剩余油量
    long id;//车id
    String endurance;//续航
    /**
     * Kept as an int, unlike most status fields here, which are strings, so it goes through
     * writeInt and readInt.
     */
    int color;//车身颜色
    String power;//动力状态
    String ischarging;//是否正在充电
    String evBattery;//电池电量
    String images;//车图片
    String previewimg;//实景图片
    long outletsId;//商家id
    String outletsName;//商家名称
    double outletsLatitude;//商家纬度
    double outletsLongitude;//商家经度
    String hourPrice;//小时单价
    String dayPrice;//天单价
    String nightPrice;//隔夜单价
    /**
     * The only price kept as a double; the hour, day and night prices are strings.
     */
    double elecMileageFee;//电里程费
    /**
     * Handled like restrs, but written last and read last.
     */
    List<OrderTimeLineBean> orders;//订单限制时间段

    /**
     * Returned as the raw string; no numeric parsing or formatting happens in this class.
     */
    public String getHourPrice() {
        return hourPrice;
    }

    public void setHourPrice(String hourPrice) {
        this.hourPrice = hourPrice;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public double getElecMileageFee() {
        return elecMileageFee;
    }

    public void setElecMileageFee(double elecMileageFee) {
        this.elecMileageFee = elecMileageFee;
    }

    public String getNightPrice() {
        return nightPrice;
    }

    public void setNightPrice(String nightPrice) {
        this.nightPrice = nightPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.restrs);
        dest.writeString(this.speed);
        dest.writeString(this.carno);
        // flags is passed through so the nested model is written under the same context as this
        // bean.
        dest.writeParcelable(this.carmodel, flags);
        dest.writeString(this.number);
        dest.writeString(this.oil);
        dest.writeLong(this.id);
        dest.writeString(this.endurance);
        dest.writeInt(this.color);
        dest.writeString(this.power);
        dest.writeString(this.ischarging);
        dest.writeString(this.evBattery);
        dest.writeString(this.images);
        dest.writeString(this.previewimg);
        dest.writeLong(this.outletsId);
        dest.writeString(this.outletsName);
        dest.writeDouble(this.outletsLatitude);
        dest.writeDouble(this.outletsLongitude);
        dest.writeString(this.hourPrice);
        dest.writeString(this.dayPrice);
        dest.writeString(this.nightPrice);
        dest.writeDouble(this.elecMileageFee);
        dest.writeTypedList(this.orders);
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<UnitCarsBean> CREATOR = new Creator<UnitCarsBean>() {
        @Override
        public UnitCarsBean createFromParcel(Parcel in) {
            UnitCarsBean bean = new UnitCarsBean();
            // A fresh list is needed because readTypedList fills the list it is given rather than
            // returning one.
            bean.restrs = new ArrayList<>();
            in.readTypedList(bean.restrs, RestrictedTimeLineBean.CREATOR);
            bean.speed = in.readString();
            bean.carno = in.readString();
            // The model class's loader is passed so the nested Parcelable type can be resolved
            // when it is read.
            bean.carmodel = in.readParcelable(CarModelBean.class.getClassLoader());
            bean.number = in.readString();
            bean.oil = in.readString();
            bean.id = in.readLong();
            bean.endurance = in.readString();
            bean.color = in.readInt();
            bean.power = in.readString();
            bean.ischarging = in.readString();
            bean.evBattery = in.readString();
            bean.images = in.readString();
            bean.previewimg = in.readString();
            bean.outletsId = in.readLong();
            bean.outletsName = in.readString();
            bean.outletsLatitude = in.readDouble();
            bean.outletsLongitude = in.readDouble();
            // Only allocated here; it is filled at the end, after the four price values, which
            // matches where writeToParcel places the orders list.
            bean.orders = new ArrayList<>();
            bean.hourPrice = in.readString();
            bean.dayPrice = in.readString();
            bean.nightPrice = in.readString();
            bean.elecMileageFee = in.readDouble();
            in.readTypedList(bean.orders, OrderTimeLineBean.CREATOR);
            return bean;
        }

        @Override
        public UnitCarsBean[] newArray(int size) {
            // Slots start as null and are filled by the framework.
            return new UnitCarsBean[size];
        }
    };

    /**
     * Returns the live list, so changes a caller makes show up in this bean and in its next
     * writeToParcel.
     */
    public List<RestrictedTimeLineBean> getRestrs() {
        return restrs;
    }

    public void setRestrs(List<RestrictedTimeLineBean> restrs) {
        this.restrs = restrs;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getCarno() {
        return carno;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public CarModelBean getCarmodel() {
        return carmodel;
    }

    public void setCarmodel(CarModelBean carmodel) {
        this.carmodel = carmodel;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOil() {
        return oil;
    }

    public void setOil(String oil) {
        this.oil = oil;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEndurance() {
        return endurance;
    }

    public void setEndurance(String endurance) {
        this.endurance = endurance;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getIscharging() {
        return ischarging;
    }

    public void setIscharging(String ischarging) {
        this.ischarging = ischarging;
    }

    /**
     * Also the live list, not a copy.
     */
    public List<OrderTimeLineBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderTimeLineBean> orders) {
        this.orders = orders;
    }


    public String getEvBattery() {
        return evBattery;
    }

    public void setEvBattery(String evBattery) {
        this.evBattery = evBattery;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getPreviewimg() {
        return previewimg;
    }

    public void setPreviewimg(String previewimg) {
        this.previewimg = previewimg;
    }

    public long getOutletsId() {
        return outletsId;
    }

    public void setOutletsId(long outletsId) {
        this.outletsId = outletsId;
    }

    public double getOutletsLatitude() {
        return outletsLatitude;
    }

    public void setOutletsLatitude(double outletsLatitude) {
        this.outletsLatitude = outletsLatitude;
    }

    public double getOutletsLongitude() {
        return outletsLongitude;
    }

    public void setOutletsLongitude(double outletsLongitude) {
        this.outletsLongitude = outletsLongitude;
    }

    public String getOutletsName() {
        return outletsName;
    }

    public void setOutletsName(String outletsName) {
        this.outletsName = outletsName;
    }
}
