/*
 * Holds the server API endpoint names as string constants. Most are relative file names ending in
 * .ashx, which Retrofit resolves against BASE_URL; GlobalContext hands that base to
 * RetrofitFactory at application start, and services such as UserInfoApi put the names in their
 * @GET annotations. Because annotations need them, every constant must stay a compile-time
 * constant: a literal, or a concatenation of literals such as "getHost" + SUFFIX. Two constants
 * are full URLs with their own host and are not joined to BASE_URL.
 */
package com.fendatix.dk.api;

/***
 * API全局API地址常量类
 */
public class ApiUrls {

    /**
     * Relative names like this one carry no leading slash, so Retrofit appends them under the base
     * path instead of resolving them from the host root.
     */
    public final static String GET_REFUND = "getRefund.ashx";

    public final static String APPLY_REFUND = "applyRefund.ashx";

    public final static String CANCEL_REFUND = "cancelRefund.ashx";

    public final static String SAVE_BASIC_INFO = "saveBasicInfo.ashx";

    public final static String SAVE_DRIVER_INFO = "saveDriverInfo.ashx";

    public final static String GET_MESSAGES = "getMessages.ashx";

    public final static String READ_MESSAGES = "readMessages.ashx";

    public final static String CHECK_ORDER = "checkOrder.ashx";

    public final static String SUBMIT_PERSONAL_ORDER = "submitPersonalOrder.ashx";

    public final static String RENEW_PERSONAL_ORDER = "renewPersonalOrder.ashx";

    public final static String CANCEL_PERSONAL_ORDER = "cancelPersonalOrder.ashx";

    public final static String SUBMIT_UNIT_ORDER = "submitUnitOrder.ashx";

    public final static String GET_UNIT_ORDERS = "getUnitOrders.ashx";

    public final static String GET_SPECIALS = "getSpecials.ashx";

    public final static String THIRD_PARTY_ORDER = "thirdPartyOrder.ashx";

    public final static String SUBMIT_RENT_ORDER = "submitRentOrder.ashx";

    public final static String GET_RENT_GOAL_ADDRESS = "getRentGoalAddress.ashx";

    public final static String GET_RENT_CONFIG = "getRentConfig.ashx";

    public final static String CANCEL_SPECIAL_ORDER = "cancelSpecialOrder.ashx";

    public final static String GET_ORDER_BY_ID = "getOrderById.ashx";

    public final static String RENEW_UNIT_ORDER = "renewUnitOrder.ashx";

    public final static String CANCEL_UNIT_ORDER_SUBMIT = "cancelUnitOrderSubmit.ashx";

    public final static String CANCEL_ORDER = "cancelOrder.ashx";

    public final static String SUBMIT_ASSESS = "submitAssess.ashx";

    public final static String GET_PAY_URL = "getPayUrl.ashx";

    public final static String GET_CMB_PAY_URL = "getCmbPayUrl.ashx";

    /**
     * The base that every relative name resolves against. It ends in a slash, so a name such as
     * getRefund.ashx is added after the last segment; without that slash, Retrofit would replace
     * the last path segment instead.
     */
    public final static String BASE_URL = "http://api.carshare.example:8080/app/official/";

    public final static String CALLBACK_PAYMENT = "callbackPayment.ashx";

    public final static String SUBMIT_BUY_COUPON = "submitBuyCoupon.ashx";

    public final static String EXCHANGE_COUPON = "exchangeCoupon.ashx";

    public final static String GET_MEALS = "getMeals.ashx";

    public final static String CALC_CANCEL_RENT_ORDER = "calcCancelRentOrder.ashx";

    public final static String CANCEL_RENT_ORDER = "cancelRentOrder.ashx";

    public final static String QUERY = "query.ashx";

    public final static String QUERY_ADDRESS = "queryAddress.ashx";

    public final static String ADD_INVOICE = "addInvoice.ashx";

    public final static String ADD_INVOICE_ADDRESS = "addInvoiceAddress.ashx";

    public final static String QUERY_INVOICE = "queryInvoice.ashx";

    /**
     * A complete URL on a different host, so a Retrofit method that uses it overrides the base URL
     * rather than extending it.
     */
    public final static String WEIXIN_PAY_URL = "http://172.17.15.33:7003/weixin/weixinpay/doWeinXinRequest.ashx";

    public final static String CHECK_APP_VERSION = "checkAppVersion.ashx";

    /**
     * Suffix shared by the later constants. Concatenating it with a literal still yields a
     * constant expression, so those constants remain usable inside annotations.
     */
    public final static String SUFFIX = ".ashx";

    /**
     * Built as "getHost" + SUFFIX, which gives getHost.ashx, the same form as the literal names
     * above.
     */
    public final static String GET_HOST = "getHost" + SUFFIX;

    public final static String GET_APP_CONFIG = "getAppConfig" + SUFFIX;

    public final static String GET_UNIT_USE_OPTIONS = "getUnitUseOptions" + SUFFIX;

    public final static String GET_FAVORITE_ADDRESS = "getFavoriteAddress" + SUFFIX;

    public final static String SAVE_FAVORITE_ADDRESS = "saveFavoriteAddress" + SUFFIX;

    public final static String DELETE_FAVORITE_ADDRESS = "deleteFavoriteAddressById" + SUFFIX;

    public final static String GET_AUDIT_INFO = "getAuditInfo" + SUFFIX;

    public final static String SUBMIT_AUDIT = "submitAudit" + SUFFIX;

    public final static String GET_UNIT_CARS = "getUnitCars" + SUFFIX;

    public final static String GET_TAKE_OUTLETS = "getTakeOutlets" + SUFFIX;

    public final static String GET_RET_OUTLETS = "getRetOutlets" + SUFFIX;


    public final static String GET_PERSON_ORDERS = "getPersonOrders" + SUFFIX;

    public final static String GET_SPECIAL_ORDER_LOCALE = "getSpecialOrderLocale" + SUFFIX;


    public final static String LOCATE_CAR = "locateCar" + SUFFIX;

    /**
     * Another complete URL. It spells out the base path plus remoteOperate.ashx, so changing
     * BASE_URL does not change it.
     */
    public final static String REMOTE_OPERATE_URL="http://api.carshare.example:8080/app/official/remoteOperate.ashx";


    public final static String LOGIN = "login" + SUFFIX;

    public final static String FORGET_SMS = "forgetsms" + SUFFIX;

    public final static String FORGET_VALID = "forgetvalid" + SUFFIX;

    public final static String RESET_PWD = "resetpwd" + SUFFIX;

    public final static String MODIFY_PASS = "modifyPass" + SUFFIX;

    public final static String GET_MEMBER_INFO = "getMemberInfo" + SUFFIX;

    public final static String GET_USER_AMOUNT = "getUserAmount" + SUFFIX;

    public final static String GET_PREF_COUPON = "getPrefCoupon" + SUFFIX;

   /**
    * Written as a literal with the suffix inline, which yields the same form of name as the
    * SUFFIX-built constants.
    */
   public final static String GET_USER_RECORD="getUserRecord.ashx";

}
