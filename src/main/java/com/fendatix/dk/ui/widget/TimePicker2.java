/*
 * Lets the user pick a date, hour and minute on three wheels, filled by initData or by
 * initDataToday for a narrower same-day range. Item lists come from today's date, endCalendar and
 * getNextSlotCalendar(20), with minutes in 20-minute steps. Hour and minute values are zero-padded
 * strings, so lookups work by text matching. Date items must be set before hour items are built,
 * and hour items before minute items, because each builder looks the calendar up in the wheels
 * already filled. setTime then positions all three wheels, and each wheel selection stores its
 * item and calls a no-argument listener.
 */
package com.fendatix.dk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fendatix.dk.bean.ItemDataObject;
import com.fendatix.dk.util.LogUtils;
import com.sgcc.evs.ego.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import static com.velvaro.quick.java.util.DateTimeUtils.formatDate;
import static com.velvaro.quick.java.util.DateTimeUtils.getNextSlotCalendar;

/**
 * Description:时间选择器（日期 时 分）
 */

public class TimePicker2 extends LinearLayout {

    //    结束时间
    private Calendar endCalendar = null;
    //    开始时间
    private Calendar startCalendar = null;
    //    日期
    private WheelView dateWheel;
    //    小时
    private WheelView hourWheel;
    //    分钟
    private WheelView minuteWheel;
    //    是否已初始化数据
    private boolean initialized = false;

    //    选中的日期
    private WheelItem selectedDate;
    //    选中的小时
    private WheelItem selectedHour;
    //    选中的分钟
    private WheelItem selectedMinute;

    /**
     * Optional; each is called after the matching selected item has been stored, so the listener
     * can read it through the getters.
     */
    OnDateChangedListener dateChangedListener;
    OnHourChangedListener hourChangedListener;
    OnMinuteChangedListener minuteChangedListener;

