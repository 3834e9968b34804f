/*
 * Lets the user buy a chosen quantity of a coupon item. On start it asks the member API for the
 * preferred coupon at the current count, then shows either the item with its price and total or an
 * empty state, and it asks again whenever the count changes. Submit opens a payment sheet: balance
 * and Alipay go through submitOrder, which posts the order with the chosen payType, while WeChat
 * fetches a prepay and hands it to the WeChat SDK. The Alipay call blocks, so it runs on a worker
 * thread and reports back through payHandler on the main thread. Shared state is count, couponItem
 * and payType, and couponItem must be loaded before the benefit dialog or submitOrder can use it.
 */
package com.fendatix.dk.ui.user;

import com.velvaro.quick.java.util.StringUtils;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.api.PaymentApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.CouponItemBean;
import com.fendatix.dk.bean.PayResult;
import com.fendatix.dk.bean.WechatBean;
import com.fendatix.dk.bean.WechatPayResult;
import com.fendatix.dk.ui.mine.CashActivity;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.fendatix.dk.util.AppUtils;
import com.sgcc.evs.ego.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 购券
 */
public class BuyCouponActivity extends DkBaseActivity implements View.OnClickListener {

    @Bind(R.id.view_title)      CustomTitleView mTitle;
    @Bind(R.id.empty_layout)    RelativeLayout emptyLayout;
    @Bind(R.id.empty_img)       ImageView emptyImageView;
    @Bind(R.id.empty_text)      TextView emptyText;
    @Bind(R.id.layout_content)  RelativeLayout layoutContent;
    @Bind(R.id.txt_count_number)TextView txtCount;
    @Bind(R.id.txt_item_name)   TextView txtItemName;
    @Bind(R.id.txt_item_price)  TextView txtItemPrice;
    @Bind(R.id.txt_item_total_fee)  TextView txtItemTotalFee;
    @Bind(R.id.layout_benefit)      LinearLayout layoutBenefit;
    @Bind(R.id.txt_title)           TextView txtTitle;

