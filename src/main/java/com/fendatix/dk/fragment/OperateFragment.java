/*
 * Shows one rental order and sends remote vehicle commands for it. The order arrives either as the
 * Parcelable argument "unitOrderBean" or as a result extra from the continue screen. showOrderInfo
 * fills the three text views and copies the order's id into orderId, which both request methods
 * check first. Clicks go through onClick: open, lock and whistle send codes 1 to 3, search calls
 * locateCar, and return asks for confirmation before sending code 4. Each request runs on the io
 * scheduler, shows the host's loading dialog when subscribed, drops results that checkResult
 * rejects, and reports on the main thread.
 */
package com.fendatix.dk.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.VehicleApi;
import com.fendatix.dk.app.BaseFragment2;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.ui.home.OrderBussinessContinueActivity;
import com.fendatix.dk.util.LogUtils;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.DateTimeUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;

import java.math.BigDecimal;
import java.util.Date;
import java.util.TimeZone;

public class OperateFragment extends BaseFragment2 implements View.OnClickListener {

    @Bind(R.id.tv_car_no)
    TextView tvCarNo;
    @Bind(R.id.tv_ret_time)
    TextView tvStartTime;
    @Bind(R.id.tv_return_time)
    TextView tvReturnTime;
    /**
     * Set from the arguments in onCreateView and replaced by onActivityResult; it stays null when
     * the fragment was made with the no-argument newInstance.
     */
    UnitOrderBean orderBean;
    /**
     * Null until showOrderInfo runs; the request methods treat null as having no order and only
     * show a toast.
     */
    private Long orderId = null;

    /**
     * Built on the first return click and kept for reuse, so its button listeners are attached
     * only once.
     */
    Dialog operateDialog;

