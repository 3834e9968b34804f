/*
 * Shows a paged list of messages. loadData requests message type "1" for the current pageIndex,
 * drops any response the host activity's checkResult rejects, and passes the rest on the main
 * thread to MessageListObserver. Row taps open the message detail screen for a result, and an OK
 * result with REQUEST_CODE reloads the list.
 */
package com.fendatix.dk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.MessageApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.app.ListPageFragmentBase;
import com.fendatix.dk.bean.MessageBean;
import com.fendatix.dk.bean.MessageListResultBean;
import com.fendatix.dk.ui.adapter.MessageAdapter;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.adapter.SuperAdapter;

import java.util.List;

public class MessageListFragment extends ListPageFragmentBase<MessageBean>{
    /**
     * Package-private so that MessageItemClickListener starts the detail screen with the same code
     * that onActivityResult checks.
     */
    static final int REQUEST_CODE=111;
    public static MessageListFragment newInstance() {
        MessageListFragment fragment = new MessageListFragment();
        // An empty Bundle keeps getArguments() non-null although no arguments are passed.
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_base_list,container,false);
        initViews(view, true);
        setEmptyImage(R.mipmap.icon_empty_msg);
        setEmptyTextRes(R.string.list_empty_msg);

        initListener();
        return view;
    }

    public void initListener(){
        getListView().setOnItemClickListener(new MessageItemClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity=getActivity();
        // Both codes must match; other results reach super but reload nothing.
        if (resultCode== Activity.RESULT_OK&&requestCode==REQUEST_CODE){
            requestPage();
        }
    }

    @Override
    public SuperAdapter<MessageBean> createAdapter(List<MessageBean> datas) {
        // The adapter gets the application-wide context from GlobalContext, not the fragment's
        // activity.
        return new MessageAdapter(GlobalContext.getInstance(),datas, R.layout.fragment_message_list_item);
    }

    @Override
    public void loadData() {
        String token=GlobalContext.getInstance().getToken();
        // The message type and the page index, built from the inherited pageIndex field, are both
        // sent as strings.
        String msgTypeId="1";
        String pageIndex=""+this.pageIndex;
        // Each response is passed to MessageListValidator, which returns the Boolean from
        // getHostActivity().checkResult.
        ManagerFactory.getFactory()
                .getManager(MessageApi.class)
                .getMessages(token,msgTypeId,pageIndex)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .filter(MessageListValidator.create(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MessageListObserver(this));
    }

    /**
     * 数据校验
     * @param result 待校验数据
     * @return 校验结果
     */
    private Boolean validateMessages(MessageListResultBean result){
        // Called on the IO scheduler's thread, because the filter in loadData comes before
        // observeOn.
        return getHostActivity().checkResult(result);
    }

    /**
     * Static bridge so that the separate MessageListValidator class can reach the private
     * validateMessages.
     */
    static Boolean validate(MessageListFragment fragment, MessageListResultBean result) {
        return fragment.validateMessages(result);
    }
}
