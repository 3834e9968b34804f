/*
 * Shows the system settings screen whose two rows launch further screens: the picture-settings row
 * opens SettingPicActivity and the clear-cache row opens the SettingCacheActivity confirm sheet.
 * Unlike the other setting screens it sets up in onCreate, binding views and then configuring the
 * title bar.
 */
package com.fendatix.dk.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;

public class SettingNewActivity extends DkBaseActivity {


    @Bind(R.id.view_title)
    CustomTitleView viewTitle;
    @Bind(R.id.rlyt_pic_set)
    RelativeLayout rlytPicSet;
    @Bind(R.id.tv_cache_size)
    TextView tvCacheSize;
    @Bind(R.id.rlyt_clear_cache)
    RelativeLayout rlytClearCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must precede initView, since viewTitle is null until ButterKnife assigns it.
        ButterKnife.bind(this);
        initView();
    }

    public static Intent getStartIntent() {
        return new Intent(GlobalContext.getInstance(), SettingNewActivity.class);
    }

    private void initView() {
        viewTitle.setTitle("系统设置");
        viewTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
    }

    @OnClick({R.id.rlyt_pic_set, R.id.rlyt_clear_cache})
    public void onClick(View v) {
        // Clicks arrive through the debounced listeners bound for both rows; any other id falls
        // through the switch and does nothing.
        switch (v.getId()) {
            case R.id.rlyt_pic_set:
                startActivity(SettingPicActivity.getStartIntent());
                break;
            case R.id.rlyt_clear_cache:
                startActivity(SettingCacheActivity.getStartIntent());
                break;
        }
    }
}
