/*
 * Lets the user switch one boolean preference, "hanloon_pic_network", with a toggle: the screen
 * reads it to set the toggle's starting state and writes each later change straight back. Views
 * are bound first, then the title bar is set up, then the toggle.
 */
package com.fendatix.dk.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.OnToggleChangedListener;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.fendatix.dk.ui.widget.ToggleButton;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.util.PreferenceUtils;

/**
 * Description :APP设置
 */
public class SettingPicActivity extends DkBaseActivity {

    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.toggleButton)
    ToggleButton toggleButton;
    @Bind(R.id.view_top)
    View view_top;

    public static Intent getStartIntent() {
        return new Intent(GlobalContext.getInstance(), SettingPicActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_home_setting_pic);
        ButterKnife.bind(this);
        initWindow(true, view_top);
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });

        mTitle.hideRightImage();
        mTitle.hideRightText();
        mTitle.setTitle("图片设置");
        // A missing preference counts as true, so on first launch the toggle starts on.
        boolean isOnNetwork = PreferenceUtils.getBoolean(this, "hanloon_pic_network", true);
        if (isOnNetwork) {
            toggleButton.setToggleOn();
        } else {
            toggleButton.setToggleOff();
        }
        // The listener is attached only after the initial setToggleOn or setToggleOff, so it
        // cannot receive anything those calls report and writes only changes made after setup.
        toggleButton.setOnToggleChanged(new OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean on) {
                PreferenceUtils.putBoolean(SettingPicActivity.this, "hanloon_pic_network", on);
            }
        });
    }
}
