/*
 * Runs the user's account screen. onCreate starts one background load that zips the member info,
 * unit orders and message requests into a MineData, which MineDataObserver receives on the main
 * thread. onResume repaints the avatar and the balance from the member cached in GlobalContext.
 * onClick maps each bound row or button to the screen or action it opens. MineActivity$$ViewBinder
 * fills every @Bind field, so those fields are null until ButterKnife.bind runs in onCreate.
 */
package com.fendatix.dk.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.api.MessageApi;
import com.fendatix.dk.api.OrderApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.fendatix.dk.bean.MessageListResultBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;
import com.fendatix.dk.ui.home.ApprovalListActivity;
import com.fendatix.dk.ui.home.MessageListActivity;
import com.fendatix.dk.ui.login.LogoutActivity;
import com.fendatix.dk.ui.login.ModifyPasswordActivity;
import com.fendatix.dk.ui.setting.SettingAboutActivity;
import com.fendatix.dk.ui.setting.SettingNewActivity;
import com.fendatix.dk.ui.user.InvoiceListActivity;
import com.fendatix.dk.ui.widget.HeaderTransformation;
import com.fendatix.dk.ui.widget.RoundImageView;
import com.squareup.picasso.Picasso;
import com.sgcc.evs.ego.R;

import java.util.HashMap;
import java.util.Map;

public class MineActivity extends DkBaseActivity {
    /**
     * Fields are package-private because MineActivity$$ViewBinder assigns and clears them
     * directly; each field name and id must stay in step with that binder.
     */
    @Bind(R.id.tv_back) TextView  tvBack;
    @Bind(R.id.iv_header) RoundImageView ivHeader;
    @Bind(R.id.tv_username) TextView  tvUsername;
    @Bind(R.id.tv_user_type) TextView  tvUserType;
    @Bind(R.id.tv_txt_message) TextView  tvTxtMessage;
    @Bind(R.id.tv_mine_message) TextView  tvMineMessage;
    @Bind(R.id.rlyt_message) RelativeLayout rlytMessage;
    @Bind(R.id.tv_txt_order) TextView  tvTxtOrder;
    @Bind(R.id.tv_mine_order) TextView  tvMineOrder;
    @Bind(R.id.rlyt_order) RelativeLayout rlytOrder;
    @Bind(R.id.tv_txt_money) TextView  tvTxtMoney;
    @Bind(R.id.tv_mine_money) TextView  tvMineMoney;
    @Bind(R.id.rlty_money) RelativeLayout rltyMoney;
    @Bind(R.id.rlty_header) RelativeLayout rltyHeader;
    @Bind(R.id.rlyt_approval) RelativeLayout rlytApproval;
    @Bind(R.id.rlyt_invoice) RelativeLayout rlytInvoice;
    @Bind(R.id.rlyt_conn) RelativeLayout rlytConn;
    @Bind(R.id.rlyt_pwd) RelativeLayout rlytPwd;
    @Bind(R.id.rlyt_set) RelativeLayout rlytSet;
    @Bind(R.id.btn_logout) Button btnLogout;
    @Bind(R.id.view_header) View  viewHeader;
    @Bind(R.id.rlyt_help) RelativeLayout rlytHelp;

    /**
     * Builds the intent from the GlobalContext instance instead of a calling activity, so a caller
     * needs no Context of its own.
     */
    public static Intent createIntent() {

        return new Intent(GlobalContext.getInstance(), MineActivity.class);

    }
    /**
     * Same intent as createIntent, with the token attached under the access_token extra.
     */
    public static Intent createIntentWithToken(String token) {
        Intent intent = createIntent();
        intent.putExtra("access_token", token);

        return intent;
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The load starts before setContentView and bind. Its results come back through the
        // main-thread scheduler, and by then this method has returned and the view fields are
        // bound.
        loadMineData();
        setContentView(R.layout.activity_mine_new);
        ButterKnife.bind(this);


    }

