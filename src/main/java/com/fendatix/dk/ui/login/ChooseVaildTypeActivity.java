/*
 * Lets the user continue with a verification step after password recovery. onCreate inflates the
 * layout, binds the views, sets up the title bar, and keeps the mobile number from the launch
 * intent. Pressing next opens MessageVaildActivity with that number. FindPwdActivity reaches this
 * screen through createIntentWithMobile.
 */
package com.fendatix.dk.ui.login;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;

public class ChooseVaildTypeActivity extends DkBaseActivity {
    private String mobile;

    @Bind({R.id.view_title})
    CustomTitleView viewTitle;

    /**
     * Adds no extra, so mobile is null in onCreate and is passed on as null.
     */
    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), ChooseVaildTypeActivity.class);
    }

    public static Intent createIntentWithMobile(String mobile) {
        Intent intent = new Intent(GlobalContext.getInstance(), ChooseVaildTypeActivity.class);
        // The key "moblie" must match the one onCreate reads; a different spelling on either side
        // would leave mobile null.
        intent.putExtra("moblie", mobile);
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_choose_vaild_type);
        // Binding must come before initTitle, which uses viewTitle.
        ButterKnife.bind(this);
        initTitle();
        this.mobile = getIntent().getStringExtra("moblie");
    }

    private void initTitle() {
        this.viewTitle.setTitle("选择验证方式");
        // ChooseValidTypeBackListener receives this activity.
        this.viewTitle.setLeftButton(R.mipmap.icon_mine_left, new ChooseValidTypeBackListener(this));
    }

    @OnClick({R.id.tv_next})
    public void onClick() {
        startActivity(MessageVaildActivity.newIntentWithMobile(this.mobile));
    }
}
