/*
 * Lets the user set up a time-based rental (pickup and return outlet, pickup time and duration),
 * then opens a search with those choices. onCreate binds views, reads optional times from the
 * intent and requests a location. The location result loads nearby pickup outlets, and the first
 * one becomes both pickup and return outlet. Bottom dialogs hold choices in pending fields or
 * wheels until confirmed, then write startCalendar, endCalendar or the outlet ids. Confirmations
 * post handler messages 0, 1 or 2 that redraw the time labels and the duration text built by
 * updateRentTotal, and resetStartIfNeeded pulls the start back when the two outlets differ.
 */
package com.fendatix.dk.ui.bussiness;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.AppConfigApi;
import com.fendatix.dk.api.OutletApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.BannerImageBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.OutletsBean;
import com.fendatix.dk.ui.widget.BaseWheelView;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.SlideShowView;
import com.fendatix.dk.ui.widget.TimePicker2;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.fendatix.dk.ui.widget.WheelItem2;
import com.fendatix.dk.ui.widget.WheelSelectListener;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeRentActivity extends DkBaseActivity implements AMapLocationListener {
    @Bind(R.id.view_title)
    CustomTitleView viewTitle;

    @Bind(R.id.slide)
    SlideShowView slide;
    @Bind(R.id.unit_start_time)
    TextView startTimeTextView;
    @Bind(R.id.unit_dur)
    TextView endTimeTextView;
    @Bind(R.id.rlyt_start)
    RelativeLayout rlytStart;
    @Bind(R.id.view_start)
    View viewStart;
    @Bind(R.id.rlyt_end)
    RelativeLayout rlytEnd;
    @Bind(R.id.view_end)
    View viewEnd;
    @Bind(R.id.tenancy_term)
    TextView tenancyTerm;
    @Bind(R.id.rent_total)
    TextView rentTotal;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.txt_outlets_take)
    TextView txtTakeOutlets;
    @Bind(R.id.txt_outlets_ret)
    TextView txtRetOutlets;
    @Bind(R.id.tv_help)
    TextView texHelp;
    //所选时间
    private TimePicker2 startTimePicker;
    /**
     * Chosen pickup time. It is set in initFromIntent, replaced by confirmStartTime and
     * resetStartIfNeeded, and read by every duration computation and by submit.
     */
    Calendar startCalendar;
    /**
     * Times passed in the intent. When either is non-empty, onClick locks the start and duration
     * pickers, and submit passes both strings on unchanged.
     */
    private String startTimeStr;
    private String finishTimeStr;
    private int rentType;
    private int buttonValue;
    Dialog dialog;
    /**
     * 用车时长（小时为单位）
     */
    long selectedDurationHours = 1;
    /**
     * Chosen return time. It is recomputed from startCalendar whenever the start changes and set
     * from selectedEndDate when a duration is confirmed.
     */
    Calendar endCalendar;
    TimePicker2 endTimePicker;
    private long retOutletId;
    private String retOutletName;
    private String rentDurationText;
    long takeOutletId;
    String takeOutletName;
    /**
     * Filled from the location-based request and holds the take wheel's items; onClick opens the
     * take dialog only when this list is non-empty.
     */
    List<OutletsBean> takeOutlets = new ArrayList<>();
    /**
     * Filled on the first return-outlet click and cleared when the take outlet changes, so a later
     * click fetches outlets again for the new takeOutletId.
     */
    List<OutletsBean> retOutlets = new ArrayList<>();
    private String priceHtml;
    /**
     * These four are written by the wheel listeners while an outlet dialog is open and applied
     * only on confirm. Ids arrive as strings and are parsed with Long.parseLong.
     */
    String pendingTakeOutletId;
    String pendingTakeOutletName;
    String pendingRetOutletId;
    String pendingRetOutletName;
    /**
     * The end time the duration dialog currently shows; confirmDuration checks it against
     * startCalendar before copying it into endCalendar.
     */
    Date selectedEndDate;
    /**
     * Static, so it is shared by all instances; onCreate stamps it and onLocationChanged measures
     * elapsed time from it.
     */
    private static long locateStartMillis;
    /**
     * The whole-hour duration last matched in the duration dialog; confirmDuration commits it to
     * selectedDurationHours. It starts at 2, the same value handler case 1 resets to.
     */
    long lastDurationHours = 2;
    private double latitude;
    private double longitude;
    private LocationManagerProxy locationManager;
    /**
     * Kept so onDestroy can cancel a pending return-outlet request.
     */
    private rx.Subscription retOutletsSubscription;

    /**
     * 创建页面
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_rent);
        // Binding must come before initFromIntent, because the message it posts ends in handler
        // code that writes startTimeTextView, endTimeTextView and rentTotal.
        ButterKnife.bind(this);
        initFromIntent(getIntent());
        initTitle();
        // Cached banners are used when present; otherwise they are fetched without blocking
        // onCreate.
        loadBanners();
        //定位开始
        locateStartMillis = System.currentTimeMillis();
        //初始化 Location
        locationManager = LocationManagerProxy.getInstance(this);
        //请求定位数据
        locationManager.requestLocationData("lbs", -1L, 10.0F, this);
    }

    /**
     * 从intent获得页面传来的信息
     *
     * @param intent
     */
    private void initFromIntent(Intent intent) {
        // Defaults when the extras are absent: type 1, btnValue 3.
        rentType = intent.getIntExtra("type", 1);
        buttonValue = intent.getIntExtra("btnValue", 3);
        startTimeStr = intent.getStringExtra("startTime");
        finishTimeStr = intent.getStringExtra("finishTime");
        // If either time string is missing, the screen starts at getNextSlotCalendar(20) and ends
        // one hour later, because selectedDurationHours starts at 1. A parse failure below falls
        // back to the same default. When both strings are given, onClick later refuses to open the
        // start and duration dialogs.
        if (TextUtils.isEmpty(startTimeStr) || TextUtils.isEmpty(finishTimeStr)) {
            // getNextSlotCalendar(20) is also the earliest start the start picker allows, as
            // refreshStartPicker compares against it.
            startCalendar = DateTimeUtils.getNextSlotCalendar(20);
            endCalendar = DateTimeUtils.addTime(startCalendar, selectedDurationHours, DateTimeUtils.TIME_UNIT.HOURS);
        } else {
            try {
                // If parsing or setting either time throws, the catch replaces both calendars, so
                // a half-parsed pair is never kept.
                startCalendar = Calendar.getInstance();
                startCalendar.setTime(DateTimeUtils.getDateTime(startTimeStr));
                endCalendar = Calendar.getInstance();
                endCalendar.setTime(DateTimeUtils.getDateTime(finishTimeStr));
            } catch (Exception ex) {
                startCalendar = DateTimeUtils.getNextSlotCalendar(20);
                endCalendar = DateTimeUtils.addTime(startCalendar, selectedDurationHours, DateTimeUtils.TIME_UNIT.HOURS);
            }
        }
        //通知更新界面
        Message message = new Message();
        // what 0 only draws both labels and the duration text; it changes no time. The message is
        // queued, so it runs after onCreate returns.
        message.what = 0;
        handler.sendMessage(message);
    }

    /**
     * 初始化页面Title信息
     */
    private void initTitle() {
        viewTitle.setTitle("分时租赁");
        //设置返回
        viewTitle.setLeftIcon(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
    }

    /**
     * 用车时长选择
     */
    private void showDurationDialog() {
        // Each dialog method replaces the shared dialog field, and the confirm and cancel handlers
        // dismiss whatever that field holds at the time.
        dialog = new Dialog(this, R.style.DialogStyleBottom);
        dialog.setTitle("用车时长");
        View layout = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.dialog_cartime_dur_layout, null);
        TextView txt_title = (TextView) layout.findViewById(R.id.txt_dialogTitle);
        txt_title.setText("用车时长");
        // Stored in a field because the three picker callbacks update this label after this method
        // returns.
        dialogEndTimeView = (TextView) layout.findViewById(R.id.unit_end_time);
        dialogEndTimeView
                .setText(DateTimeUtils.formatDate(endCalendar.getTime(), "MM月dd日 HH:mm"));
        // Seeds selectedEndDate so that confirming without touching the wheels keeps the current
        // end.
        selectedEndDate = endCalendar.getTime();
        RadioGroup hour_rg = (RadioGroup) layout.findViewById(R.id.hour_radiogroup);
        endTimePicker = (TimePicker2) layout.findViewById(R.id.timepicker);
        endTimePicker.initData();
        // Load items
        endTimePicker.getHourWheel().setItems(endTimePicker.getHourItems(endCalendar, 24));
        endTimePicker.getMinuteWheel().setItems(endTimePicker.getMinuteItems(endCalendar));
        endTimePicker.setTime(endCalendar);
        // set listener
        endTimePicker.setOnDateChangedListener(() -> postDurationSync(hour_rg));
        endTimePicker.setOnHourChangedListener(() -> postDurationSelect(hour_rg));
        endTimePicker.setOnMinuteChangedListener(() -> postApplyDuration(hour_rg));

        ((RadioButton) hour_rg.getChildAt(5)).setChecked(true);
        // Only the five preset buttons, children 0 to 4, get the click listener; child 5 gets
        // none.
        for (int i = 0; i < 5; i++) {
            ((RadioButton) hour_rg.getChildAt(i)).setOnClickListener(new TimeRentRadioClickListener(this));
        }
        // Child 5 was checked first as the fallback. These checks move the selection to children 0
        // to 4 for 1, 2, 4, 8 or 24 hours; any other value, for example 3 or 0, leaves child 5
        // checked.
        if (selectedDurationHours == 1) {
            ((RadioButton) hour_rg.getChildAt(0)).setChecked(true);
        }
        if (selectedDurationHours == 2) {
            ((RadioButton) hour_rg.getChildAt(1)).setChecked(true);
        }
        if (selectedDurationHours == 4) {
            ((RadioButton) hour_rg.getChildAt(2)).setChecked(true);
        }
        if (selectedDurationHours == 8) {
            ((RadioButton) hour_rg.getChildAt(3)).setChecked(true);
        }
        if (selectedDurationHours == 24) {
            ((RadioButton) hour_rg.getChildAt(4)).setChecked(true);
        }
        Button btn_sure = (Button) layout.findViewById(R.id.btn_dialog_sure);
        Button btn_cancel = (Button) layout.findViewById(R.id.btn_dialog_cancel);
        // Confirm validates and commits; cancel only dismisses, so endCalendar and the duration
        // fields set by confirm stay as they were.
        btn_sure.setOnClickListener(v -> confirmDuration(btn_cancel, v));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(layout);
        dialog.show();
    }

    TextView dialogEndTimeView;

    /**
     * Picker callbacks re-post their work with runOnUiThread before touching views.
     */
    void postDurationSync(final RadioGroup hour_rg) {
        runOnUiThread(() -> syncDurationSelection(hour_rg));
    }

    void syncDurationSelection(RadioGroup hour_rg) {
        // Reads the end picked on the wheels and measures it from startCalendar in whole minutes.
        // It enforces at least 60 minutes, snaps preset durations to their radio button, and
        // updates the label, selectedEndDate and the wheels.
        dialogEndTimeView.setTextColor(Color.BLACK);
        // The three wheel values are joined as "date hour:minute" and parsed with getDateTime.
        Date selectEndDate = DateTimeUtils.getDateTime(endTimePicker.getSelectedDate().getValue() + " "
                + endTimePicker.getSelectedHour().getValue() + ":" + endTimePicker.getSelectedMinute().getValue());
        int minDiff = (int) Math.floor(DateTimeUtils.getDiff(startCalendar.getTime(), selectEndDate,
                DateTimeUtils.TIME_UNIT.MINS));
        // hourDiff is set only for whole hours: 180 minutes gives 3 and 210 gives 0, so a
        // non-whole duration never matches a preset case.
        int hourDiff = minDiff % 60 == 0 ? minDiff / 60 : 0;
        // Update new date
        Calendar selected = Calendar.getInstance();
        selected.setTime(selectEndDate);
        // Under 60 minutes the end is forced to start plus 60. With start 10:00 and 10:40 picked,
        // minDiff 40 becomes 60, hourDiff becomes 1 and the label shows 11:00.
        if (minDiff < 60) {
            endTimePicker.getHourWheel().setItems(
                    endTimePicker.getHourItems(endCalendar, 24));
            endTimePicker.getMinuteWheel().setItems(
                    endTimePicker.getMinuteItems(endCalendar));
            hourDiff = 1;
            minDiff = 60;
            Calendar new_end = DateTimeUtils.addTime(startCalendar, minDiff, DateTimeUtils.TIME_UNIT.MINS);
            endTimePicker.setTime(new_end);
            dialogEndTimeView.setText(DateTimeUtils.formatDate(new_end.getTime(), "MM月dd日 HH:mm"));
            selectedEndDate = new_end.getTime();
        }

        // These refill the wheels from the time originally picked on the wheels, including after
        // the under-60 case.
        endTimePicker.getHourWheel().setItems(endTimePicker.getHourItems(selected, 24));
        endTimePicker.getMinuteWheel().setItems(endTimePicker.getMinuteItems(selected));
        // Past 48 whole hours the end is start plus minDiff, and the radios and both duration
        // fields are left untouched.
        if (hourDiff > 48) {
            Calendar new_end = DateTimeUtils.addTime(startCalendar, minDiff, DateTimeUtils.TIME_UNIT.MINS);
            dialogEndTimeView.setText(DateTimeUtils.formatDate(new_end.getTime(), "MM月dd日 HH:mm"));
            selectedEndDate = new_end.getTime();
            endTimePicker.setTime(new_end);
        } else {
            // The default end is start plus minDiff. Cases 1, 2, 4 and 24 recompute it from whole
            // hours and reach the same instant.
            Calendar new_end = DateTimeUtils.addTime(startCalendar, minDiff, DateTimeUtils.TIME_UNIT.MINS);
            switch (hourDiff) {
                case 1:
                    ((RadioButton) hour_rg.getChildAt(0)).setChecked(true);
                    new_end = DateTimeUtils.addTime(startCalendar, 1L, DateTimeUtils.TIME_UNIT.HOURS);
                    break;
                case 2:
                    ((RadioButton) hour_rg.getChildAt(1)).setChecked(true);
                    new_end = DateTimeUtils.addTime(startCalendar, 2L, DateTimeUtils.TIME_UNIT.HOURS);
                    break;
                case 4:
                    ((RadioButton) hour_rg.getChildAt(2)).setChecked(true);
                    new_end = DateTimeUtils.addTime(startCalendar, 4L, DateTimeUtils.TIME_UNIT.HOURS);
                    break;
                // Case 8 does not end at start plus 8 h. From a start hour of 17 or later, 32
                // minus the hour reaches 08:xx the next day; for example 20:20 plus 12 h is 08:20,
                // and the minute is then set to give 08:40. From hours 0 to 6, 8 minus the hour
                // reaches 08:40 the same day; for example 03:15 plus 5 h gives 08:40. Other start
                // hours show a toast and keep start plus 8 h.
                case 8:
                    ((RadioButton) hour_rg.getChildAt(3)).setChecked(true);
                    //夜租：结束时间为早上8:40
                    int currentHour = startCalendar.get(Calendar.HOUR_OF_DAY);
                    long hoursToNextMorning = 32 - currentHour;
                    long hoursToMorning = 8 - currentHour;
                    if (currentHour >= 17 && currentHour <= 24) {
                        new_end = DateTimeUtils.addTime(startCalendar, hoursToNextMorning, DateTimeUtils.TIME_UNIT.HOURS);
                        new_end.set(Calendar.MINUTE, 40);
                    } else if (currentHour >= 0 && currentHour <= 6) {
                        new_end = DateTimeUtils.addTime(startCalendar, hoursToMorning, DateTimeUtils.TIME_UNIT.HOURS);
                        new_end.set(Calendar.MINUTE, 40);
                    } else {
                        toastL("未到夜租时间，请于17:00后选择");
                    }
                    break;
                case 24:
                    ((RadioButton) hour_rg.getChildAt(4)).setChecked(true);
                    new_end = DateTimeUtils.addTime(startCalendar, 24L, DateTimeUtils.TIME_UNIT.HOURS);
                    break;
                default:
                    ((RadioButton) hour_rg.getChildAt(5)).setChecked(true);
                    break;
            }
            // hourDiff is stored even when it is 0 or matches no preset, so after a non-whole
            // selection both duration fields become 0.
            selectedDurationHours = hourDiff;
            lastDurationHours = hourDiff;
            dialogEndTimeView.setText(DateTimeUtils.formatDate(new_end.getTime(), "MM月dd日 HH:mm"));
            selectedEndDate = new_end.getTime();
            endTimePicker.setTime(new_end);
        }
    }

    void postDurationSelect(final RadioGroup hour_rg) {
        runOnUiThread(() -> applyDuration(hour_rg));
    }

    /**
     * 更新界面的小时信息
     *
     * @param hour_rg
     */
    void applyDuration(RadioGroup hour_rg) {
        // Same measurement and preset matching as syncDurationSelection, but with no under-60
        // clamp and no refill of hour items. Only the minute wheel is refilled and reselected from
        // the picked time before setTime.
        Date selectEndDate = DateTimeUtils.getDateTime(endTimePicker.getSelectedDate().getValue() + " "
                + endTimePicker.getSelectedHour().getValue() + ":" + endTimePicker.getSelectedMinute().getValue());
        // Update new date
        Calendar selected = Calendar.getInstance();
        selected.setTime(selectEndDate);

        int minDiff = (int) Math.floor(DateTimeUtils.getDiff(startCalendar.getTime(), selectEndDate,
                DateTimeUtils.TIME_UNIT.MINS));
        int hourDiff = minDiff % 60 == 0 ? minDiff / 60 : 0;
        // Past 48 whole hours the radios and duration fields stay unchanged, as in
        // syncDurationSelection.
        if (hourDiff > 48) {
            Calendar new_end = DateTimeUtils.addTime(startCalendar, minDiff, DateTimeUtils.TIME_UNIT.MINS);
            dialogEndTimeView.setText(DateTimeUtils.formatDate(new_end.getTime(), "MM月dd日 HH:mm"));
            selectedEndDate = new_end.getTime();
            endTimePicker.getMinuteWheel().setItems(
                    endTimePicker.getMinuteItems(selected));
            endTimePicker.getMinuteWheel().setSelection(
                    endTimePicker.getMinuteIndex(selected));
            endTimePicker.setTime(new_end);
        } else {
            Calendar new_end = DateTimeUtils.addTime(startCalendar, minDiff, DateTimeUtils.TIME_UNIT.MINS);
            switch (hourDiff) {
                case 1:
                    ((RadioButton) hour_rg.getChildAt(0)).setChecked(true);
                    new_end = DateTimeUtils.addTime(startCalendar, 1L, DateTimeUtils.TIME_UNIT.HOURS);
                    break;
                case 2:
                    ((RadioButton) hour_rg.getChildAt(1)).setChecked(true);
                    new_end = DateTimeUtils.addTime(startCalendar, 2L, DateTimeUtils.TIME_UNIT.HOURS);
                    break;
                case 4:
                    ((RadioButton) hour_rg.getChildAt(2)).setChecked(true);
                    new_end = DateTimeUtils.addTime(startCalendar, 4L, DateTimeUtils.TIME_UNIT.HOURS);
                    break;
                case 8:
                    ((RadioButton) hour_rg.getChildAt(3)).setChecked(false);
                    break;
                case 24:
                    ((RadioButton) hour_rg.getChildAt(4)).setChecked(true);
                    new_end = DateTimeUtils.addTime(startCalendar, 24L, DateTimeUtils.TIME_UNIT.HOURS);
                    break;
                default:
                    ((RadioButton) hour_rg.getChildAt(5)).setChecked(true);
                    break;
            }
            selectedDurationHours = hourDiff;
            lastDurationHours = hourDiff;
            dialogEndTimeView.setText(DateTimeUtils.formatDate(new_end.getTime(), "MM月dd日 HH:mm"));
            selectedEndDate = new_end.getTime();
            endTimePicker.getMinuteWheel().setItems(
                    endTimePicker.getMinuteItems(selected));
            endTimePicker.getMinuteWheel().setSelection(
                    endTimePicker.getMinuteIndex(selected));
            endTimePicker.setTime(new_end);
        }
    }

    /**
     * Runs on minute changes. It applies the same clamp and preset matching as
     * syncDurationSelection but never refills the wheels, and it moves them only in the under-60
     * case.
     */
    void postApplyDuration(final RadioGroup hour_rg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Date selectEndDate = DateTimeUtils.getDateTime(endTimePicker.getSelectedDate().getValue() + " "
                        + endTimePicker.getSelectedHour().getValue() + ":" + endTimePicker.getSelectedMinute().getValue());
                // Update new date
                Calendar selected = Calendar.getInstance();
                selected.setTime(selectEndDate);

                int minDiff = (int) Math.floor(DateTimeUtils.getDiff(startCalendar.getTime(), selectEndDate,
                        DateTimeUtils.TIME_UNIT.MINS));
                int hourDiff = minDiff % 60 == 0 ? minDiff / 60 : 0;
                // The clamp runs before the preset match so that a short pick lands on case 1 and
                // checks child 0.
                if (minDiff < 60) {
                    Calendar new_end = DateTimeUtils.addTime(startCalendar, 60, DateTimeUtils.TIME_UNIT.MINS);
                    endTimePicker.setTime(new_end);
                    dialogEndTimeView.setText(DateTimeUtils.formatDate(new_end.getTime(), "MM月dd日 HH:mm"));
                    selectedEndDate = new_end.getTime();
                    hourDiff = 1;
                    minDiff = 60;
                }
                // Past 48 hours only the label and selectedEndDate change; radios and duration
                // fields keep their values.
                if (hourDiff > 48) {
                    Calendar new_end = DateTimeUtils.addTime(startCalendar, minDiff, DateTimeUtils.TIME_UNIT.MINS);
                    dialogEndTimeView.setText(DateTimeUtils.formatDate(new_end.getTime(), "MM月dd日 HH:mm"));
                    selectedEndDate = new_end.getTime();
                } else {
                    Calendar new_end = DateTimeUtils.addTime(startCalendar, minDiff, DateTimeUtils.TIME_UNIT.MINS);
                    switch (hourDiff) {
                        case 1:
                            ((RadioButton) hour_rg.getChildAt(0)).setChecked(true);
                            new_end = DateTimeUtils.addTime(startCalendar, 1L, DateTimeUtils.TIME_UNIT.HOURS);
                            break;
                        case 2:
                            ((RadioButton) hour_rg.getChildAt(1)).setChecked(true);
                            new_end = DateTimeUtils.addTime(startCalendar, 2L, DateTimeUtils.TIME_UNIT.HOURS);
                            break;
                        case 4:
                            ((RadioButton) hour_rg.getChildAt(2)).setChecked(true);
                            new_end = DateTimeUtils.addTime(startCalendar, 4L, DateTimeUtils.TIME_UNIT.HOURS);
                            break;
                        case 8:
                            ((RadioButton) hour_rg.getChildAt(3)).setChecked(false);
                            break;
                        case 24:
                            ((RadioButton) hour_rg.getChildAt(4)).setChecked(true);
                            new_end = DateTimeUtils.addTime(startCalendar, 24L, DateTimeUtils.TIME_UNIT.HOURS);
                            break;
                        default:
                            ((RadioButton) hour_rg.getChildAt(5)).setChecked(true);
                            break;
                    }
                    selectedDurationHours = hourDiff;
                    lastDurationHours = hourDiff;
                    dialogEndTimeView.setText(DateTimeUtils.formatDate(new_end.getTime(), "MM月dd日 HH:mm"));
                    selectedEndDate = new_end.getTime();
                }

            }
        });
    }

    /**
     * @param btn_cancel
     * @param view
     */
    final void confirmDuration(Button btn_cancel, View view) {
        // Checked against selectedEndDate, the value the callbacks last stored, not against the
        // wheels. The minute difference is floored, so 59.9 minutes becomes 59 and is rejected.
        if ((int) Math.floor(DateTimeUtils.getDiff(startCalendar.getTime(), selectedEndDate,
                DateTimeUtils.TIME_UNIT.MINS)) < 60) {
            // On rejection the dialog stays open and nothing is committed.
            btn_cancel.setVisibility(View.GONE);
            toastS("用车时长至少要大于60分钟，请重新选择！");
        } else {
            // lastDurationHours becomes the committed duration; the callbacks write it together
            // with selectedDurationHours.
            selectedDurationHours = lastDurationHours;
            endCalendar.setTime(selectedEndDate);
            Message message = new Message();
            // what 2 redraws only the end label and the total.
            message.what = 2;
            handler.sendMessage(message);
            dialog.dismiss();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * 开始时间选择
     */
    private void showStartTimeDialog() {
        // The start dialog reuses the shared dialog field, so its confirm and cancel act on this
        // instance.
        dialog = new Dialog(this, R.style.DialogStyleBottom);
        dialog.setTitle("取车时间");
        View layout = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.dialog_datetime_layout, null);
        startTimePicker = (TimePicker2) layout.findViewById(R.id.timepicker);
        TextView txt_title = (TextView) layout.findViewById(R.id.txt_dialogTitle);
        txt_title.setText("取车时间");
        //判断取还车服务站是否不同
        if (hasDifferentOutlets()) {
            Calendar calendar = DateTimeUtils.getNextSlotCalendar(20);
            calendar.add(Calendar.HOUR, 3);
            //minimum start time is now + 3 hour
            startTimePicker.setStartCalendar(calendar);
        }
        // Initialize wheels
        startTimePicker.initData();
        // Load items
        if (hasDifferentOutlets()) {
            // The hour limit is the slot's hour plus 3, capped at 24: hour 10 gives 13, and hour
            // 22 gives 25, which is capped to 24.
            Calendar now = DateTimeUtils.getNextSlotCalendar(20);
            startTimePicker.getHourWheel().setItems(
                    startTimePicker.getHourItemsLimited(now, (now.get(Calendar.HOUR_OF_DAY) + 3 <= 24) ? now.get(Calendar.HOUR_OF_DAY) + 3 : 24));
        } else {
            startTimePicker.getHourWheel().setItems(
                    startTimePicker.getHourItemsLimited(startCalendar, 24));
        }
        // Minute items come from startCalendar with the after-now variant, then setTime selects
        // the current start.
        startTimePicker.getMinuteWheel().setItems(
                startTimePicker.getMinuteItemsAfterNow(startCalendar));
        startTimePicker.setTime(startCalendar);
        // set listener
        Button btn_sure = (Button) layout.findViewById(R.id.btn_dialog_sure);
        Button btn_cancel = (Button) layout.findViewById(R.id.btn_dialog_cancel);
        // Date changes refresh all three wheels, and hour changes refresh only the minute wheel.
        startTimePicker.setOnDateChangedListener(() -> postStartPickerRefresh());
        startTimePicker.setOnHourChangedListener(() -> postStartMinuteRefresh());
        btn_sure.setOnClickListener(v -> confirmStartTime(v));
        btn_cancel.setOnClickListener(v -> dismissDialog(v));
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 刷新开始时间选择
     */
    final void postStartPickerRefresh() {
        runOnUiThread(() -> refreshStartPicker());
    }

    /**
     * If the picked start is earlier than the next slot (a negative difference), the wheels reset
     * to that slot. Otherwise the hour and minute items are rebuilt around the picked time, and
     * all three wheels reselect it.
     */
    final void refreshStartPicker() {
        Date selectStartDate = DateTimeUtils.getDateTime(startTimePicker.getSelectedDate().getValue() + " "
                + startTimePicker.getSelectedHour().getValue() + ":" + startTimePicker.getSelectedMinute().getValue());
        Calendar now = DateTimeUtils.getNextSlotCalendar(20);
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(selectStartDate);
        if (DateTimeUtils.getDiff(now.getTime(), selectStartDate,
                DateTimeUtils.TIME_UNIT.MINS) < 0) {
            startTimePicker.getHourWheel().setItems(
                    startTimePicker.getHourItemsLimited(now, 24));
            startTimePicker.getMinuteWheel().setItems(
                    startTimePicker.getMinuteItemsAfterNow(now));
            startTimePicker.setTime(now);
            startTimePicker.getHourWheel().setSelection(
                    startTimePicker.getHourIndex(now));
            startTimePicker.getMinuteWheel().setSelection(
                    startTimePicker.getMinuteIndex(now));
        } else {
            // The same 3-hour hour limit as the dialog setup applies while the outlets differ.
            if (hasDifferentOutlets()) {
                startTimePicker.getHourWheel().setItems(
                        startTimePicker.getHourItemsLimited(now, (now.get(Calendar.HOUR_OF_DAY) + 3 <= 24) ? now.get(Calendar.HOUR_OF_DAY) + 3 : 24));
            } else {
                startTimePicker.getHourWheel().setItems(
                        startTimePicker.getHourItemsLimited(startTime, 24));
            }
            startTimePicker.getMinuteWheel().setItems(
                    startTimePicker.getMinuteItemsAfterNow(startTime));
            startTimePicker.getDateWheel().setSelection(
                    startTimePicker.getDateIndex(startTime));
            startTimePicker.getHourWheel().setSelection(
                    startTimePicker.getHourIndex(startTime));
            startTimePicker.getMinuteWheel().setSelection(
                    startTimePicker.getMinuteIndex(startTime));
        }
    }

    /**
     * 刷新开始时间的分钟选择
     */
    final void postStartMinuteRefresh() {
        runOnUiThread(() -> refreshStartMinutes());
    }

    /**
     * Only the minute wheel is rebuilt: around the next slot if the pick is earlier than it, else
     * around the picked time.
     */
    final void refreshStartMinutes() {
        Calendar now = DateTimeUtils.getNextSlotCalendar(20);
        Date selectStartDate = DateTimeUtils.getDateTime(startTimePicker.getSelectedDate().getValue() + " "
                + startTimePicker.getSelectedHour().getValue() + ":" + startTimePicker.getSelectedMinute().getValue());
        Calendar selected = Calendar.getInstance();
        selected.setTime(selectStartDate);
        if (DateTimeUtils.getDiff(now.getTime(), selectStartDate,
                DateTimeUtils.TIME_UNIT.MINS) < 0) {
            startTimePicker.getMinuteWheel().setItems(
                    startTimePicker.getMinuteItems(now));
            startTimePicker.getMinuteWheel().setSelection(
                    startTimePicker.getMinuteIndex(now));
        } else {
            startTimePicker.getMinuteWheel().setItems(
                    startTimePicker.getMinuteItems(selected));
            startTimePicker.getMinuteWheel().setSelection(
                    startTimePicker.getMinuteIndex(selected));
        }
    }

    final void confirmStartTime(View view) {
        final DecimalFormat strFormat = new DecimalFormat("00");

        // The start is read back from the wheels as "date hour:minute" and written into the
        // existing startCalendar.
        Date selectedDate = DateTimeUtils.getDateTime(startTimePicker.getSelectedDate().getValue() + " "
                + startTimePicker.getSelectedHour().getValue() + ":" + startTimePicker.getSelectedMinute().getValue());
        startCalendar.setTime(selectedDate);
        // The end is set to start plus the current duration, but the what 1 message then resets
        // the duration to 2 h and recomputes the end.
        endCalendar = DateTimeUtils.addTime(startCalendar, selectedDurationHours, DateTimeUtils.TIME_UNIT.HOURS);
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
        dialog.dismiss();
    }

    /**
     * @param view
     */
    void dismissDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Created with the no-argument constructor on the thread that builds the activity, so messages
     * run on its looper. what 0 is the initial draw, 1 follows a start confirm and 2 follows a
     * duration confirm; any other value only reaches super.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    startTimeTextView.setText(DateTimeUtils.formatDate(startCalendar.getTime(), "MM月dd日 HH:mm"));
                    endTimeTextView.setText(DateTimeUtils.formatDate(endCalendar.getTime(), "MM月dd日 HH:mm"));
                    updateRentTotal();
                    break;
                case 1:
                    // Picking a new start resets both duration fields to 2 h, so a 14:00 start
                    // shows a 16:00 end whatever duration was chosen before.
                    selectedDurationHours = 2;
                    lastDurationHours = 2;
                    endCalendar = DateTimeUtils.addTime(startCalendar, selectedDurationHours, DateTimeUtils.TIME_UNIT.HOURS);
                    startTimeTextView.setText(DateTimeUtils.formatDate(startCalendar.getTime(), "MM月dd日 HH:mm"));
                    endTimeTextView.setText(DateTimeUtils.formatDate(endCalendar.getTime(), "MM月dd日 HH:mm"));
                    updateRentTotal();
                    break;
                case 2:
                    endTimeTextView.setText(DateTimeUtils.formatDate(endCalendar.getTime(), "MM月dd日 HH:mm"));
                    updateRentTotal();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 还车便利店
     */
    final void showReturnOutletDialog() {
        dialog = new Dialog(this, R.style.DialogStyleBottom);
        dialog.setTitle("还车地点");
        View layout = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.dialog_outlets_layout, null);
        TextView txt_title = (TextView) layout.findViewById(R.id.txt_dialogTitle);
        txt_title.setText("还车地点");
        BaseWheelView ret_wheel = (BaseWheelView) layout.findViewById(R.id.timepicker);
        // The wheel lists retOutlets and preselects the current return id, passed as a string.
        ret_wheel.setItems(retOutlets);
        ret_wheel.setSelectedValue(String.valueOf(retOutletId));
        ret_wheel.setListener(new WheelSelectListener() {
            @Override
            public void onSelect(int index, WheelItem2 item) {
                // Only moving the wheel fills the pending fields, so confirming without a move
                // applies whatever they already hold.
                pendingRetOutletId = item.getValue();
                pendingRetOutletName = item.getText();
            }
        });
        Button btn_sure = (Button) layout.findViewById(R.id.btn_dialog_sure);
        Button btn_cancel = (Button) layout.findViewById(R.id.btn_dialog_cancel);
        btn_sure.setOnClickListener(v -> confirmReturnOutlet(v));
        btn_cancel.setOnClickListener(v -> dismissReturnDialog(v));
        dialog.setContentView(layout);
        dialog.show();
    }

    void confirmReturnOutlet(View view) {
        // With no pending id the dialog just closes and nothing changes.
        if (TextUtils.isEmpty(pendingRetOutletId)) {
            dialog.dismiss();
            return;
        }
        long newId = Long.parseLong(pendingRetOutletId);
        // Choosing the same id changes nothing and skips the start reset.
        if (newId != retOutletId) {
            retOutletId = newId;
            retOutletName = pendingRetOutletName;
            txtRetOutlets.setText(retOutletName);
            // A new return outlet may make the two outlets differ, which can pull the start back.
            resetStartIfNeeded();
        }
        dialog.dismiss();
    }

    /**
     * @param view
     */
    void dismissReturnDialog(View view) {
        dialog.dismiss();
    }

    /**
     * 开始加载
     */
    final void showLoadingHint() {
        // Called from doOnSubscribe, so the loading hint appears when the return-outlet request
        // starts.
        onLoadStart();
    }

    Boolean isSuccessRetOutlets(CommonResultBean<List<OutletsBean>> response) {
        // Responses this rejects are filtered out, so onNext and the dialog do not run;
        // onCompleted still ends the loading hint.
        return checkResult(response);
    }

    private void showTakeOutletDialog() {
        dialog = new Dialog(this, R.style.DialogStyleBottom);
        dialog.setTitle("取车地点");
        View layout = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.dialog_outlets_layout, null);
        BaseWheelView take_wheel = (BaseWheelView) layout.findViewById(R.id.timepicker);
        // The wheel lists takeOutlets and preselects the current take id.
        take_wheel.setItems(takeOutlets);
        take_wheel.setSelectedValue(String.valueOf(takeOutletId));
        take_wheel.setListener(new WheelSelectListener() {
            @Override
            public void onSelect(int index, WheelItem2 item) {
                pendingTakeOutletId = item.getValue();
                pendingTakeOutletName = item.getText();
            }
        });
        TextView txt_title = (TextView) layout.findViewById(R.id.txt_dialogTitle);
        txt_title.setText("取车地点");
        Button btn_sure = (Button) layout.findViewById(R.id.btn_dialog_sure);
        Button btn_cancel = (Button) layout.findViewById(R.id.btn_dialog_cancel);
        btn_sure.setOnClickListener(v -> confirmTakeOutlet(v));
        btn_cancel.setOnClickListener(v -> dismissTakeDialog(v));
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * @param view
     */
    void confirmTakeOutlet(View view) {
        // With no pending id the dialog just closes.
        if (TextUtils.isEmpty(pendingTakeOutletId)) {
            dialog.dismiss();
            return;
        }
        long newId = Long.parseLong(pendingTakeOutletId);
        // A new take outlet also becomes the return outlet through applyTakeOutlet. retOutlets is
        // cleared so the next return click fetches outlets for the new takeOutletId.
        if (newId != takeOutletId) {
            takeOutletId = newId;
            takeOutletName = pendingTakeOutletName;
            applyTakeOutlet();
            retOutlets.clear();
            resetStartIfNeeded();
        }
        dialog.dismiss();
    }

    /**
     * @param view
     */
    void dismissTakeDialog(View view) {
        dialog.dismiss();
    }

    final void applyTakeOutlet() {
        // The return outlet is reset to match the take outlet; this runs after the first location
        // result and after every take change.
        retOutletId = takeOutletId;
        retOutletName = takeOutletName;
        txtTakeOutlets.setText(takeOutletName);
        txtRetOutlets.setText(retOutletName);
    }

    /**
     * Applies only when the take and return outlets differ. A start more than 2 h (7,200,000 ms)
     * ahead is reset to getNextSlotCalendar(20). endCalendar moves with it so the duration is kept,
     * and both labels and the rent total are redrawn.
     */
    private void resetStartIfNeeded() {
        if (!hasDifferentOutlets()) {
            return;
        }
        // Compared with the real clock, not with the slot time.
        long diffMillis = startCalendar.getTime().getTime() - System.currentTimeMillis();
        if (diffMillis > 1000 * 60 * 60 * 2) { //超过2小时
            // The booking length is carried over: a 3 h booking keeps its end at the new start
            // plus 10,800,000 ms.
            long durationMillis = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
            startCalendar = DateTimeUtils.getNextSlotCalendar(20);
            endCalendar.setTimeInMillis(startCalendar.getTimeInMillis() + durationMillis);
            startTimeTextView
                    .setText(DateTimeUtils.formatDate(startCalendar.getTime(), "MM月dd日 HH:mm"));
            endTimeTextView.setText(DateTimeUtils.formatDate(endCalendar.getTime(), "MM月dd日 HH:mm"));
            updateRentTotal();
        }
    }

    private boolean hasDifferentOutlets() {
        // Returns false while either label still shows the loading placeholder or either name is
        // empty.
        if (txtTakeOutlets.getText().toString().equals("加载中...")
                || txtRetOutlets.getText().toString().equals("加载中...")) {
            return false;
        }
        if (TextUtils.isEmpty(takeOutletName) || TextUtils.isEmpty(retOutletName)) {
            return false;
        }
        // Names are compared after trim, not ids, so "A " and "A" count as the same outlet.
        return !takeOutletName.trim().equals(retOutletName.trim());
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.unit_start_time, R.id.unit_dur, R.id.txt_outlets_take, R.id.txt_outlets_ret, R.id.btn_submit, R.id.tv_help})
    public void onClick(View view) {
        switch (view.getId()) {
            //点击选择起租服务站
            case R.id.txt_outlets_take:
                // Before the location result arrives the list is empty, and the click does
                // nothing.
                if (takeOutlets.size() > 0) {
                    showTakeOutletDialog();
                }
                break;
            //点击选择还租服务站
            case R.id.txt_outlets_ret:
                // Return outlets are fetched on demand. While the list is empty, each click starts
                // a new request whose result replaces the list and opens the dialog.
                if (retOutlets.size() > 0) {
                    showReturnOutletDialog();
                } else {
                    // The request runs on the io scheduler, shows the loading hint when subscribed
                    // and delivers results on the main thread.
                    retOutletsSubscription = ManagerFactory.getFactory().getManager(OutletApi.class)
                            .getRetOutlets(GlobalContext.getInstance().getToken(), takeOutletId)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .doOnSubscribe(() -> showLoadingHint())
                            .filter(result -> isSuccessRetOutlets(result))
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new rx.Observer<CommonResultBean<List<OutletsBean>>>() {
                                @Override
                                public void onCompleted() {
                                    // 加载完成
                                    onLoadFinished();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 加载完成
                                    onLoadFinished();
                                    toastS(getString(R.string.error_network));
                                }

                                @Override
                                public void onNext(CommonResultBean<List<OutletsBean>> result) {
                                    // 数据处理
                                    List<OutletsBean> outlets = result.getData().get("list");
                                    // The data map's "list" entry replaces retOutlets.
                                    retOutlets = outlets;
                                    showReturnOutletDialog();
                                }
                            });
                }
                break;
            //点击选择取车时间
            case R.id.unit_start_time:
                // Either intent time string being non-empty locks this picker, even when parsing
                // failed and default times are shown.
                if (!TextUtils.isEmpty(startTimeStr) || !TextUtils.isEmpty(finishTimeStr)) {
                    return;
                }
                showStartTimeDialog();
                break;
            //点击选择用车时长
            case R.id.unit_dur:
                // Same lock as the start picker.
                if (!TextUtils.isEmpty(startTimeStr) || !TextUtils.isEmpty(finishTimeStr)) {
                    return;
                }
                showDurationDialog();
                break;
            //点击弹出帮助
            case R.id.tv_help:
                showHelpDialog();
                break;
            case R.id.btn_submit:
                // Submit proceeds only if the start is still in the future by the real clock. The
                // intent strings go on as given, possibly null, next to the calendars.
                if (startCalendar.getTimeInMillis() > System.currentTimeMillis()) {
                    startActivity(TimeRentSearchResultActivity.createIntent(startTimeStr, finishTimeStr,
                            takeOutletId, retOutletId, rentDurationText, takeOutletName, retOutletName, startCalendar, endCalendar));
                } else {
                    toastL("订单时间已过，请重新选择");
                }
                break;
        }
    }

    /**
     * 动态更改租金总额
     */
    public void updateRentTotal() {
        // Splits end minus start into days, hours and minutes with integer division, dropping
        // seconds. 26 h 30 min gives 1, 2 and 30 and the text "26小时30分"; 48 h gives 2, 0 and 0 and
        // "48小时".
        Date startDate = startCalendar.getTime();
        Date endDate = endCalendar.getTime();
        long diff = endDate.getTime() - startDate.getTime();
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) -
                hours * (1000 * 60 * 60)) / (1000 * 60);

        // Both minute-zero branches yield days times 24 plus hours; minutes appear only when
        // non-zero.
        if (minutes == 0) {
            if (hours == 0) {
                rentDurationText = String.valueOf(days * 24) + "小时";
            } else {
                rentDurationText = String.valueOf(days * 24 + hours) + "小时";
            }
        } else {
            rentDurationText = String.valueOf(days * 24 + hours) + "小时" + String.valueOf(minutes) + "分";
        }
        // rentDurationText is also what submit passes to the search screen.
        rentTotal.setText(rentDurationText);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        String s = "定位耗费时间：" + (System.currentTimeMillis() - locateStartMillis) + " 毫秒";
        // A null location only shows a toast, and no outlet request is made.
        if (amapLocation != null) {
            latitude = amapLocation.getLatitude();
            longitude = amapLocation.getLongitude();
            // Outlets near the fix are requested on the io scheduler, and results are handled on
            // the main thread.
            ManagerFactory.getFactory().getManager(OutletApi.class)
                    .getTakeOutlets(GlobalContext.getInstance().getToken(), latitude, longitude)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .filter(result -> isSuccessTake(result))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<CommonResultBean<List<OutletsBean>>>() {
                        @Override
                        public void onCompleted() {
                            // 加载完成
                        }

                        @Override
                        public void onError(Throwable e) {
                            toastS(getString(R.string.error_network));
                        }

                        @Override
                        public void onNext(CommonResultBean<List<OutletsBean>> result) {
                            // 数据处理
                            List<OutletsBean> outlets = result.getData().get("list");
                            // The first outlet in the response becomes both the take and the
                            // return outlet.
                            takeOutlets = outlets;
                            OutletsBean outlet = outlets.get(0);
                            takeOutletId = outlet.getCsoId();
                            takeOutletName = outlet.getCsoName();
                            applyTakeOutlet();
                        }
                    });
        } else {
            toastS("定位失败，请打开GPS后重新定位！");
        }
    }

    Boolean isSuccessTake(CommonResultBean<List<OutletsBean>> response) {
        // Filters the take-outlet response; a rejected one skips onNext, so the outlet labels keep
        // their text.
        return checkResult(response);
    }

    private void showHelpDialog() {
        dialog = new Dialog(this, R.style.DialogStyleBottom);
        View layout = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.dialog_buy_cash, null);
        TextView intent_close = (TextView) layout.findViewById(R.id.tv_close);
        TextView dialog_content = (TextView) layout.findViewById(R.id.dialog_content);
        TextView title = (TextView) layout.findViewById(R.id.tv_title);
        title.setText("提示"); //更换标题
        try {
            // Content comes from a string resource; any exception is printed and the dialog still
            // shows.
            dialog_content.setText(R.string.dialog);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        dialog.setContentView(layout);
        dialog.show();
        intent_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Button btn_comfirm = (Button) layout.findViewById(R.id.btn_comfirm);
        btn_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void loadPriceHtml() {
        try {
            priceHtml = org.jsoup.Jsoup.connect(com.fendatix.common.support.Configuration.serverUrl("http://app.example:8080/popup/price_2.html")).get().body().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图像信息
     */
    private void loadBanners() {

        // Banners cached in GlobalContext are reused. Otherwise they are fetched, cached only when
        // non-empty, and shown either way.
        if (GlobalContext.getInstance().getBanners() != null && GlobalContext.getInstance().getBanners().size() > 0) {
            slide.setData(this, GlobalContext.getInstance().getBanners(), true);
        } else {
            ManagerFactory.getFactory().getManager(AppConfigApi.class)
                    .getBannerConfig(GlobalContext.getInstance().getToken())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .filter(result -> isSuccess(result))
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<CommonResultBean<List<BannerImageBean>>>() {
                        @Override
                        public void onCompleted() {
                            // 加载完成
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(CommonResultBean<List<BannerImageBean>> result) {
                            // 数据处理
                            List<BannerImageBean> banners = result.getData().get("banners");
                            if (banners.size() > 0) {
                                GlobalContext.getInstance().setBanners(banners);
                            }
                            slide.setData(TimeRentActivity.this, banners, true);
                        }
                    });
        }

    }

    Boolean isSuccess(CommonResultBean<List<BannerImageBean>> response) {
        return checkResult(response);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the kept return-outlet request stops its onNext from opening a dialog after
        // destroy.
        if (retOutletsSubscription != null) {
            retOutletsSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 创建内部使用intent
     *
     * @return intent
     */
    public static Intent createIntent() {
        // Carries no extras, so the type and btnValue defaults apply and the time pickers stay
        // unlocked.
        return new Intent(GlobalContext.getInstance(), TimeRentActivity.class);
    }
}