    /**
     * The empty Bundle keeps getArguments non-null for bindArguments, which then finds no order
     * and leaves the fields unfilled.
     */
    public static OperateFragment newInstance() {
        OperateFragment fragment = new OperateFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public static OperateFragment newInstance(UnitOrderBean unitOrder) {
        OperateFragment fragment = new OperateFragment();
        Bundle args = new Bundle();
        args.putParcelable("unitOrderBean", unitOrder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_operate, container, false);
        ButterKnife.bind(this, v);
        bindArguments(inflater, v, getArguments());
        return v;
    }

    private void bindArguments(LayoutInflater inflater, View v, Bundle b) {
        // Reads the key written by newInstance(UnitOrderBean); b must be non-null, and both
        // factory methods ensure that.
        orderBean = b.getParcelable("unitOrderBean");
        if (orderBean != null)
            showOrderInfo();
    }

    /**
     * Parses through BigDecimal, so decimal strings are accepted and truncated toward zero: "12.9"
     * gives 12 and "-3.5" gives -3. Text that is not a number throws NumberFormatException, and
     * values outside the long range keep only their low 64 bits.
     */
    Long parseLong(String val) {
        if (val == null)
            return null;
        return Long.valueOf(new BigDecimal(val).longValue());
    }

    private void showOrderInfo() {
        // Needs the views bound by ButterKnife.bind, which onCreateView does before bindArguments
        // can call this.
        tvCarNo.setText(orderBean.getCarno());
        // Each line is the clock time as HH:mm followed by the relative day in brackets; for
        // example, a start at 09:30 yesterday gives "起租时间：09:30 (昨天)".
        tvStartTime.setText("起租时间：" + DateTimeUtils.formatDate(new Date(orderBean.getStartTime()), "HH:mm") + " (" + formatRelativeDate(orderBean.getStartTime()) + ")");
        tvReturnTime.setText("预约还车时间：" + DateTimeUtils.formatDate(new Date(orderBean.getFinishTime()), "HH:mm") + " (" + formatRelativeDate(orderBean.getFinishTime()) + ")");
        // This assignment is what lets the command buttons act, and an order replaced in
        // onActivityResult also replaces the id used by later requests.
        orderId = orderBean.getOrderId();
    }

    /**
     * 远程操作提交操作
     *
     * @param command 1 取车
     *                2 锁车
     *                3 寻车
     *                4 还车
     */
    private void sendOperateCommand(int command) {
        if (orderId == null) {
            getHostActivity().toastS("您当前没有订单，不能执行远程操作！");
        } else {
            // The token is read at click time, so the next command picks up a token that has
            // changed in GlobalContext.
            final String token = GlobalContext.getInstance().getToken().toString();
            // The ids go out as strings; for example, orderId 5821 and command 2 become "5821" and
            // "2". doOnSubscribe sits after subscribeOn, so the loading dialog is shown on the
            // thread that subscribes, which is the main thread for a click, not on io. filter
            // comes before observeOn, so checkResult runs on the io thread. A rejected result is
            // dropped before onNext, and only onCompleted follows.
            ManagerFactory
                    .getFactory()
                    .getManager(
                            VehicleApi.class)
                    .remoteOperate(
                            token,
                            orderId + "",
                            command + "")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::showOperateLoading)
                    .filter(this::handleCommandResult)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommonResultBean<String>>() {
                        @Override
                        public void onNext(CommonResultBean<String> resultBean) {
                            showResult(resultBean);
                        }

                        // Also runs when filter dropped the result and onNext was skipped, so the
                        // loading state is cleared in that case too.
                        public void onCompleted() {
                            getHostActivity().onLoadFinished();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Any failure, including one thrown inside filter, lands here and is
                            // shown as a network error.
                            getHostActivity().toastS(R.string.error_network);
                            getHostActivity().onLoadFinished();
                        }

                        public void showResult(CommonResultBean<String> response) {
                            // The catch keeps a bad response from reaching onError, and finally
                            // clears the loading state either way.
                            try {
                                getHostActivity().toastS(response.getText());
                            } catch (Exception e) {
                                LogUtils.d(e.getMessage());
                            } finally {
                                getHostActivity().onLoadFinished();
                            }
                        }
                    });
        }
    }

    /**
     * Passed by method reference into the request chain. It shows the loading dialog through
     * showLoadingDialog.
     */
    final void showOperateLoading() {
        getHostActivity().showLoadingDialog();
    }

    /**
     * Returning false removes the result from the stream, so only accepted results reach the
     * observer.
     */
    final Boolean handleCommandResult(CommonResultBean<String> result) {
        return getHostActivity().checkResult(result);
    }

    private void sendSearchRequest() {
        if (orderId == null) {
            getHostActivity().toastS("您当前没有订单，不能执行远程操作！");
        } else {
            final String token = GlobalContext.getInstance().getToken();
            // Unlike the command request, this one sends the car and order ids taken from
            // orderBean rather than the orderId field, with the same threading and filtering as
            // sendOperateCommand.
            ManagerFactory
                    .getFactory()
                    .getManager(
                            VehicleApi.class)
                    .locateCar(
                            token,
                            orderBean.getCar() + "",
                            orderBean.getOrderId() + "")
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(this::showSearchLoading)
                    .filter(this::handleLocateResult)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CommonResultBean<String>>() {
                @Override
                public void onNext(CommonResultBean<String> resultBean) {
                    showSearchResult(resultBean);
                }

                public void onCompleted() {
                }

                @Override
                public void onError(Throwable throwable) {
                    getHostActivity().toastS(R.string.error_network);
                    getHostActivity().onLoadFinished();
                }

                public void showSearchResult(CommonResultBean<String> response) {
                    try {
                        if (response.getSuccess()) {
                            // Reads latitude and longitude from the data map as decimal strings; a
                            // missing key or a non-numeric value throws, and the catch below only
                            // logs it.
                            PoiItem carLoc = new PoiItem("1",
                                    new LatLonPoint(Double.parseDouble(response.getData().get("latitude")), Double.parseDouble(response.getData().get("longitude"))),
                                    orderBean.getCarno(), orderBean.getCarno());
                        } else getHostActivity().toastS(response.getText());
                    } catch (Exception e) {
                        LogUtils.d(e.getMessage());
                    } finally {
                        getHostActivity().onLoadFinished();
                    }
                }
            });
        }
    }

    final void showSearchLoading() {
        getHostActivity().showLoadingDialog();
    }


    Boolean handleLocateResult(CommonResultBean<String> result) {
        return getHostActivity().checkResult(result);
    }

    @OnClick({R.id.btn_operate_open, R.id.btn_operate_lock, R.id.btn_operate_whistle, R.id.btn_operate_search, R.id.btn_return, R.id.btn_continue})
    @Override
    public void onClick(View v) {
        // All six bound buttons share this method, so a button added to the annotation also needs
        // its case here, or clicks on it do nothing.
        switch (v.getId()) {
            case R.id.btn_continue:
                // Request code 101 is not checked in onActivityResult, which accepts any RESULT_OK
                // that carries data.
                startActivityForResult(OrderBussinessContinueActivity.createIntent(orderBean), 101);
                break;
            case R.id.btn_operate_open:
                sendOperateCommand(1);
                break;
            case R.id.btn_operate_lock:
                sendOperateCommand(2);
                break;
            case R.id.btn_operate_search:
                sendSearchRequest();
                break;
            case R.id.btn_return:
                showReturnDialog();
                break;
            case R.id.btn_operate_whistle:
                sendOperateCommand(3);//鸣笛寻车
                break;
        }
    }

    private void showReturnDialog() {
        // The dialog is created and shown only on the first call; later calls reuse it and show it
        // again only if it has been dismissed.
        if (operateDialog == null) {
            operateDialog = new Dialog(getHostActivity(), R.style.DialogStyleBottom);
            View view = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.include_public_operate_alert_dialog, null);
            Button btn_agree = (Button) view.findViewById(R.id.btn_agree);
            Button btn_disagree = (Button) view.findViewById(R.id.btn_disagree);

            btn_agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Code 4 is sent only from this confirmation and never straight from a button.
                    sendOperateCommand(4);

                    operateDialog.dismiss();
                }
            });

            btn_disagree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operateDialog.dismiss();
                }
            });

            operateDialog.setContentView(view);
            operateDialog.show();
        }
        if (!operateDialog.isShowing())
            operateDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here; the returned extra replaces the order and refreshes
        // both the views and orderId.
        if (resultCode == Activity.RESULT_OK && data != null) {
            orderBean = data.getParcelableExtra("unitOrderBean");
            showOrderInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so that the fragment does not keep the destroyed views.
        ButterKnife.unbind(this);
    }

    /**
     * Day difference in whole local days. Example: now on day 19000 and time on day 18998 gives
     * delta 2, which is "前天". A later day reads with its weekday.
     */
    public static String formatRelativeDate(long time) {
        Date dateCurrent = new Date();
        Date dateOrder = new Date(time);
        // difference in whole days between now and the given time
        TimeZone zone = TimeZone.getDefault();
        // Adding the zone offset before dividing by 86,400,000 ms counts days in local time. At
        // UTC+8, an instant of 57,600,000 ms becomes 86,400,000, which is day 1, while plain UTC
        // would call it day 0.
        long now = (dateCurrent.getTime() + zone.getOffset(dateCurrent.getTime())) / (24 * 60 * 60 * 1000);
        long thenTime = (time + zone.getOffset(time)) / (24 * 60 * 60 * 1000);
        long delta = now - thenTime;
        if (delta == 0) {
            return "今天";
        }
        if (delta >= 1 && delta < 2) {
            return "昨天";
        }
        if (delta >= 2 && delta < 3) {
            return "前天";
        }
        if (delta > 3) {
            return DateTimeUtils.formatDate(dateOrder, "HH:mm（E）");
        }
        return DateTimeUtils.formatDate(dateOrder, "HH:mm（E）");
    }
}
