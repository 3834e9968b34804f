/*
 * Collects fixed values shared across the client: vehicle status codes, response key and code,
 * formatting strings, payment and location modes, cache names, third-party ids and UI sizes, all
 * compile-time constants that javac inlines into callers.
 */
package com.fendatix.dk.api;

public class ApiConstants {
    /**
     * Status codes run 1 to 4 with no 0, so a default-initialised int field matches none of them.
     */
    public static final int
            CAR_STATUS_IDLE = 1,
            CAR_STATUS_BUSY = 2,
            CAR_STATUS_REPAIR = 3,
            CAR_STATUS_OFFLINE = 4;

    public static final String
            RESPONSE_CODE_KEY = "respcod";

    /**
     * DATE_TIME_PATTERN uses the 24-hour HH field; CHANNEL_ONE and CHANNEL_TWO are Strings, not
     * ints, so they are compared with equals.
     */
    public static final String
            DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss",
            DEFAULT_CITY = "北京",
            NOW_LABEL = "现在",
            SPECIAL_TASK_LABEL = "机要任务",
            CHANNEL_ONE = "1",
            CHANNEL_TWO = "2";

    /**
     * Each PAY_TYPE_n equals n; the location modes run 0 to 2 with NONE as 0, so an unset int
     * reads as that mode.
     */
    public static final int
            PAY_TYPE_1 = 1,
            PAY_TYPE_2 = 2,
            PAY_TYPE_3 = 3,
            PAY_TYPE_4 = 4,
            LOCATION_MODE_NONE = 0,
            LOCATION_MODE_ONE = 1,
            LOCATION_MODE_TWO = 2;

    public static final String SPECIAL_ORDER_CACHE_NAME = "hanloon.specialsorder";

    public static final String ORDER_EXTRA_CACHE = "order_extra";

    public static final String PIC_NETWORK_CACHE = "hanloon_pic_network";

    public static final String ADDRESS_FAVORITE_CACHE = "address_fav";

    public static final String ADDRESS_HISTORY_CACHE = "address_history";

    public static final String DRIVER_LOCATION_CACHE = "driverlocation";

    public static final String DRIVER_MESSAGE_CACHE = "drivermessage";

    /**
     * OPTION_n equals n for n from 0 to 6, so the values can index a seven-slot array directly.
     */
    public static final int
            OPTION_0 = 0,
            OPTION_1 = 1,
            OPTION_2 = 2,
            OPTION_3 = 3,
            OPTION_4 = 4,
            OPTION_5 = 5,
            OPTION_6 = 6;

    public static final String
            WECHAT_APP_ID = "YOUR_WECHAT_APP_ID",
            THIRD_PARTY_APP_ID = "YOUR_THIRD_PARTY_APP_ID",
            PAY_SIGN_KEY = "YOUR_PAY_SIGN_KEY",
            WECHAT_PAY_NOTIFY_URL = "http://wxpay.weixin.qq.com/pub_v2/pay/notify.v2.php";

    public static final String TEST_SERVER_HOST = "172.17.15.33";

    /**
     * 日期数字字体
     */
    public static final String DATE_TIME_FONT_PATH = "font/movie_datetime.TTF";

    public static final String APP_NAME_KEY = "hanloon";
    /**
     * A String like RESPONSE_CODE_KEY, so it is compared with equals rather than parsed as a
     * number.
     */
    public static final String SUCCESS_CODE = "100";
    public static final int PAGE_SIZE = 20;
    public static final int ATTEMPT_LIMIT = 2;
    public static final int SPAN_SIZE = 3;
    public static final int MAX_ITEMS = 10;
    public static final int GRID_COLUMNS = 3;
    /**
     * DEFAULT_TAB is 1 while INITIAL_TAB is 0; with TAB_COUNT 3 both are valid indices in the
     * range 0 to 2.
     */
    public static final int DEFAULT_TAB = 1;
    public static final int INITIAL_TAB = 0;
    public static final int VIEW_MODE_COUNT = 3;
    public static final int TAB_COUNT = 3;
    public static final int DISPLAY_FLAG_NONE = 0;
    public static final int DISPLAY_FLAG_ONE = 1;
}
