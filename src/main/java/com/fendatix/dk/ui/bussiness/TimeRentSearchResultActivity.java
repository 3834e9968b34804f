/*
 * Lists the cars available for a timed rental between a start and an end time, and optionally
 * between a pickup outlet and a return outlet. createIntent packs the search into extras.
 * onInitData binds the views, copies those extras into fields, fills the summary header and shows
 * the loading state. fetchData sends the search for the current pageIndex, drops responses that
 * isValidResult rejects, and hands the page info and items to the base list. A tap on an item
 * builds an OrderTimeBean from the same fields and opens TimeRentDetailActivity.
 */
package com.fendatix.dk.ui.bussiness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.OutletApi;
import com.fendatix.dk.app.BaseListActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CarModelBean;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.OrderTimeBean;
import com.fendatix.dk.bean.UnitCarsBean;
import com.fendatix.dk.bean.UnitCarsListResultBean;
import com.fendatix.dk.ui.adapter.UnitCarAdapter;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;
import com.velvaro.quick.java.util.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 时租  车辆搜索结果页
 */
public class TimeRentSearchResultActivity extends BaseListActivity<UnitCarsBean> {
    /**
     * Month and day with two digits each, so 7 March formats as 03/07. This single static instance
     * is shared by every call to formatMonthDay.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd", Locale.getDefault());
    /**
     * Read from the type extra with default 0; it is only passed on to the detail screen.
     */
    private int searchType;
    /**
     * Read from the btnValue extra with default 3; like searchType, it is only forwarded to the
     * detail screen.
     */
    private int buttonValue;
    @Bind(R.id.view_title)
    CustomTitleView viewTitle;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_start_h_m)
    TextView tvStartHM;
    @Bind(R.id.tv_start_location)
    TextView tvStartLocation;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_end_h_m)
    TextView tvEndHM;
    @Bind(R.id.tv_end_location)
    TextView tvEndLocation;
    @Bind(R.id.base_pull_refresh_list)
    PullToRefreshListView basePullRefreshList;
    @Bind(R.id.empty_img)
    ImageView emptyImg;
    @Bind(R.id.empty_text)
    TextView emptyText;
    @Bind(R.id.empty_layout)
    RelativeLayout emptyLayout;
    @Bind(R.id.img_network_error)
    ImageView imgNetworkError;
    @Bind(R.id.txt_network_error_title)
    TextView txtNetworkErrorTitle;
    @Bind(R.id.txt_network_error_des)
    TextView txtNetworkErrorDes;
    @Bind(R.id.layout_network_error)
    RelativeLayout layoutNetworkError;


    private String startTimeText;
    private String finishTimeText;
    /**
     * Zero means no outlet. Both ids must be positive before fetchData adds them to the request.
     */
    private long takeOutletsId;
    private long retOutletsId;
    private String totalTime;
    private String takeOutletsName;
    private String retOutletsName;
    /**
     * Neither calendar is null after readIntentExtras, because a missing extra falls back to
     * Calendar.getInstance(). showSearchInfo, fetchData and onResultItemClick all read the
     * calendars without null checks.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Stores each value under the key that readIntentExtras reads back, including TotalTime with a
     * capital T. It builds the intent with the application context from GlobalContext, so callers
     * need no Activity.
     */
    public static Intent createIntent(String startTimeText,String finishTimeText,long takeOutletsId,long retOutletsId,String totalTime, String takeOutletsName, String retOutletsName, Calendar startCalendar, Calendar endCalendar) {
        Intent intent = new Intent(GlobalContext.getInstance(), TimeRentSearchResultActivity.class);
        intent.putExtra("startTime", startTimeText); // 起始时间
        intent.putExtra("finishTime", finishTimeText); // 结束时间
        intent.putExtra("takeOutletsId", takeOutletsId); // 取车网点id
        intent.putExtra("retOutletsId", retOutletsId);  // 还车网点id
        intent.putExtra("TotalTime", totalTime); // 时长
        intent.putExtra("takeOutletsName", takeOutletsName);
        intent.putExtra("retOutletsName", retOutletsName);
        intent.putExtra("startCalendar", startCalendar);
        intent.putExtra("endCalendar", endCalendar);
        return intent;
    }

    /**
     * Sets no extras, so readIntentExtras leaves the strings null, sets the calendars to the current
     * time and leaves the outlet ids at 0.
     */
    public static Intent createDefaultIntent() {
        return new Intent(GlobalContext.getInstance(), TimeRentSearchResultActivity.class);
    }

    /**
     * The order matters. The layout must be set before ButterKnife.bind looks up the views. The
     * extras must be read before showSearchInfo, which dereferences both calendars.
     */
    @Override
    public void onInitData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_time_rent_search_result);
        super.onInitData(savedInstanceState);
        ButterKnife.bind(this);
        readIntentExtras(getIntent());
        showSearchInfo();
        showLoadingState();
    }



    /**
     * Each date line is month-and-day plus weekday, and the times are HH:mm, so half past nine
     * shows as 09:30. The outlet names and total time are shown as received and may be null. This
     * method also sets the empty-list image and text, and wires up the back button and list item
     * clicks.
     */
    private void showSearchInfo() {
        viewTitle.setTitle("搜索结果");
        String startWeekStr =DateTimeUtils.getDayOfWeek(startCalendar.getTime());
        tvStartTime.setText(DateTimeUtils.getMonthAndDay(startCalendar.getTime()) +" "+startWeekStr);
        String endWeekStr =DateTimeUtils.getDayOfWeek(endCalendar.getTime());
        tvEndTime.setText(DateTimeUtils.getMonthAndDay(endCalendar.getTime())+" "+endWeekStr);
        tvStartHM.setText(DateTimeUtils.formatDate(startCalendar.getTime(),"HH:mm"));
        tvEndHM.setText(DateTimeUtils.formatDate(endCalendar.getTime(),"HH:mm"));
        tvStartLocation.setText(takeOutletsName);
        tvEndLocation.setText(retOutletsName);
        tvTotal.setText(totalTime);
        setEmptyImage(R.mipmap.icon_ufo);
        setEmptyTextRes(R.string.list_empty_unitcars);
        viewTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {

            @Override
            public void onBackClick(View view) {
                finishActivity();
            }
        });
        // The listener gets the list view as parent, so onResultItemClick reads items through that
        // view's adapter.
        getListView().setOnItemClickListener(SearchResultItemClickListener.create(this));

    }

    @Override
    public SuperAdapter<UnitCarsBean> createAdapter(List<UnitCarsBean> data) {
        return new UnitCarAdapter(GlobalContext.getInstance(), data, R.layout.activity_bussiness_list_item_new);
    }



    @Override
    public void fetchData() {
        String token= GlobalContext.getInstance().getToken();
        String takeTime = DateTimeUtils.formatDate(startCalendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        String retTime= DateTimeUtils.formatDate(endCalendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        Map<String, String> params = new HashMap<>();
        params.put("access_token", token);
        params.put("takeTime", takeTime);
        params.put("retTime", retTime);
        params.put("page", String.valueOf(pageIndex));
        // Outlet ids are sent only when both are positive. With the 0 default from
        // createDefaultIntent, or with only one outlet set, both are omitted and the search is not
        // limited by outlet.
        if (takeOutletsId > 0L && retOutletsId > 0L) {
            params.put("takeOutletsId", String.valueOf(takeOutletsId));
            params.put("retOutletsId", String.valueOf(retOutletsId));
        }
        // subscribeOn runs the request on the io scheduler, and the filter runs before observeOn.
        // onNext, onCompleted and onError are therefore delivered on the main thread, where the
        // list is updated. A response that isValidResult rejects never reaches onNext.
        ManagerFactory.getFactory().getManager(OutletApi.class)
                .getUnitCars(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(SearchResultFilter.create(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                    @Override
                    public void onNext(Object result) {
                        handleResult((UnitCarsListResultBean) result);
                    }

                    @Override
                    public void onCompleted() {
                        onLoadFinished2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadError(e);
                    }


                    // pageBean is updated before onDataLoaded runs. If getData() returns null, the
                    // NullPointerException thrown inside onNext is routed by RxJava to onError,
                    // which leads to onLoadError.
                    public void handleResult(UnitCarsListResultBean result) {
                        pageBean=result.getData().getPage();
                        List<UnitCarsBean> items = result.getData().getList();
                        onDataLoaded(items);
                    }
                });
    }

    /**
     * Returns checkResult's verdict boxed, so SearchResultFilter can return it from Func1. The
     * cast hands the result to checkResult as a CommonDataBean.
     */
    Boolean isValidResult(UnitCarsListResultBean result) {
        return checkResult((CommonDataBean) result);
    }

    final void onResultItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from parent's adapter rather than the activity's own adapter. That way
        // position stays aligned when the list view wraps its adapter to add header rows.
        UnitCarsBean unitCars = (UnitCarsBean) parent.getAdapter().getItem(position);
        // Replaces the car's model with a new CarModelBean that carries only the name, so the
        // detail screen receives just the model name. This also changes the bean held in the
        // list's data.
        CarModelBean carmodelBean=new CarModelBean();
        carmodelBean.setName(unitCars.getCarmodel().getName());
        unitCars.setCarmodel(carmodelBean);
        unitCars.setCarno(unitCars.getCarno());
        // The search window is sent as epoch milliseconds, together with both outlet ids and names
        // and the total-time text. All of these come from the fields set in readIntentExtras.
        OrderTimeBean orderTimeBean=new OrderTimeBean();
        orderTimeBean.setStart(startCalendar.getTimeInMillis());
        orderTimeBean.setFinish(endCalendar.getTimeInMillis());
        orderTimeBean.setTakeOutlets(takeOutletsId);
        orderTimeBean.setTakeOutletsName(takeOutletsName);
        orderTimeBean.setRetOutlets(retOutletsId);
        orderTimeBean.setRetOutletsName(retOutletsName);
        orderTimeBean.setTotalTime(totalTime);
        startActivity(TimeRentDetailActivity.createIntent(searchType,buttonValue,unitCars,orderTimeBean));
    }

    /**
     * Missing string extras read as null and missing calendar extras fall back to the current time.
     * The outlet ids default to their current value, which is 0 on the first read.
     */
    private void readIntentExtras(Intent intent) {
        // createIntent never sets type or btnValue, so launches through it always get 0 and 3.
        searchType = intent.getIntExtra("type", 0);
        buttonValue = intent.getIntExtra("btnValue", 3);
        startTimeText = intent.getStringExtra("startTime"); // 起始时间
        finishTimeText = intent.getStringExtra("finishTime");  // 结束时间
        takeOutletsId = intent.getLongExtra("takeOutletsId", takeOutletsId); // 取车网点ID
        retOutletsId = intent.getLongExtra("retOutletsId", retOutletsId); // 还车网点ID
        totalTime = intent.getStringExtra("TotalTime"); // 时长
        takeOutletsName = intent.getStringExtra("takeOutletsName"); // 取车网点名称
        retOutletsName = intent.getStringExtra("retOutletsName"); // 还车网点名称
        startCalendar = (Calendar) intent.getSerializableExtra("startCalendar");
        endCalendar = (Calendar) intent.getSerializableExtra("endCalendar");
        if (startCalendar == null) {
            startCalendar = Calendar.getInstance();
        }
        if (endCalendar == null) {
            endCalendar = Calendar.getInstance();
        }
    }

    /**
     * Reads no activity state. It formats with the shared MM/dd pattern in the default locale.
     */
    public static String formatMonthDay(Date time) {
        return DATE_FORMAT.format(time);
    }



    /**
     * A tap on the network-error panel restarts paging from pageIndex 0 and shows the loading
     * state again, the same state onInitData ends in.
     */
    @OnClick(R.id.layout_network_error)
    public void onClick() {
        pageIndex=0;
        showLoadingState();
    }
}
