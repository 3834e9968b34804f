/*
 * Shows a single invoice passed in the launching intent as a parcelable under the key "Bean".
 * onCreate binds the views, fills them from the invoice, then sets up the back button and title.
 * Numeric codes for content, delivery way, status and buyer type become fixed Chinese labels, and
 * the remaining fields are shown as text.
 */
package com.fendatix.dk.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.InvoiceResult;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;

/**
 * 发票详情
 *
 */

public class InvoiceDetailActivity extends DkBaseActivity {
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.layout_viewTitle)
    LinearLayout layoutViewTitle;
    @Bind(R.id.tv_id)
    TextView tvId;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_trf_no)
    TextView tvTrfNo;
    @Bind(R.id.tv_send_way)
    TextView tvSendWay;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.layout_common)
    LinearLayout layoutCommon;


    /**
     * Set only from the intent extra in showInvoiceDetail.
     */
    private InvoiceResult invoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_detail);
        // Views must be bound before showInvoiceDetail writes to them.
        ButterKnife.bind(this);
        showInvoiceDetail();
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View view) {
                finishActivity();
            }
        });
        mTitle.setTitle("发票详情");
    }

    /**
     * 显示发票明细
     */
    private void showInvoiceDetail() {
        invoice = getIntent().getParcelableExtra("Bean");

        // Only content code 108 gets a label; any other code leaves tvContent as the layout set
        // it.
        if (invoice.getCsiContent() == 108)
            tvContent.setText("租车费用");

        // Send type 0 is express delivery; every other value reads as pickup at the door.
        if (invoice.getCsiSendType() == 0) {
            tvSendWay.setText("快递");
        } else {
            tvSendWay.setText("上门取件");
        }

        // Statuses 0 to 3 run from pending review through invoiced to rejected; any other value,
        // negative included, shows cancelled.
        if (invoice.getCsiStatus() == 0) {
            tvState.setText("待审核");
        } else if (invoice.getCsiStatus() == 1) {
            tvState.setText("已审核待开票");
        } else if (invoice.getCsiStatus() == 2) {
            tvState.setText("已开票");
        } else if (invoice.getCsiStatus() == 3) {
            tvState.setText("审核未通过");
        } else {
            tvState.setText("取消 ");
        }

        // Type 0 is a personal invoice, anything else a company one.
        if (invoice.getCsiType() == 0) {
            tvType.setText("个人");
        } else {
            tvType.setText("公司");
        }

        // Prepending an empty string turns each value into text, so an id of 42 shows as "42".
        tvId.setText("" + invoice.getCsiId());
        tvRemark.setText("" + invoice.getCsiRemark());
        // The yuan unit is appended, so a value of 50 shows as "50 元".
        tvMoney.setText(invoice.getCsiMoney()+" 元");
        tvCity.setText("" + invoice.getCsiHost());
        tvTrfNo.setText("" + invoice.getCsiTariffNo());
        tvAddress.setText("" + invoice.getCsiAddress());
        tvName.setText("" + invoice.getCsiTitle());
    }

    public static Intent createIntent(InvoiceResult invoice) {
        Intent intent = new Intent(GlobalContext.getInstance(), InvoiceDetailActivity.class);
        // The key must match the "Bean" read in showInvoiceDetail.
        intent.putExtra("Bean", invoice);
        return intent;

    }
}