    /**
     * Quantity being bought. The buttons keep it at 1 or more, because decrement only acts above
     * 1. It is sent as a string with every coupon request.
     */
    private int count = 1;
    /**
     * Last item whose id was positive. It stays null until the first such load, and a later empty
     * result does not clear it. showBenefitDialog and submitOrder both read it.
     */
    CouponItemBean couponItem;
    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;
    Dialog benefitDialog;
    /**
     * Set on the first showing of the benefit dialog, so the automatic popup after a load happens
     * once per activity. The user can still reopen the dialog through layoutBenefit.
     */
    boolean benefitShown = false;
    Dialog rechargeDialog;
    /**
     * Payment method sent to the server and checked when the order result comes back:
     * payWithBalance sets 1 and the Alipay row sets 2. The WeChat path leaves it unchanged.
     */
    int payType = 1;
    WechatPayResult payResult;
    /**
     * The what codes that payHandler switches on.
     */
    private static final int PAY_RESULT_MSG = 1;
    private static final int CHECK_RESULT_MSG = 2;
    com.tencent.mm.opensdk.modelpay.PayReq payRequest;

    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), BuyCouponActivity.class);
    }

    /**
     * ButterKnife.bind must follow setContentView and come before any bound field is used below.
     * registerApp is called here so that the later wxApi.sendReq goes through a registered API.
     */
    @Override public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_home_user_buy_coupon);
         ButterKnife.bind(this);

        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        payRequest = new com.tencent.mm.opensdk.modelpay.PayReq();

        mTitle.clearLeft();
        mTitle.setLeftImage(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override public void onBackClick(View v) {
                // The back arrow reports RESULT_OK to the caller before finishing.
                setResult(RESULT_OK);
                finishActivity();
            }
        });
        mTitle.clearMiddle();
        mTitle.clearRight();
        mTitle.setTitleText(R.string.money_buy_coupon);

        emptyImageView.setImageResource(R.mipmap.icon_empty_order);
        emptyText.setText(R.string.list_empty_coupon);

        txtCount.setText(""+count);

        // The first load uses the initial count of 1.
        loadCoupon();
    }

    /**
     * Fetches the preferred coupon for the current count on the io scheduler and handles it on the
     * main thread. Only results that pass the BuyCouponLoadFilter filter reach onNext. A
     * filtered-out result still completes, which hides the progress dialog without changing the
     * layout.
     */
    private void loadCoupon(){
        String token = GlobalContext.getInstance().getToken();
        ManagerFactory.getFactory().getManager(MemberApi.class)
                .getPreferredCoupons(token, count +"")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(BuyCouponCallAction.of(this))
                .filter(BuyCouponLoadFilter.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                    @Override public void onNext(Object o) {
                        handleCouponResult((CommonResultBean<CouponItemBean>) o);
                    }
                    public void handleCouponResult(CommonResultBean<CouponItemBean> result){
                        // The item comes from the "map" key of the result data. Only a non-null
                        // item with an id above 0 counts as a real item; anything else shows the
                        // empty layout.
                        CouponItemBean bean = result.getData().get("map");
                        if(bean!= null && bean.getItemId() > 0){
                            layoutContent.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            couponItem = bean;
                            txtItemName.setText(bean.getItemName());
                            // Price and total go through string resources used as format patterns,
                            // so both display texts are defined by those resources.
                            txtItemPrice.setText(String.format(getResources().getString(R.string.money_coupon_price), bean.getPrice()));
                            txtItemTotalFee.setText(String.format(getResources().getString(R.string.order_checkout_fee),bean.getTotalFee()));

                            // A non-empty title shows the benefit row. The dialog pops up
                            // automatically only if it has not been shown before, so later reloads
                            // after count changes do not reopen it.
                            if(!StringUtils.isEmpty(bean.getTitle())){
                                txtTitle.setText(bean.getTitle());
                                layoutBenefit.setVisibility(View.VISIBLE);
                                if(!benefitShown) {
                                    showBenefitDialog();
                                }
                            }else{
                                layoutBenefit.setVisibility(View.GONE);
                            }

                        }else{
                            layoutContent.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // Both terminal callbacks hide the progress dialog, because RxJava calls only
                    // one of onCompleted and onError.
                    @Override public void onCompleted() {
                        hideProgressDialog();
                    }
                    @Override public void onError(Throwable e) {
                        hideProgressDialog();
                        toastL(R.string.error_network);
                    }
                });
    }

    /**
     * Delegates to checkResult from the base activity.
     */
    Boolean isCouponSuccess(CommonResultBean resultBean) {
        return checkResult(resultBean);
    }

    /**
     * One handler serves four views. A count change re-requests the coupon so price and total come
     * from the server. For example, with count 1, tapping add sets 2, shows "2" and requests with
     * "2", while tapping decrement at 1 does nothing.
     */
    @Override
    @OnClick({R.id.img_count_dec,R.id.img_count_add,R.id.layout_benefit,R.id.btn_submit})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_count_dec:
                if(count>1) {
                    count -= 1;
                    txtCount.setText(""+count);
                    loadCoupon();
                }
                break;
            case R.id.img_count_add:
                count += 1;
                txtCount.setText(""+count);
                loadCoupon();
                break;
            case R.id.layout_benefit:
                showBenefitDialog();
                break;
            case R.id.btn_submit:
                showRechargeDialog();
                break;
        }
    }

    /**
     * benefitShown is set before anything else, so an explicit tap also blocks the later automatic
     * popup. The dialog is built once, with couponItem's description as it was at that moment.
     * Later calls reuse it, so the description does not follow a changed couponItem.
     */
    void showBenefitDialog() {
        benefitShown = true;
        if(benefitDialog == null) {
            benefitDialog = new Dialog(this, R.style.DialogStyleBottom);
            View layout = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.dialog_buy_cash, null);
            TextView dialogContent = (TextView)layout.findViewById(R.id.dialog_content);
            TextView tvClose = (TextView)layout.findViewById(R.id.tv_close);
            // Html.fromHtml renders the description's HTML markup as styled text.
            dialogContent.setText(Html.fromHtml(couponItem.getDescript()));
            Button btnComfirm = (Button) layout.findViewById(R.id.btn_comfirm);
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    benefitDialog.dismiss();
                }
            });
            btnComfirm.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    benefitDialog.dismiss();
                }
            });
            benefitDialog.setContentView(layout);
            benefitDialog.show();
        }
        // After the first build the dialog is already showing, so this skips a second show(). On
        // later calls it reshows the dialog only if it has been dismissed.
        if (!benefitDialog.isShowing()) {
            benefitDialog.show();
        }
    }

    /**
     * The payment sheet is built once and then reused. The balance label is therefore filled from
     * the member's money only at first build, and it keeps its layout text when that value is
     * null.
     */
    private void showRechargeDialog(){
        if(rechargeDialog == null){
            rechargeDialog = new Dialog(this,R.style.DialogStyleBottom);
            View view = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.dialog_recharge,null);
            RelativeLayout rlytBalance = (RelativeLayout) view.findViewById(R.id.rlyt_balance);
            View viewBalance = view.findViewById(R.id.view_balance);
            RelativeLayout rlytAlipay = (RelativeLayout) view.findViewById(R.id.rlyt_alipay);
            View viewAlipay = view.findViewById(R.id.view_alipay);
            RelativeLayout rlytWechat = (RelativeLayout) view.findViewById(R.id.rlyt_wechat);
            TextView txtBalance = (TextView) view.findViewById(R.id.tv_balance);
            if (GlobalContext.getInstance().getMember().getMoney() != null) {
                txtBalance.setText("账户余额：￥" + GlobalContext.getInstance().getMember().getMoney());
            }
            TextView tvClose = (TextView) view.findViewById(R.id.tv_close);
            rlytBalance.setVisibility(View.VISIBLE);
            viewBalance.setVisibility(View.VISIBLE);
            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    rechargeDialog.dismiss();
                }
            });
            rlytBalance.setOnClickListener(BuyCouponClickListener.of(this));
            rlytAlipay.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // payType is set before submitOrder, which sends it as a parameter and reads
                    // it again when the result arrives.
                    payType = 2;
                    submitOrder();
                    rechargeDialog.dismiss();
                }
            });
            rlytWechat.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The WeChat row bypasses submitOrder and payType entirely.
                    payWithWechat();
                    rechargeDialog.dismiss();
                }
            });
            rechargeDialog.setContentView(view);
            rechargeDialog.show();
        }
        if(!rechargeDialog.isShowing()){
            rechargeDialog.show();
        }

    }

    /**
     * Balance payment: sets payType 1, submits the order and closes the sheet. v is not read.
     */
    void payWithBalance(View v){
        payType = 1;
        submitOrder();
        rechargeDialog.dismiss();
    }

    /**
     * Posts the purchase to the payment API. The quantity comes from couponItem.getCount() rather
     * than the count field, and couponItem must be non-null. The version tag is "android" followed
     * by the version name, for example "android2.1".
     */
    void submitOrder() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("access_token", GlobalContext.getInstance().getToken());
        params.put("app", "android"+ AppUtils.getVersionName(this));
        params.put("count", ""+couponItem.getCount());
        params.put("itemId", ""+couponItem.getItemId());
        params.put("payType", ""+payType);
        ManagerFactory.getFactory().getManager(PaymentApi.class)
                .submitBuyCoupon(params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(BuyCouponSubmitAction.of(this))
                .filter(BuyCouponResultFunc.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((CommonResultBean) o);
                    }

                    @Override public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override public void onError(Throwable e) {
                        hideProgressDialog();
                        toastL(R.string.error_network);
                    }

                    // payType is read when the response arrives, not when the order was sent. For
                    // 2, the urlData order string goes to the Alipay SDK. For any other value, the
                    // purchase is treated as done: a toast is shown, the activity finishes and
                    // CashActivity opens.
                    public void handleResult(CommonResultBean result) {
                        if (payType == 2) {
                            final String urlData = result.getData().get("urlData").toString();
                            // 支付宝支付会阻塞，须在子线程中调用
                            Runnable payRunnable = new Runnable() {

                                @Override public void run() {
                                    PayTask alipay = new PayTask(BuyCouponActivity.this);
                                    String result = alipay.pay(urlData, true);

                                    // The pay result is posted to payHandler so that the toasts
                                    // and network follow-up run on the main thread rather than on
                                    // this worker thread.
                                    Message msg = new Message();
                                    msg.what = PAY_RESULT_MSG;
                                    msg.obj = result;
                                    payHandler.sendMessage(msg);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else {
                            toastS("购买成功");
                            finishActivity();
                            startActivity(CashActivity.getStartIntent());
                        }
                    }
                });
    }

    /**
     * Created in a field initializer with no looper argument, so it is bound to the looper of the
     * thread that constructs the activity, the main thread.
     */
    Handler payHandler = new Handler() {

        @Override public void handleMessage(Message msg) {
            switch (msg.what) {
                case PAY_RESULT_MSG: {
                    // PayResult splits the raw pay string into the result info and status read
                    // below.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success, the result info is reported through callbackPayment. The
                        // activity leaves for CashActivity only if checkResult accepts the
                        // server's reply; otherwise it stays open.
                        String token = GlobalContext.getInstance().getToken();
                        ManagerFactory.getFactory().getManager(PaymentApi.class)
                                .callbackPayment(token, resultInfo)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .doOnSubscribe(BuyCouponRefreshAction.of(BuyCouponActivity.this))
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new rx.Observer() {
                                    @Override public void onNext(Object o) {
                                        handleOrderResult((CommonResultBean) o);
                                    }

                                    public void handleOrderResult(CommonResultBean result) {
                                        if (checkResult(result)) {
                                            toastS("购买成功");
                                            finishActivity();
                                            startActivity(CashActivity.getStartIntent());
                                        }
                                    }

                                    @Override public void onCompleted() {
                                        hideProgressDialog();
                                    }

                                    @Override public void onError(Throwable e) {
                                        hideProgressDialog();
                                        toastL(R.string.error_network);
                                    }
                                });
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            toastS("支付结果确认中");
                        }
                    }
                    break;
                }
                case CHECK_RESULT_MSG: {
                    // Shows msg.obj appended to the label text.
                    toastS("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };

   /**
    * Delegates to checkResult from the base activity.
    */
   Boolean isOrderSuccess(CommonResultBean result) {
       return checkResult(result);
   }

    /**
     * Requests a WeChat prepay from the given endpoint with a fixed body, trade number and fee.
     * The prepay map is then passed to launchWechatPay. A failure shows the exception's text
     * rather than the network error string.
     */
    void payWithWechat() {
        HashMap<String,String> params = new HashMap<>();
        params.put("access_token", GlobalContext.getInstance().getToken());
        params.put("body", "test");
        params.put("out_trade_no", "123456");
        params.put("total_fee", "100");
      ManagerFactory.getFactory().getManager(PaymentApi.class)
                .getWechatPrepay("http://203.0.113.10:7003/weixin/weixinpay/doWeinXinRequest.ashx", params)
                .subscribeOn(rx.schedulers.Schedulers.io())
              .doOnSubscribe(() -> showProgressDialog())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                    @Override public void onNext(Object o) {
                        handleWechatBean((WechatBean)o);
                    }
                    @Override public void onCompleted() {
                        hideProgressDialog();
                    }
                    @Override public void onError(Throwable e) {
                        hideProgressDialog();
                        toastS(e.toString());
                    }
                    public void handleWechatBean(WechatBean result){
                        // The prepay map is kept in payResult as well as being passed on.
                        payResult = result.getData().getMap();
                        launchWechatPay(payResult);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return reloads the coupon, whatever the request code. Other result codes
        // are ignored.
        switch(resultCode){
            case RESULT_OK:
               loadCoupon();
                break;
        }
    }

    /**
     * Copies the server's prepay fields unchanged into a PayReq and sends it through wxApi, which
     * was registered in onInitData. signParams gathers the same fields in name order, including
     * sign, but the request is sent with the server's sign as it is.
     */
    private void launchWechatPay(WechatPayResult result) {
        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = result.getPartnerid();
        req.prepayId = result.getPrepayid();
        req.nonceStr = result.getNoncestr();
        req.timeStamp = result.getTimestamp();
        req.packageValue = result.getPackageX();
        req.sign = result.getSign();
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
        signParams.add(new BasicNameValuePair("sign", req.sign));
        // 微信支付
        wxApi.sendReq(req);
    }
}
