/*
 * Maps order and car beans to display strings. getOrderStatus checks the approval state first and
 * falls back to the shared status mapping only for other states. The remaining methods are
 * one-line getters.
 */
package com.fendatix.dk.util;

import com.fendatix.dk.bean.SpecialsOrderBean;
import com.fendatix.dk.bean.UnitCarsBean;
import com.fendatix.dk.bean.UnitOrderBean;

/**
 * 订单、车辆显示文字
 */
public class OrderHelper {

    /**
     * 订单状态：审批状态 state（1 待审批、3 未通过、4 已取消）优先，否则看 orderStatus
     */
    public static String getOrderStatus(UnitOrderBean order) {
        switch (order.getState()) {
            case 1:
                return "待审批";
            case 3:
                return "审批未通过";
            case 4:
                return "已取消";
            default:
                // Any state other than 1, 3 or 4 reaches here; for example, state 2 with
                // orderStatus 1 shows "进行中".
                return getStatusText(order.getOrderStatus());
        }
    }

    /**
     * 专车订单状态
     */
    public static String getStatusText(SpecialsOrderBean order) {
        return getStatusText(order.getStatus());
    }

    // 0 预定中、1 进行中（同 MainMineActivity），其余为已结束
    private static String getStatusText(int status) {
        switch (status) {
            case 0:
                return "预定中";
            case 1:
                return "进行中";
            default:
                // Any status other than 0 or 1, negative values included, reads as finished.
                return "已结束";
        }
    }

    /**
     * 订单类型：0-个人  1-公务
     */
    public static String getOrderTypeText(UnitOrderBean order) {
        // Only 1 means official; 0 and any unknown type show as personal.
        return order.getType() == 1 ? "公务" : "个人";
    }

    /**
     * 专车订单的车型
     */
    public static String getCabTypeText(UnitOrderBean order) {
        return order.getCarmodelname();
    }

    /**
     * 需支付金额
     */
    public static double getPayFee(UnitOrderBean order) {
        return order.getPayNeed();
    }

    /**
     * 续航里程（调用处加 "KM"）
     */
    public static String getEndurance(UnitCarsBean car) {
        return car.getEndurance();
    }

    /**
     * 电池电量
     */
    public static String getEvDesc(UnitCarsBean car) {
        // The percent sign is appended as is, so a battery value of 80 gives "80%".
        return car.getEvBattery() + "%";
    }
}
