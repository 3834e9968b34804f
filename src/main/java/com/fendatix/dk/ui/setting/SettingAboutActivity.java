/*
 * Shows the help and agreement menu: a titled screen whose single table holds four rows tagged
 * "101" to "104", with every row click handled by a SettingAboutClickListener built around this
 * activity. The version row's subtitle appends the installed version name from
 * AppUtils.getVersionName.
 */
package com.fendatix.dk.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.util.AppUtils;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.fendatix.dk.ui.widget.UITableItem;
import com.fendatix.dk.ui.widget.UITableView;
import com.sgcc.evs.ego.R;

public class SettingAboutActivity extends DkBaseActivity {

    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.settingAbout)
    UITableView settingAbout;
    @Bind(R.id.view_top)
    View view_top;

    public static Intent getStartIntent() {
        return new Intent(GlobalContext.getInstance(), SettingAboutActivity.class);
    }

    /**
     * Created with this at construction time, so the listener exists before onInitData attaches it
     * to the table.
     */
    private final SettingAboutClickListener presenter = new SettingAboutClickListener(this);

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_home_setting_about);
        // Binding must come before initWindow and the title calls, since view_top, mTitle and
        // settingAbout stay null until ButterKnife sets them.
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

        mTitle.setTitle("帮助与协议");
        initItems();
        // commit runs after initItems so the table is committed with its listener and all four
        // rows already in place.
        this.settingAbout.commit();

    }

    private void initItems() {
        settingAbout.setClickListener(this.presenter);
        UITableItem item;
        item = new UITableItem("使用帮助", null, null, "101");
        settingAbout.addItem(item);
        item = new UITableItem("版本更新", "当前" + AppUtils.getVersionName(this), null, "102");
        settingAbout.addItem(item);
        item = new UITableItem("用户协议", null, null, "103");
        settingAbout.addItem(item);
        item = new UITableItem("联系我们", null, null, "104");
        settingAbout.addItem(item);
    }

}
