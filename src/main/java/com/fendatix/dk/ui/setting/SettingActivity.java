/*
 * Shows the app settings screen as two single-row tables, one for picture settings tagged "101"
 * and one for clearing the cache tagged "103", both sharing one SettingClickListener created with
 * this activity. Setup binds views, styles the title bar, fills the tables, then commits each.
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
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.fendatix.dk.ui.widget.UITableItem;
import com.fendatix.dk.ui.widget.UITableView;
import com.sgcc.evs.ego.R;

/**
 * Description : APP设置
 */
public class SettingActivity extends DkBaseActivity {

    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.settingPic)
    UITableView settingPic;
    @Bind(R.id.settingCache)
    UITableView settingCache;
    @Bind(R.id.view_top)
    View view_top;

    public static Intent getStartIntent() {
        return new Intent(GlobalContext.getInstance(), SettingActivity.class);
    }

    private final SettingClickListener presenter = new SettingClickListener(this);

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        setContentView(R.layout.activity_home_setting);
        // Binding must come first: view_top, mTitle and the tables used below are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        initWindow(true, view_top);
        mTitle.setLeftButton(R.mipmap.chevron_back_red, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });

        mTitle.hideRightImage();
        mTitle.hideRightText();
        mTitle.setTitleRes(R.string.app_setting);
        initItems();
        // Both tables are committed only after initItems, each with its listener and its single
        // row already set.
        this.settingPic.commit();
        this.settingCache.commit();

    }

    private void initItems() {
        settingPic.setClickListener(this.presenter);
        UITableItem item;

        item = new UITableItem("图片设置", null, null, "101");
        settingPic.addItem(item);

        // The same presenter instance is attached to both tables; the two rows differ only in text
        // and tag.
        settingCache.setClickListener(this.presenter);
        item = new UITableItem("清除缓存", null, null, "103");
        settingCache.addItem(item);
    }

}
