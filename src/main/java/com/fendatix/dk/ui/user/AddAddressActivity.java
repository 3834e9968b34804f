/*
 * Lets the user enter an invoice mailing address and submit it with the session token. Tapping the
 * default-address text opens a bottom dialog whose wheel offers a yes/no list. The wheel's pick is
 * held in pickedValue and pickedText, and onSaveClick copies it into selectedDefaultValue and
 * selectedDefaultText. Submit checks the required fields in order, turns the selected value into a
 * boolean and posts the address on an IO thread, and onSubmitResult handles the reply on the main
 * thread.
 */
package com.fendatix.dk.ui.user;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.InvoiceApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CityResult;
import com.fendatix.dk.bean.InvoiceBean;
import com.fendatix.dk.ui.widget.BaseWheelView;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.fendatix.dk.ui.widget.WheelItem2;
import com.fendatix.dk.ui.widget.WheelSelectListener;
import com.sgcc.evs.ego.R;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends DkBaseActivity {

    /**
     * Holds the two options built in initOptions, yes with value "1" and no with value "0", and
     * the wheel shows them in that order.
     */
    private List<CityResult> defaultOptions = new ArrayList<CityResult>();
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.layout_viewTitle)
    LinearLayout layoutViewTitle;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.et_postcode)
    EditText etPostcode;
    @Bind(R.id.et_contact)
    EditText etContact;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.dialog_default)
    TextView dialogDefault;
    /**
     * Starts as "1" from initOptions, so a new address is marked as default unless the user picks
     * no; submit compares this value against "1".
     */
    private String selectedDefaultValue;
    private String selectedDefaultText;
    private Dialog defaultDialog;
    private boolean defaultAddress;
    private String name;
    private String address;
    private String postcode;
    private String contact;
    private String remark;
    String pickedValue, pickedText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it,
        // and initOptions must run before the dialog reads the options.
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        initOptions();

        // The back arrow closes the screen without saving.
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
        mTitle.setTitle("添加地址");
    }

    private void initOptions() {
        CityResult yesOption = new CityResult();
        yesOption.setText("是");
        yesOption.setValue("1");
        defaultOptions.add(yesOption);

        CityResult noOption = new CityResult();
        noOption.setText("否");
        noOption.setValue("0");
        defaultOptions.add(noOption);

        selectedDefaultValue = defaultOptions.get(0).getValue();
        selectedDefaultText = defaultOptions.get(0).getText();
    }

    private void showDefaultDialog() {
        // A new dialog and wheel are built on every tap, so the wheel always starts at the
        // currently stored selection.
        defaultDialog = new Dialog(this, R.style.DialogStyleBottom);
        defaultDialog.setTitle("设为默认地址");

        View view = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.dialog_outlets_layout, null);

        BaseWheelView defaultWheel = (BaseWheelView) view.findViewById(R.id.timepicker);
        defaultWheel.setItems(defaultOptions);
        defaultWheel.setSelectedValue(selectedDefaultValue);
        dialogDefault.setText(selectedDefaultText);
        pickedValue = null;
        pickedText = null;
        defaultWheel.setListener(new WheelSelectListener() {
            @Override
            public void onSelect(int index, WheelItem2 item) {
                pickedValue = item.getValue();
                pickedText = item.getText();
            }
        });

        TextView txtTitle = (TextView) view.findViewById(R.id.txt_dialogTitle);
        txtTitle.setText("设为默认地址");

        Button btnSure = (Button) view.findViewById(R.id.btn_dialog_sure);
        Button btnCancel = (Button) view.findViewById(R.id.btn_dialog_cancel);

        btnSure.setOnClickListener(AddAddressSaveListener.of(this));
        btnCancel.setOnClickListener(AddAddressClickListener.of(this));

        defaultDialog.setContentView(view);
        defaultDialog.show();
    }

    /**
     * pickedValue stays null until the wheel reports a selection, and it is cleared each time
     * the dialog opens.
     */
    final void onSaveClick(View v) {
        if (TextUtils.isEmpty(pickedValue)) {
            defaultDialog.dismiss();
        } else {
            // Example: the stored value is "1" and the user scrolls to no, so pickedValue is "0";
            // selectedDefaultValue then becomes "0" and the label shows 否.
            if (pickedValue != selectedDefaultValue) {
                selectedDefaultValue = pickedValue;
                selectedDefaultText = pickedText;
                dialogDefault.setText(selectedDefaultText);
            }
            defaultDialog.dismiss();
        }
    }

    final void onDefaultDialogCancel(View v) {
        defaultDialog.dismiss();
    }

    @OnClick({R.id.btn_submit,R.id.dialog_default})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_default:
                showDefaultDialog();
                break;
            case R.id.btn_submit:
                // All five fields are read first, and remark is the only one allowed to be empty.
                address = etAddress.getText().toString();
                contact = etContact.getText().toString();
                name = etName.getText().toString();
                postcode = etPostcode.getText().toString();
                remark = etRemark.getText().toString();
                // The checks run in the order name, address, postcode, contact, and only the first
                // empty field is reported before returning.
                if (TextUtils.isEmpty(name)) {
                    toastL("请填写名字");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    toastL("请填写地址");
                    return;
                }
                if (TextUtils.isEmpty(postcode)) {
                    toastL("请填写邮编");
                    return;
                }
                if (TextUtils.isEmpty(contact)) {
                    toastL("请填写手机号");
                    return;
                }

                // With "0" selected, defaultAddress is false, and any value other than "1" also
                // gives false.
                if (selectedDefaultValue.equals("1")){
                    defaultAddress = true;
                }else {
                    defaultAddress = false;
                }

                // The arguments go in the order address, name, default flag, postcode, contact,
                // remark, which differs from the order in which the fields are read above.
                ManagerFactory.getFactory().getManager(InvoiceApi.class).saveInvoiceAddress("addInvoiceAddress.ashx",
                        GlobalContext.getInstance().getToken(),address,name,defaultAddress,postcode,contact,remark)
                        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.Observer() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure only shows the exception text, and the screen stays
                                // open with the entered values.
                                toastL(e.toString());
                            }

                            @Override
                            public void onNext(Object o) {
                                // The raw Observer hands over an Object, so the reply is cast to
                                // InvoiceBean; the main-thread observeOn lets onSubmitResult show
                                // a toast and finish the screen.
                                onSubmitResult((InvoiceBean) o);
                            }
                        });
                break;
        }
    }

    public void onSubmitResult(InvoiceBean bean){
        // On success the screen closes; on failure it stays open so the form can be submitted
        // again.
        if (bean.isSuccess()){
            toastL("提交成功！");
            finishActivity();
        }else {
            toastL("提交失败！");
        }
    }
}
