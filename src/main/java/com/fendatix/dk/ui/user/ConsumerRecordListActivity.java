/*
 * Shows one user's paged consumption records, either balance entries or cash-coupon entries,
 * chosen by the integer type in the launching intent. onInitData sets up the title bar and
 * empty-state look, reads the type and shows the loading state. fetchData then requests the page
 * named by the inherited pageIndex and hands the rows to the inherited list logic through
 * onDataLoaded. The stored type picks both the title and the adapter, and handleResult stops
 * paging once pageIndex passes the server's last page.
 */
package com.fendatix.dk.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.app.BaseListActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.ConsumerRecordBean;
import com.fendatix.dk.bean.ConsumerRecordListResultBean;
import com.fendatix.dk.ui.adapter.ConsumerRecordAdapter;
import com.fendatix.dk.ui.adapter.ConsumerRecordYenAdapter;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;
import rx.Observer;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 消费记录
 */

public class ConsumerRecordListActivity extends BaseListActivity<ConsumerRecordBean> {
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.view_top)
    View view_top;

    /**
     * 0 means balance records; any other value selects the cash-coupon title and adapter.
     */
    private int recordType = 0;

    public static Intent createIntent(int type) {
        Intent itt = new Intent(GlobalContext.getInstance(), ConsumerRecordListActivity.class);
        // Read back under the same key in onInitData, where a missing extra falls back to 0.
        itt.putExtra("type", type);
        return itt;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_consumer_list);
        super.onInitData(savedInstanceState);

        // Binding has to follow setContentView so the bound ids exist in the view tree.
        ButterKnife.bind(this);
        initWindow(true, view_top);
        mTitle.prepareTitleBar();
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
        mTitle.applyTitleStyle();
        mTitle.updateTitleBar();

        setEmptyImage(R.mipmap.icon_empty_order);
        setEmptyTextRes(R.string.list_empty_consumer);

        recordType = getIntent().getIntExtra("type", 0);

        if (recordType == 0) mTitle.setTitle("余额明细");
        else mTitle.setTitle("现金券明细");
        showLoadingState();
    }

    @Override
    public SuperAdapter<ConsumerRecordBean> createAdapter(List<ConsumerRecordBean> data) {
        // Both branches use the same item layout; recordType alone picks the adapter class.
        return recordType == 0 ? new ConsumerRecordAdapter(GlobalContext.getInstance(), data, R.layout.activity_user_consumer_list_item)
                : new ConsumerRecordYenAdapter(GlobalContext.getInstance(), data, R.layout.activity_user_consumer_list_item);
    }

    @Override
    public void fetchData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("access_token", GlobalContext.getInstance().getToken());
        // Sent as decimal strings, so type 1 on page 2 gives type "1" and page "2".
        params.put("type", recordType + "");
        params.put("page", pageIndex + "");

        // The request runs on an io thread, results the filter rejects are dropped, and the
        // observer callbacks run on the main thread so they can update the list.
        ManagerFactory.getFactory().getManager(MemberApi.class).getConsumerRecords(params)
                .subscribeOn(Schedulers.io())
                .filter(ConsumerRecordResultFunc.of(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConsumerRecordListResultBean>() {

                    @Override
                    public void onNext(ConsumerRecordListResultBean result) {
                        pageBean = result.getData().getPage();
                        List<ConsumerRecordBean> beanList = result.getData().getList();
                        onDataLoaded(beanList);
                    }

                    @Override
                    public void onCompleted() {
                        onLoadFinished2();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadError(e);
                    }
                });
    }

    // Past the last page only a hint is shown; otherwise the common result check decides
    Boolean handleResult(ConsumerRecordListResultBean data) {
        // Example: with getTotal() 3 and pageIndex 3, 3 > 2, so only the no-more toast shows and
        // false is returned; before the first page arrives pageBean is null and checkResult
        // decides.
        if (pageBean != null && pageBean.getCount() >= 0 && pageIndex > pageBean.getTotal() - 1) {
            toastS(R.string.app_noMore);
            return false;
        } else {
            return checkResult(data);
        }
    }
}
