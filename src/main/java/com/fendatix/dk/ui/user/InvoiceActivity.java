/*
 * Runs an invoice request form. On creation it fills fixed option lists for header type, delivery
 * method and fee content, and fetches city and mailing-address options from the server, each
 * defaulting to its first entry. City and address are changed through a bottom wheel dialog that
 * keeps the wheel choice in pending fields until the confirm button commits it. Submitting
 * validates the inputs in a fixed order, parses the string selections into numeric codes and posts
 * them; a successful reply sets RESULT_OK and closes the screen. Each resume reloads the address
 * list, so addresses added on another screen appear here.
 */
package com.fendatix.dk.ui.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CityResult;
import com.fendatix.dk.bean.InvoiceBean;
import com.fendatix.dk.ui.widget.BaseWheelView;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.fendatix.dk.ui.widget.WheelItem2;
import com.fendatix.dk.ui.widget.WheelSelectListener;
import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.InvoiceApi;
import com.sgcc.evs.ego.R;
import rx.Observer;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends DkBaseActivity {
    /**
     * City options from the server. The first non-empty reply replaces this list wholesale. The
     * city picker only opens while the list is non-empty.
     */
    List<CityResult> cityList = new ArrayList<>();
    String cityId;
    String cityName;
    /**
     * Holds the wheel selection that is not yet confirmed. Only onCityConfirm copies it into
     * cityId and cityName.
     */
    String pendingCityId;
    String pendingCityName;
    /**
     * Starts false and becomes true once an address reply carries a real first entry. validateForm
     * refuses to submit while it is false.
     */
    boolean hasAddress;

    /**
     * 发票类型
     */
    private List<CityResult> invoiceTypeList = new ArrayList<>();
    /**
     * String codes come from the defaults or the radio groups. validateForm parses them into the
     * numeric fields below just before submission.
     */
    String invoiceTypeValue;
    private String invoiceTypeText;
    /**
     * 邮寄地址
     */
    List<CityResult> addressList = new ArrayList<>();
    String addressText;
    String addressId;
    /**
     * Holds the uncommitted wheel choice for the address. onAddressConfirm copies it into
     * addressId and addressText.
     */
    String pendingAddressId;
    String pendingAddressText;
    /**
     * 费用类型
     */
    private List<CityResult> contentList = new ArrayList<>();
    String contentValue;
    private String contentText;
    /**
     * 邮寄方式
     */
    private List<CityResult> deliveryList = new ArrayList<>();
    String deliveryValue;
    private String deliveryText;


    /* 发票抬头类型：0 个人，1 公司 */
    private short invoiceType = 0;
    /* 邮寄方式：0 快递，1 上门取件 */
    private short deliveryWay = 0;
    /* 开票金额 */
    private double invoiceAmount;
    /* 发票抬头名称 */
    private String invoiceTitle;
    /* 税号 */
    private String taxNumber;
    /* 备注 */
    private String remark;
    /* 发票内容 */
    private long contentCode;
    /* 地址代码*/
    private long addressCode;
    /**
     * Parsed from cityId at submit time, in the same way addressCode comes from addressId.
     */
    private long cityCode;
    /**
     * Sent unchanged with every submission. Nothing in this class changes it from 0.
     */
    private short statusCode = 0;

    @Bind(R.id.dialog_city)
    TextView dialogCity;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_number)
    EditText etNumber;
    @Bind(R.id.et_invoice)
    EditText etInvoice;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.tv_help)
    TextView tvHelp;
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.layout_viewTitle)
    RelativeLayout layoutViewTitle;

    /**
     * Shared by the city and address pickers. Each show overwrites it, and the confirm and cancel
     * handlers dismiss whichever picker was shown last.
     */
    private Dialog pickerDialog;
    private Dialog invoiceTypeDialog;
    private Dialog deliveryWayDialog;
    private Dialog contentDialog;

    @Bind(R.id.rb_content_one)
    RadioButton rbContentOne;
    @Bind(R.id.rb_content_two)
    RadioButton rbContentTwo;
    @Bind(R.id.rg_content)
    RadioGroup rgContent;
    @Bind(R.id.rb_type_one)
    RadioButton rbTypeOne;
    @Bind(R.id.rb_type_two)
    RadioButton rbTypeTwo;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.rb_way_one)
    RadioButton rbWayOne;
    @Bind(R.id.rb_way_two)
    RadioButton rbWayTwo;
    @Bind(R.id.rg_way)
    RadioGroup rgWay;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.dialog_address)
    TextView dialogAdrress;

    private Dialog noAddressDialog;

    /**
     * Builds an explicit intent for this screen on the global application context. Starting it is
     * left to the caller.
     */
    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), InvoiceActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        // Binding must come first, because the listener setup and defaults below touch the bound
        // views.
        ButterKnife.bind(this);

        // Attaching the listeners does not fire them. The values set by initDefaults therefore
        // stand until the user actually changes a radio button.
        bindRadioListeners();
        initDefaults();

        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
        mTitle.setTitleText("发票申请");

    }

    private void bindRadioListeners() {
        rgContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbContentOne.getId()) {
                    contentValue = "108";
                } else {
                    contentValue = "108";
                }
            }
        });
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The first button maps to "0" and any other checked id maps to "1". These match
                // the codes built into invoiceTypeList.
                if (checkedId == rbTypeOne.getId()) {
                    invoiceTypeValue = "0";
                } else {
                    invoiceTypeValue = "1";
                }
            }
        });
        rgWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Uses the same mapping as invoiceTypeList: the first button gives "0" and the
                // other gives "1", matching deliveryList.
                if (checkedId == rbWayOne.getId()) {
                    deliveryValue = "0";
                } else {
                    deliveryValue = "1";
                }

            }
        });
    }



    private void initDefaults() {

        Drawable nav_up = getResources().getDrawable(R.mipmap.icon_invoice_add);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its intrinsic
        // minimum size before attaching it to the left side.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tvHelp.setCompoundDrawables(nav_up, null, null, null);

        // Both requests are asynchronous. cityId and addressId stay null until their replies
        // arrive, and validateForm guards against submitting before that.
        loadCities();
        loadAddresses(true);
        // 发票类型
        CityResult individual = new CityResult();
        individual.setText("个人");
        individual.setValue("0");
        invoiceTypeList.add(individual);
        CityResult company = new CityResult();
        company.setText("公司");
        company.setValue("1");
        invoiceTypeList.add(company);
        // Each default is the first entry of its list. For example, the header type starts as
        // "0"/"个人" and delivery as "0"/"快递".
        invoiceTypeValue = invoiceTypeList.get(0).getValue();
        invoiceTypeText = invoiceTypeList.get(0).getText();
        // 邮寄方式
        CityResult express = new CityResult();
        express.setText("快递");
        express.setValue("0");
        deliveryList.add(express);
        CityResult door = new CityResult();
        door.setText("上门取件");
        door.setValue("1");
        deliveryList.add(door);
        deliveryValue = deliveryList.get(0).getValue();
        deliveryText = deliveryList.get(0).getText();
        // 费用
        CityResult car = new CityResult();
        car.setText("租车费用");
        car.setValue("108");
        contentList.add(car);
        contentValue = contentList.get(0).getValue();
        contentText = contentList.get(0).getText();

    }

    /**
     * Requests the city options with the session token on an IO thread and handles the reply on
     * the main thread. A failure is only shown as a toast.
     */
    private void loadCities() {
        ManagerFactory.getFactory().getManager(InvoiceApi.class)
                .getOptionList("query.ashx",
                        GlobalContext.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toastL(e.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The observer is raw, so the payload arrives as Object and is cast here
                        // without a type check on the elements.
                        List<CityResult> list = (List<CityResult>) o;
                        handleCityList(list);
                    }

                    public void handleCityList(List<CityResult> result) {
                        // An empty reply leaves the previous list and selection untouched.
                        // Otherwise the first city becomes the selection and its text is shown.
                        if (result.size() > 0) {
                            cityList = result;
                            CityResult defaultCity = cityList.get(0);

                            cityName = defaultCity.getText();
                            cityId = defaultCity.getValue();
                            dialogCity.setText(cityName);
                        }

                    }
                });
    }

    /**
     * isLoadAddressList only decides whether an empty-address reply raises the no-address dialog.
     * It is true from initDefaults and false from onResume.
     */
    private void loadAddresses(boolean isLoadAddressList) {
        ManagerFactory.getFactory().getManager(InvoiceApi.class)
                .getOptionList("queryAddress.ashx", GlobalContext.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toastL(e.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        List<CityResult> list = (List<CityResult>) o;
                        handleAddressList(list);
                    }

                    public void handleAddressList(List<CityResult> result) {
                        if (result.size() > 0) {
                            // A reply whose first entry has an empty value is taken as having no
                            // address on file, rather than as a selectable item.
                            if (result.get(0).getValue().equals("")) {
                                // With the flag false, as on resume, hasAddress keeps its earlier
                                // value and no dialog appears.
                                if (isLoadAddressList) {
                                    hasAddress = false;
                                    showNoAddressDialog();
                                }
                            } else {
                                hasAddress = true;
                                addressList = result;
                                CityResult defaultAddress = addressList.get(0);

                                addressText = defaultAddress.getText();
                                addressId = defaultAddress.getValue();
                                dialogAdrress.setText(addressText);

                            }
                        }

                    }
                });
    }

    final void showNoAddressDialog() {
        // The dialog cannot be cancelled, so the button is the only way out. It opens
        // AddAddressActivity, and returning here triggers onResume, which reloads the addresses.
        this.noAddressDialog = new AlertDialog.Builder(this).setMessage("您还没有设置地址，请去添加地址").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startActivity(AddAddressActivity.class);
            }
        }).show();
    }

    /**
     * Expects a non-empty addressList, which onClick checks before calling this.
     */
    private void showAddressPicker() {
        this.pickerDialog = new Dialog(this,
                R.style.DialogStyleBottom);
        this.pickerDialog.setTitle("地址");

        LayoutInflater inflater = LayoutInflater.from(GlobalContext
                .getInstance());
        View dialogView = inflater.inflate(R.layout.dialog_outlets_layout, null);
        BaseWheelView baseWheelView = (BaseWheelView) dialogView
                .findViewById(R.id.timepicker);
        baseWheelView.setItems(addressList);
        // Preselects the committed address so that the wheel opens on the current choice.
        baseWheelView.setSelectedValue(addressId);
        dialogAdrress.setText(addressText);
        baseWheelView.setListener(new WheelSelectListener() {

            @Override
            public void onSelect(int picketType, WheelItem2 selectItem) {
                // The wheel only records a pending choice here. Nothing visible changes until the
                // confirm button is pressed.
                pendingAddressId = selectItem.getValue();
                pendingAddressText = selectItem.getText();
            }
        });

        TextView dialogTitle = (TextView) dialogView
                .findViewById(R.id.txt_dialogTitle);
        dialogTitle.setText("地址");
        Button btnSure = (Button) dialogView
                .findViewById(R.id.btn_dialog_sure);
        @SuppressWarnings("all")
        Button btnCancel = (Button) dialogView
                .findViewById(R.id.btn_dialog_cancel);
        // Confirm and cancel are handled by separate listener objects built around this activity.
        btnSure.setOnClickListener(InvoiceAddressConfirmListener.of(this));
        btnCancel.setOnClickListener(InvoiceAddressCancelListener.create(this));
        pickerDialog.setContentView(dialogView);
        pickerDialog.show();
    }

    /**
     * Commits the pending address to the shown selection and then closes the picker. If the
     * pending id is empty, the wheel has never reported a selection, so the current address is
     * kept and the dialog simply closes.
     */
    final void onAddressConfirm(View view) {
        // 用户未调整
        if (TextUtils.isEmpty(pendingAddressId)) {
            pickerDialog.dismiss();
            return;
        }

        // 地址已经修改
        if (pendingAddressId != addressId) {
            addressId = pendingAddressId;
            addressText = pendingAddressText;
            dialogAdrress.setText(addressText);
        }

        // 地址确认
        pickerDialog.dismiss();
    }

    final void onAddressCancel(View view) {
        pickerDialog.dismiss();
    }


    /**
     * 城市选择
     */

    private void showCityPicker() {
        // Mirrors showAddressPicker, but works on cityList and the pending city fields. onClick
        // only calls it once cities have loaded.
        this.pickerDialog = new Dialog(this,
                R.style.DialogStyleBottom);
        this.pickerDialog.setTitle("城市");

        LayoutInflater inflater = LayoutInflater.from(GlobalContext
                .getInstance());
        View dialogView = inflater.inflate(R.layout.dialog_outlets_layout, null);
        BaseWheelView baseWheelView = (BaseWheelView) dialogView
                .findViewById(R.id.timepicker);
        baseWheelView.setItems(cityList);
        // Preselects the committed city so that the wheel opens on it.
        baseWheelView.setSelectedValue(cityId);
        dialogCity.setText(cityName);
        baseWheelView.setListener(new WheelSelectListener() {

            @Override
            public void onSelect(int picketType, WheelItem2 selectItem) {
                pendingCityId = selectItem.getValue();
                pendingCityName = selectItem.getText();
            }
        });

        TextView dialogTitle = (TextView) dialogView
                .findViewById(R.id.txt_dialogTitle);
        dialogTitle.setText("城市");
        Button btnSure = (Button) dialogView
                .findViewById(R.id.btn_dialog_sure);
        @SuppressWarnings("all")
        Button btnCancel = (Button) dialogView
                .findViewById(R.id.btn_dialog_cancel);
        btnSure.setOnClickListener(InvoiceCityConfirmListener.create(this));
        btnCancel.setOnClickListener(InvoiceCityCancelListener.create(this));
        pickerDialog.setContentView(dialogView);
        pickerDialog.show();
    }

    /**
     * Commits the pending city, when one exists, to cityId, cityName and the label, and then
     * closes the shared picker dialog.
     */
    final void onCityConfirm(View view) {
        // 用户未调整
        if (TextUtils.isEmpty(pendingCityId)) {
            pickerDialog.dismiss();
            return;
        }

        // 城市已经修改
        if (pendingCityId != cityId) {
            cityId = pendingCityId;
            cityName = pendingCityName;
            dialogCity.setText(cityName);
        }

        // 城市确认
        pickerDialog.dismiss();
    }

    final void onCityCancel(View view) {
        pickerDialog.dismiss();
    }


    /**
     * Taps on city or address do nothing until their lists have loaded. The help text always opens
     * the add-address screen.
     */
    @OnClick({R.id.dialog_city, R.id.dialog_address, R.id.tv_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_city:
                if (cityList.size() > 0) {
                    showCityPicker();
                }
                break;

            case R.id.dialog_address:
                if (addressList.size() > 0) {
                    showAddressPicker();
                }
                break;
            case R.id.tv_help:
                startActivity(AddAddressActivity.class);
                break;
        }
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        validateForm();
    }

    /**
     * Checks run in order and stop at the first failure: an address exists, a city is chosen, the
     * title is non-empty, the tax number is digits only, and the amount is present and digits
     * only. Only digits pass, so an amount of "12.5" is refused, while "250" is sent as 250.0.
     */
    private void validateForm() {
        invoiceTitle = etName.getText().toString();
        remark = etRemark.getText().toString();
        taxNumber = etNumber.getText().toString();
        if (!hasAddress) {
            showNoAddressDialog();
        } else if (TextUtils.isEmpty(cityId)) {
            toastL("请选择城市");
            // An empty cityId means no city reply has been applied yet, so the request is retried
            // before the user tries again.
            loadCities();
        } else if (TextUtils.isEmpty(invoiceTitle)) {
            toastL("请输入抬头名称");
        } else if (!TextUtils.isDigitsOnly(taxNumber)) {
            toastL("税号必须是数字");
        } else if (TextUtils.isEmpty(etInvoice.getText().toString())) {
            toastL("请输入开票额");
        } else if (!TextUtils.isDigitsOnly(etInvoice.getText().toString())) {
            toastL("开票额必须是数字");
        } else {
            invoiceAmount = Double.parseDouble(etInvoice.getText().toString());
            // For example, contentValue "108" becomes 108, invoiceTypeValue "1" becomes 1, and
            // deliveryValue "0" becomes 0.
            contentCode = Long.parseLong(contentValue);
            invoiceType = Short.parseShort(invoiceTypeValue);
            deliveryWay = Short.parseShort(deliveryValue);
            cityCode = Long.parseLong(cityId);
            // hasAddress only became true together with assigning addressId from a reply, so
            // addressId is set once this point is reached.
            addressCode = Long.parseLong(addressId);
            submitInvoice();
        }
    }

    /**
     * Relies on the fields that validateForm has just filled, and validateForm is its only caller.
     * The request runs on an IO thread and the reply is handled on the main thread.
     */
    private void submitInvoice() {
        ManagerFactory.getFactory().getManager(InvoiceApi.class)
                .submitInvoice("addInvoice.ashx", GlobalContext.getInstance().getToken(),
                        cityCode, invoiceTitle, contentCode,
                        invoiceType, taxNumber, invoiceAmount,
                        deliveryWay, addressCode, remark, statusCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toastL(e.toString());
                    }

                    @Override
                    public void onNext(Object o) {
                        handleSubmitResult((InvoiceBean) o);
                    }

                    public void handleSubmitResult(InvoiceBean result) {
                        // Only the success flag is read. On success the caller gets RESULT_OK and
                        // the screen closes. On failure a toast is shown and the filled form stays
                        // for another attempt.
                        if (result.isSuccess()) {
                            toastL("提交成功！");
                            setResult(RESULT_OK);
                            finishActivity();
                        } else {
                            toastL("提交失败！");
                        }

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps the address picker from opening on stale entries while the reload
        // is in flight. Passing false means returning to this screen never raises the no-address
        // dialog again; a missing address is reported at submit instead.
        addressList.clear();
        loadAddresses(false);
    }
}
