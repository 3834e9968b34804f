/*
 * Carries one rental order, with car, customer, pricing, timing, merchant and fee data, as a
 * mutable record that can be passed through an Android Parcel. The protected Parcel constructor
 * and writeToParcel share one field sequence, and that sequence differs from declaration order:
 * csoFlag and the three fees travel right after type. CREATOR delegates to that constructor, so a
 * field added to one side must be written and read at the same position on the other. The
 * remaining methods are plain accessors with no checks, conversion or derived values.
 */
package com.fendatix.dk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UnitOrderBean implements Parcelable {

    /**
     * Primitive id defaults to 0 when unset; the nullable orderId further down is a separate boxed
     * value.
     */
    private long id;//###订单id
    private long host;
    private long payMember;
    private long unitChild;//#车辆id
    private long car;//###车
    private long carmodel;//###车型id
    private String carno;
    private String carnumber;//#车牌号
    private String carmodelname;//###车型名字
    private int type;
    private long person;
    private String userName;//#用户名
    private String alias;
    private String mobile;//#手机号
    private String profile;//#头像
    private String idcard;//#身份证号
    /**
     * Prices are doubles here, while the car bean keeps the hour and day prices as strings.
     */
    private double dayPrice;
    private double hourPrice;
    private double kmPrice;
    private long special;
    private String startAddr;
    private String finishAddr;
    /**
     * Kept as raw long values; no unit conversion or formatting is applied anywhere in this class.
     */
    private long startTime;//###订单开始时间
    private long finishTime;//###订单结束时间
    private long retTime;
    /**
     * Doubles, so fractional day and hour counts can be held.
     */
    private double day;
    private double hour;
    private double freeHour;
    private double mileage;
    private double freeKm;
    private double payNeed;//#需支付金额
    private double payReal;//#已支付金额
    private String remark;
    private long addTime;
    private long updateTime;
    private double settlement;
    private long statement;
    private long checkTime;
    private String checker;
    private int state;
    private int orderStatus;//#订单状态
    private String startOutletsName;//###取车网点名字
    private String carmodelImage;
    private String carImg;//#车图片地址
    /**
     * Boxed Long so it can be null; it travels through writeValue and readValue, which keep the
     * null, and unboxing a null getOrderId result into a long throws NullPointerException.
     */
    private Long orderId;
    private String endurance;//###续航里程
    private double total_fee;//###订单总费用
    private String specialcarmodel;//#车型标注"专，限，志"
    private String csoAddress;//#商家地址
    private String csoName;//#商家名字
    /**
     * Merchant coordinates are doubles, whereas finishOutletsLat and finishOutletsLng below are
     * strings, which would need parsing before use as numbers.
     */
    private double csoLatitude;//#商家的坐标 纬度
    private double csoLongitude;//#商家的坐标 经度

    private String finishOutletsName;//###结束网点名字
    private String finishOutletsLat;
    private String finishOutletsLng;

    /**
     * The -1 default holds only for instances made with the no-argument constructor; the Parcel
     * constructor overwrites it with whatever value was written.
     */
    private int csoFlag=-1;//是否需要等候，默认-1
    /**
     * Fees are floats, unlike the double money fields above, and go through writeFloat and
     * readFloat; the 0 initializers are likewise replaced when read from a Parcel.
     */
    private float orderFee=0;//结算费用
    private float mealpFee=0;//补交费用
    private float timeoutFee=0;//超时费用



    /**
     * Leaves every field at its default, with csoFlag at -1 and the fees at 0, for callers that
     * fill the order through setters.
     */
    public UnitOrderBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a read of a different type or at a
     * different position shifts every value after it.
     */
    protected UnitOrderBean(Parcel in) {
        id = in.readLong();
        host = in.readLong();
        payMember = in.readLong();
        unitChild = in.readLong();
        car = in.readLong();
        carmodel = in.readLong();
        carno = in.readString();
        carnumber = in.readString();
        carmodelname = in.readString();
        type = in.readInt();
        // csoFlag and the three fees come straight after type rather than at their declaration
        // position, mirroring writeToParcel.
        csoFlag = in.readInt();
        orderFee = in.readFloat();
        mealpFee = in.readFloat();
        timeoutFee = in.readFloat();
        person = in.readLong();
        userName = in.readString();
        alias = in.readString();
        mobile = in.readString();
        profile = in.readString();
        idcard = in.readString();
        dayPrice = in.readDouble();
        hourPrice = in.readDouble();
        kmPrice = in.readDouble();
        special = in.readLong();
        startAddr = in.readString();
        finishAddr = in.readString();
        startTime = in.readLong();
        finishTime = in.readLong();
        retTime = in.readLong();
        day = in.readDouble();
        hour = in.readDouble();
        freeHour = in.readDouble();
        mileage = in.readDouble();
        freeKm = in.readDouble();
        payNeed = in.readDouble();
        payReal = in.readDouble();
        remark = in.readString();
        addTime = in.readLong();
        updateTime = in.readLong();
        settlement = in.readDouble();
        statement = in.readLong();
        checkTime = in.readLong();
        checker = in.readString();
        state = in.readInt();
        orderStatus = in.readInt();
        startOutletsName = in.readString();
        carmodelImage = in.readString();
        carImg = in.readString();
        // readValue returns an Object, so the cast restores the Long, including a null one.
        orderId = (Long) in.readValue(Long.class.getClassLoader());
        endurance = in.readString();
        total_fee = in.readDouble();
        specialcarmodel = in.readString();
        csoAddress = in.readString();
        csoName = in.readString();
        csoLatitude = in.readDouble();
        csoLongitude = in.readDouble();
        finishOutletsName = in.readString();
        finishOutletsLat = in.readString();
        finishOutletsLng = in.readString();
    }

    /**
     * Android finds this public static field by name to rebuild orders; each call delegates to the
     * Parcel constructor.
     */
    public static final Creator<UnitOrderBean> CREATOR = new Creator<UnitOrderBean>() {
        @Override
        public UnitOrderBean createFromParcel(Parcel in) {
            return new UnitOrderBean(in);
        }

        @Override
        public UnitOrderBean[] newArray(int size) {
            // Slots start as null and are filled by the framework.
            return new UnitOrderBean[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getHost() {
        return host;
    }

    public void setHost(long host) {
        this.host = host;
    }

    public long getPayMember() {
        return payMember;
    }

    public void setPayMember(long payMember) {
        this.payMember = payMember;
    }

    public long getUnitChild() {
        return unitChild;
    }

    public void setUnitChild(long unitChild) {
        this.unitChild = unitChild;
    }

    public long getCar() {
        return car;
    }

    public void setCar(long car) {
        this.car = car;
    }

    public long getCarmodel() {
        return carmodel;
    }

    public void setCarmodel(long carmodel) {
        this.carmodel = carmodel;
    }

    public String getCarno() {
        return carno;
    }

    public void setCarno(String carno) {
        this.carno = carno;
    }

    public String getCarnumber() {
        return carnumber;
    }

    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
    }

    public String getCarmodelname() {
        return carmodelname;
    }

    public void setCarmodelname(String carmodelname) {
        this.carmodelname = carmodelname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getPerson() {
        return person;
    }

    public void setPerson(long person) {
        this.person = person;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public double getDayPrice() {
        return dayPrice;
    }

    /**
     * No range check; negative or NaN values are stored and parcelled as they are.
     */
    public void setDayPrice(double dayPrice) {
        this.dayPrice = dayPrice;
    }

    public double getHourPrice() {
        return hourPrice;
    }

    public void setHourPrice(double hourPrice) {
        this.hourPrice = hourPrice;
    }

    public double getKmPrice() {
        return kmPrice;
    }

    public void setKmPrice(double kmPrice) {
        this.kmPrice = kmPrice;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public long getRetTime() {
        return retTime;
    }

    public void setRetTime(long retTime) {
        this.retTime = retTime;
    }

    public double getDay() {
        return day;
    }

    public void setDay(double day) {
        this.day = day;
    }

    public double getHour() {
        return hour;
    }

    public void setHour(double hour) {
        this.hour = hour;
    }

    public double getFreeHour() {
        return freeHour;
    }

    public void setFreeHour(double freeHour) {
        this.freeHour = freeHour;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public double getFreeKm() {
        return freeKm;
    }

    public void setFreeKm(double freeKm) {
        this.freeKm = freeKm;
    }

    public double getPayNeed() {
        return payNeed;
    }

    /**
     * payNeed and payReal are independent; nothing here computes one from the other or keeps them
     * consistent.
     */
    public void setPayNeed(double payNeed) {
        this.payNeed = payNeed;
    }

    public double getPayReal() {
        return payReal;
    }

    public void setPayReal(double payReal) {
        this.payReal = payReal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public double getSettlement() {
        return settlement;
    }

    public void setSettlement(double settlement) {
        this.settlement = settlement;
    }

    public long getStatement() {
        return statement;
    }

    public void setStatement(long statement) {
        this.statement = statement;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStartOutletsName() {
        return startOutletsName;
    }

    public void setStartOutletsName(String startOutletsName) {
        this.startOutletsName = startOutletsName;
    }

    public String getCarmodelImage() {
        return carmodelImage;
    }

    public void setCarmodelImage(String carmodelImage) {
        this.carmodelImage = carmodelImage;
    }

    /**
     * May return null, see orderId.
     */
    public Long getOrderId() {
        return orderId;
    }

    /**
     * Accepts null, which is written and read back as null.
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public long getSpecial() {
        return special;
    }

    public void setSpecial(long special) {
        this.special = special;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(String startAddr) {
        this.startAddr = startAddr;
    }

    public String getFinishAddr() {
        return finishAddr;
    }

    public void setFinishAddr(String finishAddr) {
        this.finishAddr = finishAddr;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getEndurance() {
        return endurance;
    }

    public void setEndurance(String endurance) {
        this.endurance = endurance;
    }

    public String getSpecialcarmodel() {
        return specialcarmodel;
    }

    public void setSpecialcarmodel(String specialcarmodel) {
        this.specialcarmodel = specialcarmodel;
    }

    /**
     * Returned as stored; it is not derived from the price, time or fee fields.
     */
    public double getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    public String getCsoAddress() {
        return csoAddress;
    }

    public void setCsoAddress(String csoAddress) {
        this.csoAddress = csoAddress;
    }

    public double getCsoLatitude() {
        return csoLatitude;
    }

    public void setCsoLatitude(double csoLatitude) {
        this.csoLatitude = csoLatitude;
    }

    public double getCsoLongitude() {
        return csoLongitude;
    }

    public void setCsoLongitude(double csoLongitude) {
        this.csoLongitude = csoLongitude;
    }

    public String getCsoName() {
        return csoName;
    }

    public void setCsoName(String csoName) {
        this.csoName = csoName;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    /**
     * Returned as the stored string; no parsing into a number happens here.
     */
    public String getFinishOutletsLat() {
        return finishOutletsLat;
    }

    public void setFinishOutletsLat(String finishOutletsLat) {
        this.finishOutletsLat = finishOutletsLat;
    }

    public String getFinishOutletsLng() {
        return finishOutletsLng;
    }

    public void setFinishOutletsLng(String finishOutletsLng) {
        this.finishOutletsLng = finishOutletsLng;
    }

    public String getFinishOutletsName() {
        return finishOutletsName;
    }

    public void setFinishOutletsName(String finishOutletsName) {
        this.finishOutletsName = finishOutletsName;
    }

    /**
     * Returns -1 when the order was neither set through the setter nor restored from a Parcel.
     */
    public int getCsoFlag() {
        return csoFlag;
    }

    public void setCsoFlag(int csoFlag) {
        this.csoFlag = csoFlag;
    }

    /**
     * Float as stored; widening it to double in a caller does not restore precision lost when the
     * value was set.
     */
    public float getTimeoutFee() {
        return timeoutFee;
    }

    public void setTimeoutFee(float timeoutFee) {
        this.timeoutFee = timeoutFee;
    }

    public float getMealpFee() {
        return mealpFee;
    }

    public void setMealpFee(float mealpFee) {
        this.mealpFee = mealpFee;
    }

    public float getOrderFee() {
        return orderFee;
    }

    /**
     * Plain assignment; total_fee, payNeed and the other fee fields are not recomputed.
     */
    public void setOrderFee(float orderFee) {
        this.orderFee = orderFee;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(host);
        dest.writeLong(payMember);
        dest.writeLong(unitChild);
        dest.writeLong(car);
        dest.writeLong(carmodel);
        dest.writeString(carno);
        dest.writeString(carnumber);
        dest.writeString(carmodelname);
        dest.writeInt(type);
        dest.writeInt(csoFlag);
        dest.writeFloat(orderFee);
        dest.writeFloat(mealpFee);
        dest.writeFloat(timeoutFee);
        dest.writeLong(person);
        dest.writeString(userName);
        dest.writeString(alias);
        dest.writeString(mobile);
        dest.writeString(profile);
        dest.writeString(idcard);
        dest.writeDouble(dayPrice);
        dest.writeDouble(hourPrice);
        dest.writeDouble(kmPrice);
        dest.writeLong(special);
        dest.writeString(startAddr);
        dest.writeString(finishAddr);
        dest.writeLong(startTime);
        dest.writeLong(finishTime);
        dest.writeLong(retTime);
        dest.writeDouble(day);
        dest.writeDouble(hour);
        dest.writeDouble(freeHour);
        dest.writeDouble(mileage);
        dest.writeDouble(freeKm);
        dest.writeDouble(payNeed);
        dest.writeDouble(payReal);
        dest.writeString(remark);
        dest.writeLong(addTime);
        dest.writeLong(updateTime);
        dest.writeDouble(settlement);
        dest.writeLong(statement);
        dest.writeLong(checkTime);
        dest.writeString(checker);
        dest.writeInt(state);
        dest.writeInt(orderStatus);
        dest.writeString(startOutletsName);
        dest.writeString(carmodelImage);
        dest.writeString(carImg);
        // writeValue writes a type tag before the value, so a null orderId survives the round
        // trip.
        dest.writeValue(orderId);
        dest.writeString(endurance);
        dest.writeDouble(total_fee);
        dest.writeString(specialcarmodel);
        dest.writeString(csoAddress);
        dest.writeString(csoName);
        dest.writeDouble(csoLatitude);
        dest.writeDouble(csoLongitude);
        dest.writeString(finishOutletsName);
        dest.writeString(finishOutletsLat);
        dest.writeString(finishOutletsLng);
    }

}
