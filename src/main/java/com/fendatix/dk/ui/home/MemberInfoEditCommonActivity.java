/*
 * Base screen for editing member info: subclasses build the form and react to a save, while this
 * class uploads an image and then submits the form. uploadImage sends the static filePath to the
 * upload endpoint with this activity as the callback. A successful upload makes onUploadResult
 * call submitInfo with getFormParams(). submitInfo posts those params through UserInfoApi on the
 * io scheduler, uses MemberInfoEditAction and MemberInfoEditResultMapper for its subscribe and
 * filter steps, and handles results on the main thread. It calls onSaved and closes the screen
 * when the result reports success.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.UserInfoApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.upload.ImageUploadCallback;
import com.fendatix.dk.upload.ImageUploader;
import com.fendatix.dk.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sgcc.evs.ego.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * desc: 会员信息修改公共界面
 */

public abstract class MemberInfoEditCommonActivity extends DkBaseActivity implements View.OnClickListener, ImageUploadCallback {

    //文件上传地址
    private static String uploadUrl = "http://upload.example:8080/commonUpload.do";

    //待上传文件的本地路径
    public static String filePath=null;

    /**回调获取组装的数据表单*/
    public abstract Map<String, String> getFormParams();

    /**信息保存成功回调*/
    public abstract void onSaved();

    /**
     * Empty; no clicks are handled at this level.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onUploadResult(int what, String result) {
        //手机APP图片上传结果
        if (what == ImageUploader.UPLOAD_SUCCESS) {
            Gson gson=new Gson();
            try {
                result = new String(result.getBytes(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            gson.fromJson(result, new TypeToken<Map<String, String>>() {
            }.getType());

            //获取表单数据，组装，调用保存接口提交数据
            submitInfo(getFormParams());
        } else {
            // Any code other than UPLOAD_SUCCESS counts as failure, and the form is not submitted.
            toastS("图片上传失败！请重试或联系系统管理员。");
        }
    }

    /**
     * Progress and failure callbacks are left empty, so only onUploadResult drives the flow.
     */
    @Override
    public void onUploadProgress(int progress) {

    }

    @Override
    public void onUploadFailed(int what) {

    }

    /**
     * 上传压缩图片
     */
    protected void uploadImage() {

        //上传压缩图片
        ImageUploader uploader = ImageUploader.getInstance();
        // The callback is set before upload starts so that the result reaches onUploadResult on
        // this activity.
        uploader.setCallback(this);
        Map<String, String> map = new HashMap<String, String>();
        // Extra form field sent along with the file, which itself goes under the part name "file".
        map.put("app", "memberinfo_edit");
        uploader.upload(filePath, "file", uploadUrl, map);
    }

    /**
     * 修改会员信息
     */
    protected void submitInfo(Map<String, String> params){
            //保存表单数据
            ManagerFactory.getFactory().getManager(UserInfoApi.class)
                    .saveDriverInfo(params)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                            /*显示加载动画*/
                    .doOnSubscribe(MemberInfoEditAction.of(this))
                            /*结果校验*/
                    .filter(MemberInfoEditResultMapper.of(this))
                            /*主线程处理结果*/
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.Observer<CommonResultBean>() {
                        // Only results that pass the filter step reach onNext.
                        @Override
                        public void onNext(CommonResultBean commonResultBean) {
                            handleResult(commonResultBean);
                        }

                        @Override
                        public void onCompleted() {
                            // The loading view is closed on completion, on error and inside
                            // handleResult, so every way the request ends hides it.
                            closeLoadingHintView(R.id.layout_loadingHint);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error, whether from the network or not, shows the generic
                            // network-error string.
                            toastS(R.string.error_network);
                            closeLoadingHintView(R.id.layout_loadingHint);
                        }

                        // On success it shows a toast, lets the subclass react through onSaved and
                        // then closes the screen; otherwise it shows the server's text. Exceptions
                        // from these steps are logged, not rethrown.
                        public void handleResult(CommonResultBean result) {
                            try {
                                closeLoadingHintView(R.id.layout_loadingHint);
                                if (result.getSuccess()) {
                                    toastS("修改成功！");
                                    onSaved();
                                    finishActivity();
                                } else {
                                    toastS(result.getText());
                                }
                            } catch (Exception e) {
                                LogUtils.d(e.getMessage());
                            } finally {
                                closeLoadingHintView(R.id.layout_loadingHint);
                            }
                        }
                    });
    }

    /**
     * 显示加载动画
     */
    final void showLoading() {
        // Shows the same loading view that the submit callbacks close.
        showLoadingHintView(R.id.layout_loadingHint);
    }

    /**
     * Casts the result to CommonDataBean for checkResult, so this compiles only because
     * CommonResultBean can be that type, and it throws ClassCastException for any instance that is
     * not.
     */
    Boolean resultToBoolean(CommonResultBean result) {
        return checkResult((CommonDataBean) result);
    }
}
