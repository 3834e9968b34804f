/*
 * Lets the user extend a rental order's return time and submit the extension. The order comes from
 * a parcelable extra or from saved state, and fillOrderInfo fills the bound views and installs the
 * listeners. The shared returnTime Calendar holds the proposed new return time: preset radio
 * buttons set it to the order's finish time plus a fixed offset, and a bottom dialog sets it from
 * a wheel picker. The continue button sends that time, as shown in tvFinishTime with seconds
 * appended, to one of two endpoints chosen by the order's state. On success the updated order is
 * returned as the activity result.
 */
package com.fendatix.dk.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.util.LogUtils;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.OnDateChangedListener;
import com.fendatix.dk.ui.widget.OnHourChangedListener;
import com.fendatix.dk.ui.widget.TimePicker2;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 订单续订
 */
public class OrderBussinessContinueActivity extends DkBaseActivity {

    /**
     * ButterKnife.bind fills these fields in onInitData; they are null before that call.
     */
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.carId)
    TextView tvcarId;
    @Bind(R.id.carType)
    TextView tvcarType;
    @Bind(R.id.useDuration)
    TextView tvUserDuration;
    @Bind(R.id.startTime)
    TextView tvStartTime;
    @Bind(R.id.endTime)
    TextView tvEndTime;
    @Bind(R.id.finishTime)
    TextView tvFinishTime;
    @Bind(R.id.btn_continue)
    Button btnContinue;
    @Bind(R.id.hour_radiogroup)
    RadioGroup hourGroup;

    @Bind(R.id.view_top)
    View view_top;

    /**
     * Proposed new return time. Every writer of it also updates tvFinishTime, and the requests
     * read that text rather than this Calendar, so the two must stay in step.
     */
    Calendar returnTime;
    /**
     * The order being renewed. It is null until onInitData restores it, and the only change made
     * to it is its finish time, set just before it is handed back as the result.
     */
    UnitOrderBean orderBean;

    private Calendar calendar;

    /**
     * Packs the order under the "unitOrderBean" key, the same key onInitData and
     * onSaveInstanceState use. The intent is built on GlobalContext.getInstance().
     */
    public static Intent createIntent(UnitOrderBean orderBean) {
        Intent intent = new Intent(GlobalContext.getInstance(), OrderBussinessContinueActivity.class);
        intent.putExtra("unitOrderBean", orderBean);
        return intent;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in that
        // content, and bind must come before initWindow, which is passed the bound view_top.
        setContentView(R.layout.activity_bussiness_continue);
        ButterKnife.bind(this);
        initWindow(true, view_top);

        // Saved state takes priority over the launch intent, so a recreated screen keeps the same
        // order. One of the two must hold the order, because fillOrderInfo dereferences it at
        // once.
        if (savedInstanceState != null) {
            orderBean = savedInstanceState.getParcelable("unitOrderBean");
        } else {
            orderBean = getIntent().getParcelableExtra("unitOrderBean");
        }

        mTitle.setLeftIcon(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
        mTitle.hideRightIcon();
        mTitle.hideBottomLine();
        mTitle.setTitle("订单续订");
        fillOrderInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("unitOrderBean", orderBean);
    }

    private void fillOrderInfo() {
        tvcarId.setText(orderBean.getOrderId() + "");
        tvcarType.setText(orderBean.getCarmodelname() + "\t|\t" + orderBean.getCarno());
        tvUserDuration.setText(DateTimeUtils.getTimeDesc(new Date(orderBean.getStartTime()), new Date(orderBean.getFinishTime())));
        tvStartTime.setText(DateTimeUtils.formatDate(new Date(orderBean.getStartTime()), "yyyy-MM-dd HH:mm"));
        tvEndTime.setText(DateTimeUtils.formatDate(new Date(orderBean.getFinishTime()), "yyyy-MM-dd HH:mm"));

        // The default proposal is one hour past the current finish time, e.g. a finish of 18:00
        // gives 19:00. This is the same 60-minute offset the confirm handler pairs with child 2.
        returnTime = Calendar.getInstance();
        returnTime.setTimeInMillis(orderBean.getFinishTime());
        returnTime = DateTimeUtils.addTime(returnTime, 60, DateTimeUtils.TIME_UNIT.MINS);
        // This child is checked before the group listener is set, so the default does not run the
        // listener; returnTime already holds the +60 value.
        RadioButton defButton = (RadioButton) hourGroup.getChildAt(2);
        defButton.setChecked(true);
        tvFinishTime.setText(DateTimeUtils.formatDate(returnTime.getTime(), "yyyy-MM-dd HH:mm"));
        tvFinishTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReturnTimeDialog();
            }
        });
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 0 orders are renewed by order number through renewPersonalOrder; any other
                // state uses the unit-order endpoint keyed by id.
                if (orderBean.getState() == 0) {
                    submitContinue();
                } else {
                    submitChange();
                }
            }
        });
        hourGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every offset is added to the order's original finish time, not to the current
                // returnTime, so choices don't stack: picking 1 h and then 20 m on a 10:00 finish
                // gives 10:20, not 11:20. A checked id with no case leaves returnTime and the
                // label unchanged.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(orderBean.getFinishTime());
                switch (checkedId) {
                    case R.id.radio_20m:
                        returnTime = DateTimeUtils.addTime(calendar, 20, DateTimeUtils.TIME_UNIT.MINS);
                        tvFinishTime.setText(DateTimeUtils.formatDate(returnTime.getTime(), "yyyy-MM-dd HH:mm"));
                        break;
                    case R.id.radio_40m:
                        returnTime = DateTimeUtils.addTime(calendar, 40, DateTimeUtils.TIME_UNIT.MINS);
                        tvFinishTime.setText(DateTimeUtils.formatDate(returnTime.getTime(), "yyyy-MM-dd HH:mm"));
                        break;
                    case R.id.radio_1h:
                        returnTime = DateTimeUtils.addTime(calendar, 60, DateTimeUtils.TIME_UNIT.MINS);
                        tvFinishTime.setText(DateTimeUtils.formatDate(returnTime.getTime(), "yyyy-MM-dd HH:mm"));
                        break;
                    case R.id.radio_2h:
                        returnTime = DateTimeUtils.addTime(calendar, 120, DateTimeUtils.TIME_UNIT.MINS);
                        tvFinishTime.setText(DateTimeUtils.formatDate(returnTime.getTime(), "yyyy-MM-dd HH:mm"));
                        break;
                }
            }
        });
    }

    /**
     * Both are recreated on each showReturnTimeDialog call; the wheel listeners and buttons read
     * these fields, so they act on the most recent dialog.
     */
    Dialog timeDialog;
    TimePicker2  timePicker;

    /**
     * Builds a bottom dialog whose picker starts at returnTime with 24 hours of hour items. While
     * the wheels turn, it keeps the pick at least 20 minutes past returnTime. On confirm it writes
     * the pick back to returnTime and the label, then syncs the radio group.
     */
    final void showReturnTimeDialog() {
        timeDialog = new Dialog(this, R.style.DialogStyleBottom);
        timeDialog.setTitle("取车时间");
        View dialogView = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.dialog_datetime_layout, null);
        timePicker = (TimePicker2) dialogView.findViewById(R.id.timepicker);
        TextView title = (TextView) dialogView.findViewById(R.id.txt_dialogTitle);
        title.setText("还车时间");
        timePicker.initData();
        timePicker.getHourWheel().setItems(timePicker.getHourItems(returnTime, 24));
        timePicker.getMinuteWheel().setItems(timePicker.getMinuteItems(returnTime));
        timePicker.setTime(returnTime);
        Button btn_sure = (Button) dialogView.findViewById(R.id.btn_dialog_sure);
        Button btn_cancle = (Button) dialogView.findViewById(R.id.btn_dialog_cancel);

        timePicker.setOnDateChangedListener(new OnDateChangedListener() {
            @Override
            public void onDateChanged() {
                // Posting the work to the UI thread means the wheels are only changed there,
                // whichever thread fires the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The picked time is rebuilt from the wheel values as "day hour:minute", so
                        // the day item value must be in a form getDateTime parses.
                        Date dateTime = DateTimeUtils.getDateTime(timePicker.getSelectedDate().getValue() + " " + timePicker.getSelectedHour().getText() + ":" + timePicker.getSelectedMinute().getText());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(dateTime);
                        // A pick less than 20 minutes past returnTime, e.g. 11:10 against 11:00 (a
                        // difference of 10), snaps all wheels back to returnTime. Otherwise the
                        // hour and minute lists are rebuilt from the picked time and every wheel
                        // is pointed at it.
                        if (DateTimeUtils.getDiff(returnTime.getTime(), dateTime, DateTimeUtils.TIME_UNIT.MINS) < 20) {
                            timePicker.getHourWheel().setItems(timePicker.getHourItems(returnTime, 24));
                            timePicker.getMinuteWheel().setItems(timePicker.getMinuteItems(returnTime));
                            timePicker.setTime(returnTime);
                            timePicker.getHourWheel().setSelection(timePicker.getHourIndex(returnTime));
                            timePicker.getMinuteWheel().setSelection(timePicker.getMinuteIndex(returnTime));
                        } else {
                            timePicker.getHourWheel().setItems(timePicker.getHourItems(calendar, 24));
                            timePicker.getMinuteWheel().setItems(timePicker.getMinuteItems(calendar));
                            timePicker.getDateWheel().setSelection(timePicker.getDateIndex(calendar));
                            timePicker.getHourWheel().setSelection(timePicker.getHourIndex(calendar));
                            timePicker.getMinuteWheel().setSelection(timePicker.getMinuteIndex(calendar));
                        }
                    }
                });
            }
        });
        timePicker.setOnHourChangedListener(new OnHourChangedListener() {
            @Override
            public void onHourChanged() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Date dateTime = DateTimeUtils.getDateTime(timePicker.getSelectedDate().getValue() + " " + timePicker.getSelectedHour().getText() + ":" + timePicker.getSelectedMinute().getText());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(dateTime);
                        // Only the minute wheel is rebuilt here, because an hour change leaves the
                        // date and hour as chosen. The same 20-minute floor against returnTime
                        // applies.
                        if (DateTimeUtils.getDiff(returnTime.getTime(), dateTime, DateTimeUtils.TIME_UNIT.MINS) < 20) {
                            timePicker.getMinuteWheel().setItems(timePicker.getMinuteItems(returnTime));
                            timePicker.getMinuteWheel().setSelection(timePicker.getMinuteIndex(returnTime));
                        } else {
                            timePicker.getMinuteWheel().setItems(timePicker.getMinuteItems(calendar));
                            timePicker.getMinuteWheel().setSelection(timePicker.getMinuteIndex(calendar));
                        }
                    }
                });
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DecimalFormat format = new DecimalFormat("00");
                Date dateTime = DateTimeUtils.getDateTime(timePicker.getSelectedDate().getValue() + " "
                        + timePicker.getSelectedHour().getText() + ":" + timePicker.getSelectedMinute().getText());
                // setTime changes the Calendar that returnTime refers to in place rather than
                // replacing it.
                returnTime.setTime(dateTime);
                tvFinishTime.setText(DateTimeUtils.formatDate(returnTime.getTime(), "yyyy-MM-dd HH:mm"));
                timeDialog.dismiss();
                // The offset from the order's finish time picks the matching preset. Children 0 to
                // 3 pair with 20, 40, 60 and 120 minutes, and any other offset checks child 4. For
                // example, a finish of 10:00 and a pick of 10:40 give 40 and check child 1.
                long diff = (int) DateTimeUtils.getDiff(new Date(orderBean.getFinishTime()),
                        returnTime.getTime(), DateTimeUtils.TIME_UNIT.MINS);
                if (diff == 20) {
                    // If this changes the checked button, the group listener runs. When the
                    // checked id is one of its four cases, the listener overwrites returnTime with
                    // the finish time plus that case's offset.
                    RadioButton minuteButton = (RadioButton) hourGroup.getChildAt(0);
                    minuteButton.setChecked(true);
                } else if (diff == 40) {
                    RadioButton minuteButton = (RadioButton) hourGroup.getChildAt(1);
                    minuteButton.setChecked(true);
                } else if (diff == 60) {
                    RadioButton minuteButton = (RadioButton) hourGroup.getChildAt(2);
                    minuteButton.setChecked(true);
                } else if (diff == 120) {
                    RadioButton minuteButton = (RadioButton) hourGroup.getChildAt(3);
                    minuteButton.setChecked(true);
                } else {
                    RadioButton minuteButton = (RadioButton) hourGroup.getChildAt(4);
                    minuteButton.setChecked(true);
                }
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeDialog.dismiss();
            }
        });
        timeDialog.setContentView(dialogView);
        timeDialog.show();
    }

    /**
     * 按订单号提交续订请求
     */
    final void submitContinue() {
        // The new finish date is the label text plus ":00", which turns its yyyy-MM-dd HH:mm form
        // into one with seconds.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("access_token", GlobalContext.getInstance().getToken());
        hashMap.put("orderId", orderBean.getOrderId() + "");
        hashMap.put("newFinishDate", tvFinishTime.getText().toString() + ":00");

        // The request runs on an io thread and its result is handled on the main thread. Results
        // the filter rejects never reach onNext, so for those only onCompleted runs and the screen
        // stays open.
        ManagerFactory.getFactory().getManager(OrderApi.class)
                .renewPersonalOrder(hashMap)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(OrderBussinessContinueLoadingAction.of(this))
                .filter(OrderBussinessContinueResultMapper.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                               @Override
                               public void onNext(Object result) {
                                   handleResult((CommonResultBean) result);
                               }

                               @Override
                               public void onCompleted() {
                                   // Exactly one of onCompleted or onError ends the stream, and
                                   // both call onLoadFinished, so the loading state ends on
                                   // success, on a filtered result and on failure.
                                   onLoadFinished();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   onLoadFinished();
                                   toastL(R.string.error_network);
                               }

                               public void handleResult(CommonResultBean commonResultBean) {
                                   toastL("订单续订成功");
                                   // The order's new finish time is parsed back from the label,
                                   // without the appended seconds. The order then goes back to the
                                   // caller under the same "unitOrderBean" key.
                                   orderBean.setFinishTime(DateTimeUtils.getDateTime(tvFinishTime.getText().toString()).getTime());
                                   Intent data = new Intent();
                                   data.putExtra("unitOrderBean", orderBean);
                                   setResult(RESULT_OK, data);
                                   finishActivity();
                               }
                           }
                );
    }

    /**
     * Shows the loading dialog when the continue request is subscribed.
     */
    final void showContinueLoading() {
        showLoadingDialog();
    }

    /**
     * data must be a CommonDataBean, or the cast throws ClassCastException; the verdict is
     * whatever checkResult returns.
     */
    Boolean parseContinueResult(CommonResultBean data) {
        return checkResult((CommonDataBean) data);
    }

    /**
     * 按订单 id 提交续订请求
     */

    final void submitChange() {

        // Uses the same seconds-appended label text as submitContinue, but sends it as separate
        // arguments with the order's id instead of its order number.
        String finishDate = tvFinishTime.getText().toString() + ":00";
        String accessToken = GlobalContext.getInstance().getToken();

        // Same thread switching and filtering as submitContinue; here handleResult also checks
        // getSuccess itself.
        ManagerFactory.getFactory().getManager(OrderApi.class)
                .renewUnitOrder(accessToken, orderBean.getId() + "", finishDate)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(OrderBussinessContinueChangeLoadingAction.of(this))
                .filter(OrderBussinessContinueDataMapper.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                    @Override
                    public void onNext(Object result) {
                        handleResult((CommonResultBean) result);
                    }

                    @Override
                    public void onCompleted() {
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastS(R.string.error_network);
                        onLoadFinished();
                    }

                    public void handleResult(CommonResultBean commonResultBean) {
                        try {
                            // A result that passes the filter can still report failure; in that
                            // case its text is shown and the screen stays open.
                            if (commonResultBean.getSuccess()) {
                                toastL("订单续订成功");
                                orderBean.setFinishTime(DateTimeUtils.getDateTime(tvFinishTime.getText().toString()).getTime());
                                Intent data = new Intent();
                                data.putExtra("unitOrderBean", orderBean);
                                setResult(RESULT_OK, data);
                                finishActivity();
                            } else {
                                toastS(commonResultBean.getText());
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                        } finally {
                            onLoadFinished();
                        }
                    }
                });
    }

    /**
     * Shows the loading dialog for the unit-order request, as showContinueLoading does for the
     * other endpoint.
     */
    final void showChangeLoading() {
        showLoadingDialog();
    }

    /**
     * Same cast and check as parseContinueResult: a data object that is not a CommonDataBean
     * throws ClassCastException.
     */
    Boolean parseChangeResult(CommonResultBean data) {
        return checkResult((CommonDataBean) data);
    }

}
