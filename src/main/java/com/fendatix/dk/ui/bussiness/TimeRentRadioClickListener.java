/*
 * Click handler for the rental-duration radio buttons. It works out an end time from the
 * activity's start calendar and records the chosen hour count. It then rebuilds the end-time
 * picker's hour and minute wheels from that time and writes it to the end-time text view and
 * selectedEndDate. All of this state lives on the shared TimeRentActivity.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;

import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.util.Calendar;

class TimeRentRadioClickListener implements View.OnClickListener {
    final TimeRentActivity activity;

    TimeRentRadioClickListener(TimeRentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialogEndTimeView.setTextColor(0xff000000);
        // Starts as the current end calendar, so an unmatched id, or the daytime case of the
        // overnight option, keeps the previous end time.
        Calendar c = activity.endCalendar;
        switch (view.getId()) {
            case R.id.radio_1h:
                c = DateTimeUtils.addTime(activity.startCalendar, 1L, DateTimeUtils.TIME_UNIT.HOURS);
                activity.lastDurationHours = 1;
                break;
            case R.id.radio_2h:
                c = DateTimeUtils.addTime(activity.startCalendar, 2L, DateTimeUtils.TIME_UNIT.HOURS);
                activity.lastDurationHours = 2;
                break;
            case R.id.radio_12h:
                c = DateTimeUtils.addTime(activity.startCalendar, 4L, DateTimeUtils.TIME_UNIT.HOURS);
                activity.lastDurationHours = 4;
                break;
            case R.id.radio_24h:
                // The overnight option ends at 08:00. A start at 20:xx adds 32-20=12 hours and
                // zeroes the minutes, giving 08:00 the next day. A start at 03:xx adds 8-3=5 hours
                // instead.
                int startHours = activity.startCalendar.get(Calendar.HOUR_OF_DAY);
                long hoursToNextMorning = 32 - startHours;
                long hoursToMorning = 8 - startHours;
                if (startHours >= 17 && startHours <= 24) {
                    c = DateTimeUtils.addTime(activity.startCalendar, hoursToNextMorning, DateTimeUtils.TIME_UNIT.HOURS);
                    c.set(Calendar.MINUTE, 0);
                } else if (startHours >= 0 && startHours <= 6) {
                    c = DateTimeUtils.addTime(activity.startCalendar, hoursToMorning, DateTimeUtils.TIME_UNIT.HOURS);
                    c.set(Calendar.MINUTE, 0);
                } else {
                    activity.toastL("未到夜租时间，请于17:00后选择");
                }
                // Set to 8 on every overnight path, including the one that only shows a toast.
                activity.lastDurationHours = 8;
                break;
            case R.id.radio_48h:
                c = DateTimeUtils.addTime(activity.startCalendar, 24L, DateTimeUtils.TIME_UNIT.HOURS);
                activity.lastDurationHours = 24;
                break;
        }
        //更新小时和分钟值列表
        activity.endTimePicker.getHourWheel().setItems(activity.endTimePicker.getHourItems(c, 24));
        activity.endTimePicker.getMinuteWheel().setItems(activity.endTimePicker.getMinuteItems(c));
        //更新选择的值
        activity.endTimePicker.setTime(c);
        activity.dialogEndTimeView.setText(DateTimeUtils.formatDate(c.getTime(), "MM月dd日 HH:mm"));
        activity.selectedEndDate = c.getTime();
    }
}
