/*
 * Pop-up with three choices: find password opens FindPwdActivity, customer service opens the
 * dialer with the Uri built from R.string.app_mobile, and cancel closes it. A tap on the dialog
 * container or on any other clicked id also closes it, and so does any touch that reaches the
 * activity itself.
 */
package com.fendatix.dk.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.sgcc.evs.ego.R;

/**
 * 文件描述：显示找回密码，客服电话的弹出框
 * <p>
 */
public class SelectHelpActivity extends DkBaseActivity implements View.OnClickListener{
    @Bind(R.id.btn_findPwd)
    Button btnFindPwd;
    @Bind(R.id.btn_customerService)
    Button btnCustomerService;
    @Bind(R.id.btn_cancel)
    Button btnLoginCancel;
    @Bind(R.id.layout_dialog)
    LinearLayout dialogLayout;

    public static Intent newIntent(){
        return new Intent(GlobalContext.getInstance(), SelectHelpActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login_select_help);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finishActivity();
        return super.onTouchEvent(event);
    }

    @Override
    @OnClick({R.id.btn_findPwd, R.id.btn_customerService, R.id.btn_cancel, R.id.layout_dialog})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_findPwd:
                startActivity(FindPwdActivity.createIntent());
                break;
            case R.id.btn_customerService:
                // ACTION_DIAL only opens the dialer with the data Uri; it does not place the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(getResources().getString(R.string.app_mobile))));break;
            case R.id.layout_dialog:
            case R.id.btn_cancel:
            // Cancel, the container and any other id share one exit.
            default:
                finishActivity();
                break;
        }
    }
}
