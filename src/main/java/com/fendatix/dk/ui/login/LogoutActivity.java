/*
 * Logout confirmation sheet. The clear button wipes the stored token, member and user id, then
 * reopens the login form. Cancel, the dialog area, or a touch that no view consumes simply closes
 * the sheet.
 */
package com.fendatix.dk.ui.login;

import android.content.Intent;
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
import com.fendatix.dk.util.UserSession;
import com.sgcc.evs.ego.R;

public class LogoutActivity extends DkBaseActivity implements View.OnClickListener{

    @Bind(R.id.layout_dialog)
    LinearLayout dialogLayout;

    @Bind(R.id.btn_clear)
    Button btnClear;

    @Bind(R.id.btn_cancel)
    Button btnLoginCancel;

    public static Intent newIntent(){
        return new Intent(GlobalContext.getInstance(), LogoutActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

            setContentView(R.layout.activity_login_out_actionsheet);
            ButterKnife.bind(this);
            // Setting the activity as listener replaces the listeners the binder attached, so
            // clicks reach onClick directly.
            btnClear.setOnClickListener(this);
            btnLoginCancel.setOnClickListener(this);
            dialogLayout.setOnClickListener(this);


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only sees touches that no view handled, so tapping outside the
        // clickable views closes the sheet.
        this.finishActivity();
         return super.onTouchEvent(event);
    }

    @Override
    @OnClick({R.id.btn_cancel, R.id.layout_dialog, R.id.btn_clear})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_clear:
                //清空对象
                GlobalContext.getInstance().clearToken();
                GlobalContext.getInstance().setMember(null);
                //清空用户ID
                UserSession.setUserId("");
                // newIntent carries the login action, so LoginActivity shows its form instead of
                // redirecting.
                this.startActivity(LoginActivity.newIntent());
                this.finishActivity();
                break;
            case R.id.btn_cancel:
            case R.id.layout_dialog:
            // Any other id also just closes the sheet.
            default:
                this.finishActivity();
                break;
        }
    }
}