    /**
     * 获取我的数据
     */
    private void loadMineData() {
        // The token is read once and shared by all three requests; the message query sends it as
        // access_token along with type 1, readStatus 0 and page 0.
        String token = GlobalContext.getInstance().getToken();
        Map<String, String> map = new HashMap<String, String>();
        map.put("access_token", token);
        map.put("type", "1");
        map.put("readStatus", "0");
        map.put("page", "0");
        // Raw rx.Observable types are used, so the zip function receives plain Objects and has to
        // cast them.
        rx.Observable memberInfo = ManagerFactory.getFactory().getManager(MemberApi.class).getMemberInfo(token);
        rx.Observable order = ManagerFactory.getFactory().getManager(OrderApi.class).getUnitOrders(token, "0", "0");
        // zip emits only after each of the three sources has produced an item. If any request
        // fails, the combined stream fails, no MineData is built, and the error goes to
        // MineDataObserver. subscribeOn io keeps the requests off the main thread.
        rx.Observable message =
                ManagerFactory.getFactory().getManager(MessageApi.class).getMessagesByParams(map);
        // The three results reach bundleResults in the order member, orders, messages; each cast
        // must match what its API call yields, and MineDataObserver gets one MineData.
        rx.Observable.zip(memberInfo, order, message,
                (member, orders, messages) -> bundleResults((CommonResultBean) member,
                        (UnitOrdersListResultBean) orders, (MessageListResultBean) messages))
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MineDataObserver(this));
    }

    /**
     * 捆绑回调
     * @param memberInfo  用户信息
     * @param ordersResult  审批单
     * @param messageResult  未读信息
     * @return MineData
     */
    final MineData bundleResults(CommonResultBean memberInfo, UnitOrdersListResultBean ordersResult,
            MessageListResultBean messageResult) {
        // Packs the three results into one MineData that also holds this activity, so the observer
        // can update this screen; the results are stored as received, without null checks.
        MineData mineData = new MineData(this);
        mineData.ordersResult = ordersResult;
        mineData.memberInfo = memberInfo;
        mineData.messageResult = messageResult;
        return mineData;
    }

    /**
     * 刷新头像、钱
     */
    final void refreshHeaderAndMoney() {
        // 刷新头像
        MemberInfoBean memberInfoBean = GlobalContext.getInstance().getMember();
        // Falls back to the bundled header icon when no member is cached or its header URL is
        // empty; with a URL, the same icon is shown while loading and again if the load fails.
        if (memberInfoBean != null && !TextUtils.isEmpty(memberInfoBean.getHeaderImg())) {
            Picasso.with(GlobalContext.getInstance()).load(memberInfoBean.getHeaderImg()).fit()
                    .centerCrop().transform(new HeaderTransformation()).placeholder(R.mipmap.icon_mine_header)
                    .error(R.mipmap.icon_mine_header).into(ivHeader);
        } else {
            Picasso.with(GlobalContext.getInstance()).load(R.mipmap.icon_mine_header).fit()
                    .transform(new HeaderTransformation()).into(ivHeader);
        }

        // 刷新钱
        if (memberInfoBean != null) {
            // Shows coupon plus money as one double: coupon 5.0 and money 12.5 add to 17.5 before
            // the empty string is appended, giving "17.5", and a whole sum such as 10 shows as
            // "10.0". With no cached member the label keeps its previous text.
            double coupon = memberInfoBean.getCoupon();
            double money = memberInfoBean.getMoney();
            tvMineMoney.setText(coupon + money + "");

        }
    }

    /**
     * 点击事件
     * @param v view
     */
    @OnClick({
            R.id.tv_back, R.id.iv_header, R.id.rlyt_message, R.id.rlyt_order, R.id.rlty_money,
            R.id.rlyt_set, R.id.rlyt_help, R.id.btn_logout, R.id.rlyt_approval, R.id.rlyt_invoice,
            R.id.rlyt_conn, R.id.rlyt_pwd
    })
    public void onClick(View v) {
        // Each case handles one id from the @OnClick list; an id added to that list without a
        // matching case falls into default and does nothing.
        switch (v.getId()) {
            case R.id.tv_back:
                finishActivity();
                break;

            // 审批单
            case R.id.rlyt_approval:
                // Request code 103 keeps a result from the approval list distinct from the header
                // screen, which is started with 100.
                startActivityForResult(ApprovalListActivity.createIntent(), 103);
                break;

            // 发票
            case R.id.rlyt_invoice:
                startActivity(InvoiceListActivity.newIntent());
                break;

            // 客服电话
            case R.id.rlyt_conn:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; the app_mobile string has to parse as a URI the dialer accepts.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(getResources().getString(R.string.app_mobile)));
                startActivity(intent);
                break;

            case R.id.iv_header:
                startActivityForResult(MineInfoActivity.createIntent(), 100);
                break;


            // 消息列表
            case R.id.rlyt_message:
                startActivity(MessageListActivity.newIntent());
                break;

            case R.id.rlyt_order:
                startActivity(MyOrderActivity.createIntent());
                break;

            case R.id.rlty_money:
                startActivity(MyMoneyActivity.createIntent());
                break;

            case R.id.rlyt_pwd:
                startActivity(ModifyPasswordActivity.newIntent());
                break;

            case R.id.rlyt_set:
                startActivity(SettingNewActivity.getStartIntent());
                break;

            case R.id.rlyt_help:
                startActivity(SettingAboutActivity.getStartIntent());
                break;

            case R.id.btn_logout:
                startActivity(LogoutActivity.newIntent());

                break;

            default:
                break;
        }
    }

    @Override protected void onResume() {
        super.onResume();

        // Refreshing here instead of once in onCreate repaints the avatar and balance each time
        // the screen returns to the foreground, for example after the screen opened from iv_header
        // closes.
        refreshHeaderAndMoney();
    }
}
