/*
 * Routes taps on the home menu by reading an integer tag from the tapped view. Most tags open an
 * activity through the fragment, one opens the dialer for a support number, and one shows a toast.
 */
package com.fendatix.dk.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fendatix.dk.ui.home.ApprovalListActivity;
import com.fendatix.dk.ui.home.OrderListActivity;
import com.fendatix.dk.ui.old.UserMoneyActivity;
import com.fendatix.dk.ui.setting.SettingAboutActivity;
import com.fendatix.dk.ui.setting.SettingActivity;
import com.fendatix.dk.ui.user.InvoiceListActivity;
import com.fendatix.dk.ui.widget.TagClickListener;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.IntegerUtils;

class HomeMenuClickListener implements TagClickListener {
    final HomeFragment fragment;
    HomeMenuClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // -1 is the fallback passed to getInteger; it matches no case, so a view whose tag yields
        // it does nothing.
        int tag= IntegerUtils.getInteger(v.getTag(),-1);
        switch (tag){
            case 100:           //集团审批
                // Tags 100 and 101 both use request code 103, so a result handler cannot tell
                // these two screens apart by the code alone.
                fragment.startActivityForResult(ApprovalListActivity.createIntent(),103);
                break;
            case 101:           //个人金额
                fragment.startActivityForResult(UserMoneyActivity.createIntent(), 103);
                break;
            case 102:           //所有行程
                fragment.startActivity(OrderListActivity.createIntent());
                break;
            case 103:
                fragment.getHelper().toastS(R.string.app_surprise);
                break;
            case 104:           //联系客服
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call, and the resource string is parsed as the URI unchanged.
                Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse(fragment.getResources().getString(R.string.app_mobile)));
                fragment.startActivity(intent);
                break;
            case 105:           //系统设置
                fragment.startActivity(SettingActivity.getStartIntent());
                break;
            case 107:           //关于
                fragment.startActivity(SettingAboutActivity.getStartIntent());
                break;
            case 108:           //发票
                fragment.startActivity(InvoiceListActivity.newIntent());
                break;
            default:
                break;
        }
    }
}