    public TimePicker2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimePicker2(Context context) {
        this(context, null);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.time_picker2, this);
        dateWheel = (WheelView) findViewById(R.id.app_date);
        hourWheel = (WheelView) findViewById(R.id.app_hour);
        minuteWheel = (WheelView) findViewById(R.id.app_min);
        dateWheel.setOnWheelItemListener(new OnWheelItemListener() {
            @Override
            public void onItemScrolled(int p, WheelItem item) {
            }

            @Override
            public void onItemSelected(int position, WheelItem value) {
                setSelectedDate(value);
                if (dateChangedListener != null) {
                    dateChangedListener.onDateChanged();
                }
            }
        });
        hourWheel.setOnWheelItemListener(new OnWheelItemListener() {
            @Override
            public void onItemScrolled(int p, WheelItem item) {
            }

            @Override
            public void onItemSelected(int position, WheelItem value) {
                setSelectedHour(value);
                if (hourChangedListener != null) {
                    hourChangedListener.onHourChanged();
                }
            }
        });
        minuteWheel.setOnWheelItemListener(new OnWheelItemListener() {
            @Override
            public void onItemScrolled(int p, WheelItem item) {
            }

            @Override
            public void onItemSelected(int position, WheelItem value) {
                setSelectedMinute(value);
                if (minuteChangedListener != null) {
                    minuteChangedListener.onMinuteChanged();
                }
            }
        });
    }

    /**
     * Takes effect only if set before initData or initDataToday, which build the items once and
     * supply a default only when the start is null.
     */
    public void setStartCalendar(Calendar startCalendar) {
        this.startCalendar = startCalendar;
    }

    public void setEndCalendar(Calendar endCalendar) {
        this.endCalendar = endCalendar;
    }

    /**
     * Defaults: start comes from getNextSlotCalendar(20), end is now plus one day. Must run before
     * setTime, which checks initialized.
     */
    public void initData() {
        if (startCalendar == null) {
            startCalendar = getNextSlotCalendar(20);
        }
        if (endCalendar == null) {
            endCalendar = Calendar.getInstance();
            endCalendar.add(Calendar.DATE, 1);
        }
        // Order matters here: getHourItems looks up startCalendar on the date wheel, and
        // getMinuteItems looks it up on the hour wheel, so each of those wheels must already hold
        // its items.
        dateWheel.setItems(getDateItems());
        hourWheel.setItems(getHourItems(startCalendar, 24));
        minuteWheel.setItems(getMinuteItems(startCalendar));
        initialized = true;
    }

    //近两个小时的数据
    public void initDataToday() {
        if (startCalendar == null) {
            startCalendar = getNextSlotCalendar(20);
        }
        if (endCalendar == null) {
            endCalendar = Calendar.getInstance();
            endCalendar.add(Calendar.DATE, 1);
        }
        dateWheel.setItems(getTodayDateItems());
        // Only today is listed, so getDateIndex is 0 and the hour wheel gets two hours from the
        // hour of getNextSlotCalendar(20). Example: hour 14 gives "14" and "15".
        hourWheel.setItems(getHourItemsLimited(startCalendar, startCalendar.getTime().getHours() + 1));
        minuteWheel.setItems(getMinuteItemsAfterNow(startCalendar));
        initialized = true;
    }

    public void setTime(Calendar calendar) {
        if (!initialized) {
            // Before initData or initDataToday the wheels hold no items, so the call stops here
            // instead of indexing empty lists.
            throw new NullPointerException("Error , do you execute 'initData()' method ? ");
        }
        // Each lookup falls back to 0, so a calendar outside the listed range selects the first
        // entry of that wheel.
        int indexDate = getDateIndex(calendar);
        int indexHour = getHourIndex(calendar);
        int indexMin = getMinuteIndex(calendar);

        getDateWheel().setSelection(indexDate);
        getHourWheel().setSelection(indexHour);
        getMinuteWheel().setSelection(indexMin);

        // The items are stored here too, so the getters match the new wheel positions.
        setSelectedDate(getDateWheel().getWheelItems().get(indexDate));
        setSelectedHour(getHourWheel().getWheelItems().get(indexHour));
        setSelectedMinute(getMinuteWheel().getWheelItems().get(indexMin));
    }

    /**
     * Compares the calendar's yyyy-MM-dd text with each item value. With no match, or with today,
     * it returns 0, which callers treat as the first listed date.
     */
    public int getDateIndex(Calendar calendar) {
        int indexDate = 0;
        for (int i = 0; i < getDateWheel().getItemCount(); i++) {
            if (getDateWheel().getItems().get(i).itemValue.equals(formatDate(calendar.getTime(), "yyyy-MM-dd"))) {
                indexDate = i;
                break;
            }
        }
        return indexDate;
    }

    public int getHourIndex(Calendar calendar) {
        int indexHour = 0;
        for (int i = 0; i < getHourWheel().getItemCount(); i++) {
            // Hour values are "00"-padded numbers, so a match needs the calendar's HH text in the
            // same two-digit form.
            if (getHourWheel().getItems().get(i).itemValue.equals(formatDate(calendar.getTime(), "HH"))) {
                indexHour = i;
                break;
            }
        }
        return indexHour;
    }

    public int getMinuteIndex(Calendar calendar) {
        int indexMin = 0;
        for (int i = 0; i < getMinuteWheel().getItemCount(); i++) {
            // Minute items hold only 00, 20 and 40, so a minute such as 15 matches nothing and
            // index 0 is returned.
            if (getMinuteWheel().getItems().get(i).itemValue.equals(formatDate(calendar.getTime(), "mm"))) {
                indexMin = i;
                break;
            }
        }
        return indexMin;
    }

    /**
     * Lists today and, unless endCalendar falls on today, the next day; the loop stops after
     * adding the item whose date equals endCalendar's, so two items is the most. Example: the
     * default endCalendar of now plus one day gives two items.
     */
    public ArrayList<ItemDataObject> getDateItems() {
        ArrayList<ItemDataObject> dateList = new ArrayList<>();

        Calendar cl = Calendar.getInstance();

        for (int i = 0; i < 2; i++) {
            if (i > 0) {
                cl.add(Calendar.DATE, 1);
            }

            ItemDataObject dateItem = new ItemDataObject();
            dateItem.isCanSelected = true;
            if (i == 0) {
                dateItem.itemText = formatDate(cl.getTime(), "今  天");
            } else {
                dateItem.itemText = formatDate(cl.getTime(), "MM-dd   E");
            }
            dateItem.itemValue = formatDate(cl.getTime(), "yyyy-MM-dd");
            dateList.add(dateItem);
            if (formatDate(cl.getTime(), "yyyy-MM-dd").equals(formatDate(endCalendar.getTime(), "yyyy-MM-dd"))) {
                LogUtils.d("break");
                break;
            }
        }
        return dateList;
    }

    /**
     * Same item layout as getDateItems, but the loop runs once, so the list always holds today
     * alone.
     */
    public ArrayList<ItemDataObject> getTodayDateItems() {
        ArrayList<ItemDataObject> dateList = new ArrayList<>();

        Calendar cl = Calendar.getInstance();
        for (int i = 0; i < 1; i++) {
            if (i > 0) {
                cl.add(Calendar.DATE, 1);
            }

            ItemDataObject dateItem = new ItemDataObject();
            dateItem.isCanSelected = true;
            if (i == 0) {
                dateItem.itemText = formatDate(cl.getTime(), "今  天");
            } else {
                dateItem.itemText = formatDate(cl.getTime(), "MM-dd   E");
            }
            dateItem.itemValue = formatDate(cl.getTime(), "yyyy-MM-dd");
            dateList.add(dateItem);
            if (formatDate(cl.getTime(), "yyyy-MM-dd").equals(formatDate(endCalendar.getTime(), "yyyy-MM-dd"))) {
                LogUtils.d("break");
                break;
            }
        }
        return dateList;
    }

    /**
     * Past the first date, hours run from 00 up to and including the hour of
     * getNextSlotCalendar(20); on the first date they run from that hour to maxHour - 1. Example:
     * hour 14 and maxHour 24 give 14 to 23 on the first date and 00 to 14 on the next.
     */
    public ArrayList<ItemDataObject> getHourItems(Calendar calendar, int maxHour) {
        ArrayList<ItemDataObject> hourList = new ArrayList<ItemDataObject>();
        // The branch depends on where calendar falls in the date wheel's current items; an
        // unlisted date gives index 0 and takes the first-date branch.
        if (getDateIndex(calendar) > 0) {
            Calendar calendar2 = getNextSlotCalendar(20);
            int j = calendar2.get(Calendar.HOUR_OF_DAY) + 1;
            for (int i = 0; i < j; i++) {
                ItemDataObject hourItem = new ItemDataObject();
                hourItem.isCanSelected = true;
                hourItem.itemText = new DecimalFormat("00").format(i);
                hourItem.itemValue = hourItem.itemText;
                hourList.add(hourItem);
            }
        } else {
            int i = getNextSlotCalendar(20).get(Calendar.HOUR_OF_DAY);
            for (; i < maxHour; i++) {
                ItemDataObject hourItem = new ItemDataObject();
                hourItem.isCanSelected = true;
                hourItem.itemText = new DecimalFormat("00").format(i);
                hourItem.itemValue = hourItem.itemText;
                hourList.add(hourItem);
            }
        }
        return hourList;
    }

    /**
     * Past the first date, hours run from 00 to maxHour - 1. On the first date the list holds at
     * most two hours, starting at the hour of getNextSlotCalendar(20) and clipped at 23. Example:
     * hour 23 gives only "23".
     */
    public ArrayList<ItemDataObject> getHourItemsLimited(Calendar calendar, int maxHour) {
        ArrayList<ItemDataObject> hourList = new ArrayList<ItemDataObject>();
        if (getDateIndex(calendar) > 0) {
            for (int i = 0; i < maxHour; i++) {
                ItemDataObject hourItem = new ItemDataObject();
                hourItem.isCanSelected = true;
                hourItem.itemText = new DecimalFormat("00").format(i);
                hourItem.itemValue = hourItem.itemText;
                hourList.add(hourItem);
            }
        } else {
            Calendar calendar2 = getNextSlotCalendar(20);
            int j = calendar2.get(Calendar.HOUR_OF_DAY);
            for (int i = j; i < j + 2 && i < 24; i++) {
                ItemDataObject hourItem = new ItemDataObject();
                hourItem.isCanSelected = true;
                hourItem.itemText = new DecimalFormat("00").format(i);
                hourItem.itemValue = hourItem.itemText;
                hourList.add(hourItem);
            }
        }
        return hourList;
    }

    //这个设置分钟的间隔
    public ArrayList<ItemDataObject> getMinuteItems(Calendar calendar) {
        ArrayList<ItemDataObject> minuteList = new ArrayList<ItemDataObject>();
        // Both lookups use the wheels as they are already filled, so the hour wheel must hold its
        // items first; an unlisted hour counts as index 0.
        int indexdate = getDateIndex(calendar);
        int indexHour = getHourIndex(calendar);
        // A later date, or any hour after the first listed one, gets all three steps: 00, 20 and
        // 40.
        if (indexdate > 0 || indexHour != 0) {
            for (int i = 0; i < 3; i++) {
                ItemDataObject minuteItem = new ItemDataObject();
                minuteItem.isCanSelected = true;
                minuteItem.itemText = new DecimalFormat("00").format(i * 20);
                minuteItem.itemValue = minuteItem.itemText;
                minuteList.add(minuteItem);
            }
        } else {
            // On the first listed hour of the first date, steps start at the one holding the
            // minute of getNextSlotCalendar(20). Example: minute 45 gives 45 / 20 = 2, so only "40";
            // minute 5 gives all three.
            int i = getNextSlotCalendar(20).get(Calendar.MINUTE) / 20;
            for (; i < 3; i++) {
                ItemDataObject minuteItem = new ItemDataObject();
                minuteItem.isCanSelected = true;
                minuteItem.itemText = new DecimalFormat("00").format(i * 20);
                minuteItem.itemValue = minuteItem.itemText;
                minuteList.add(minuteItem);
            }
        }
        return minuteList;
    }

    public ArrayList<ItemDataObject> getMinuteItemsAfterNow(Calendar calendar) {
        ArrayList<ItemDataObject> minuteList = new ArrayList<ItemDataObject>();
        int indexdate = getDateIndex(calendar);
        int indexHour = getHourIndex(calendar);
        // One slot calendar serves both branches, so both see the same minute.
        Calendar formatCalendar = getNextSlotCalendar(20);
        if (indexdate > 0 || indexHour != 0) {
            // On a later date or hour, the steps start at 00 and their count shrinks by the slot
            // minute's step index. Example: slot minute 45 gives 3 - 45 / 20 = 1, so only "00";
            // minute 25 gives 2, so "00" and "20".
            int j = 3 - formatCalendar.get(Calendar.MINUTE) / 20;
            for (int i = 0; i < j; i++) {
                ItemDataObject minuteItem = new ItemDataObject();
                minuteItem.isCanSelected = true;
                minuteItem.itemText = new DecimalFormat("00").format(i * 20);
                minuteItem.itemValue = minuteItem.itemText;
                minuteList.add(minuteItem);
            }
        } else {
            // Same start as getMinuteItems on the first hour: minute 25 gives 25 / 20 = 1, so "20"
            // and "40".
            int i = formatCalendar.get(Calendar.MINUTE) / 20;
            for (; i < 3; i++) {
                ItemDataObject minuteItem = new ItemDataObject();
                minuteItem.isCanSelected = true;
                minuteItem.itemText = new DecimalFormat("00").format(i * 20);
                minuteItem.itemValue = minuteItem.itemText;
                minuteList.add(minuteItem);
            }
        }
        return minuteList;
    }


    /**
     * Replaces any earlier listener; null turns notification off, because the wheel callbacks
     * check for null.
     */
    public void setOnDateChangedListener(OnDateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }

    public void setOnHourChangedListener(OnHourChangedListener hourChangedListener) {
        this.hourChangedListener = hourChangedListener;
    }

    public void setOnMinuteChangedListener(OnMinuteChangedListener minuteChangedListener) {
        this.minuteChangedListener = minuteChangedListener;
    }

    public WheelView getDateWheel() {
        return dateWheel;
    }

    /**
     * A wheel set here lacks the item listener attached in onFinishInflate, so its selections
     * neither update the stored item nor notify.
     */
    public void setDateWheel(WheelView dateWheel) {
        this.dateWheel = dateWheel;
    }

    public WheelView getHourWheel() {
        return hourWheel;
    }

    public void setHourWheel(WheelView hourWheel) {
        this.hourWheel = hourWheel;
    }

    public WheelItem getSelectedDate() {
        return selectedDate;
    }

    /**
     * Also called by the wheel listener and by setTime; setting it here does not move the wheel.
     */
    public void setSelectedDate(WheelItem selectedDate) {
        this.selectedDate = selectedDate;
    }

    public WheelItem getSelectedHour() {
        return selectedHour;
    }

    public void setSelectedHour(WheelItem selectedHour) {
        this.selectedHour = selectedHour;
    }

    public WheelView getMinuteWheel() {
        return minuteWheel;
    }

    public void setMinuteWheel(WheelView minuteWheel) {
        this.minuteWheel = minuteWheel;
    }

    public WheelItem getSelectedMinute() {
        return selectedMinute;
    }

    public void setSelectedMinute(WheelItem selectedMinute) {
        this.selectedMinute = selectedMinute;
    }
}
