/*
 * Shows the signed-in member's name and avatar and lets the member replace the avatar. A tap on
 * ivHeader opens ImageChooserActivity, and a RESULT_OK return hands the chosen path to the shared
 * ImageUploader with an ImageUploadCallback, for the uploaded URL to come back through
 * saveUploadedHeaderImg. saveHeaderImg then saves that URL with the member's token; on success it
 * updates the global member, redraws the avatar and sets RESULT_OK for the caller.
 */
package com.fendatix.dk.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.fendatix.app.AppBuildConfig;
import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.UserInfoApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.fendatix.dk.ui.home.ImageChooserActivity;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.HeaderTransformation;
import com.fendatix.dk.ui.widget.RoundImageView;
import com.fendatix.dk.upload.ImageUploader;
import com.sgcc.evs.ego.R;
import com.squareup.picasso.Picasso;

/**
 * 个人信息：点击头像选择图片，上传后保存为新头像
 */
public class MineInfoActivity extends DkBaseActivity implements View.OnClickListener {
    /**
     * Request code matched in onActivityResult; results for any other code get only the super
     * call.
     */
    private static final int REQUEST_IMAGE = 1;

    RoundImageView ivHeader;

    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), MineInfoActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_mine_info);
        CustomTitleView title = (CustomTitleView) findViewById(R.id.view_title);
        title.setLeftButton(R.mipmap.icon_mine_left, v -> finishActivity());
        title.hideRightButton();
        title.hideRightText();
        title.setTitleText("个人信息");
        ivHeader = (RoundImageView) findViewById(R.id.iv_header);
        ivHeader.setOnClickListener(this);
        // With no stored member, the name view and avatar keep whatever the layout shows.
        MemberInfoBean member = GlobalContext.getInstance().getMember();
        if (member != null) {
            ((TextView) findViewById(R.id.tv_username)).setText(member.getName());
            showHeader(member.getHeaderImg());
        }
    }

    @Override
    public void onClick(View v) {
        // Only ivHeader is registered with this listener, so every call opens the image chooser
        // whatever v is.
        startActivityForResult(ImageChooserActivity.createIntent(), REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // 上传选好的图片，结果由 ImageUploadCallback 交给 saveHeaderImg
            ImageUploader uploader = ImageUploader.getInstance();
            // The callback is set on the shared uploader before upload is called, so it is in
            // place when the result arrives.
            uploader.setCallback(new ImageUploadCallback(this));
            uploader.upload(data.getStringExtra(ImageChooserActivity.EXTRA_PHOTO_PATH), "file",
                    AppBuildConfig.IMAGE_UPLOAD_URL, null);
        }
    }

    /**
     * 保存头像地址
     */
    private void saveHeaderImg(final String url) {
        // subscribeOn moves the request to the io scheduler; doOnSubscribe comes after it, so the
        // loading dialog shows on the thread that subscribes. filter runs before observeOn on the
        // io thread, and a rejected result skips onNext while onCompleted still ends loading.
        ManagerFactory.getFactory().getManager(UserInfoApi.class)
                .saveBasicInfo(url, GlobalContext.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingDialog)
                .filter(MineInfoResultMapper.of(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onLoadFinished();
                        toastS(R.string.error_network);
                    }

                    @Override
                    public void onNext(Object o) {
                        MemberInfoBean member = GlobalContext.getInstance().getMember();
                        // The emitted value is ignored; the url captured from saveHeaderImg's
                        // argument is what gets stored, drawn and reported.
                        member.setHeaderImg(url);
                        GlobalContext.getInstance().setMember(member);
                        showHeader(url);
                        toastS("修改成功！");
                        // RESULT_OK is set only on this success path, so a caller sees it only
                        // when the avatar was saved.
                        setResult(RESULT_OK);
                    }
                });
    }

    private void showHeader(String url) {
        // A null or empty url leaves ivHeader unchanged; otherwise fit and centerCrop scale the
        // image to the view's measured size before the header transformation.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(GlobalContext.getInstance()).load(url).fit().centerCrop()
                    .transform(new HeaderTransformation()).placeholder(R.mipmap.icon_mine_header)
                    .error(R.mipmap.icon_mine_header).into(ivHeader);
        }
    }

    // 供 ImageUploadCallback（及 ui.old 的 UserInfoImageUploadCallback）、MineInfoResultMapper 调用
    public static void saveUploadedHeaderImg(MineInfoActivity activity, String url) {
        activity.saveHeaderImg(url);
    }

    /**
     * Returns whatever the inherited checkResult decides for result, so code outside this class
     * can use it as a predicate.
     */
    static Boolean checkBasicInfoResult(MineInfoActivity activity, CommonResultBean result) {
        return activity.checkResult(result);
    }
}
