/*
 * Shows a dialog-style choice between taking a photo and picking one from the gallery, then crops
 * the chosen image and returns its file path to the caller. Both routes go through
 * startActivityForResult. The camera writes into a new MediaStore entry and the gallery returns a
 * content Uri; either Uri is then handed to the crop action, which writes into another new
 * MediaStore entry. imageUri is shared state that each step overwrites, so each result is handled
 * with the Uri from the most recent step. When the crop result arrives, the entry's DATA column is
 * read and returned on the launch intent under EXTRA_PHOTO_PATH with RESULT_OK.
 */
package com.fendatix.dk.ui.home;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fendatix.dk.app.GlobalContext;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.app.BaseActivity;

/**
 * desc:图片选择界面
 */

public class ImageChooserActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes 1, 2 and 3 route the three activity results in onActivityResult, so they must
     * stay distinct.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_GALLERY = 2;
    /**
     * Extra key under which the caller reads the cropped image's file path.
     */
    public static final String EXTRA_PHOTO_PATH = "photo_path";
    private static final int REQUEST_CROP = 0x3;

    /**
     * Set only when the crop entry's DATA column can be read; returnPhotoPath treats null as
     * failure.
     */
    private String photoPath;
    /**
     * The intent that started this activity, reused as the result intent so the caller gets back
     * its own extras plus the path.
     */
    private Intent launchIntent;
    /**
     * Holds, in turn, the camera output Uri, the gallery Uri and finally the crop output Uri.
     */
    private Uri imageUri;

    @Bind(R.id.btn_camera)
    Button btn_camera;
    @Bind(R.id.btn_fromphoto)
    Button btn_fromphoto;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.layout_dialog)
    LinearLayout dialogLayout;

    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), ImageChooserActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home_uploadimg_layout);
        ButterKnife.bind(this);

        btn_camera.setOnClickListener(this);
        btn_fromphoto.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // A tap on the dialog background closes the screen, the same as cancel.
        dialogLayout.setOnClickListener(this);

        //获取启动Intent
        launchIntent = getIntent();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity rather than a child view closes it, so touching
        // outside the dialog cancels.
        finishActivity();
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_camera:
                openCamera();
                break;
            case R.id.btn_fromphoto:
                pickFromGallery();
                break;
            case R.id.btn_cancel:
                finishActivity();
                break;
            case R.id.layout_dialog:
                finishActivity();
                break;
            default:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored and the screen stays open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA : //相机
                    // The camera saved into the imageUri set by openCamera, so that Uri is
                    // cropped; 150 by 120 is the requested output size, while the aspect extras
                    // ask for 1:1.
                    cropImage(imageUri, 150, 120, REQUEST_CROP);
                    break;
                case REQUEST_GALLERY: //相册
                    // A null intent or a null data Uri means no image came back; the user is told
                    // and the screen stays open.
                    if (data == null) {
                        Toast.makeText(ImageChooserActivity.this,"选择图片文件出错", Toast.LENGTH_LONG).show();
                        return;
                    }

                    imageUri = data.getData();
                    if (imageUri == null) {
                        Toast.makeText(ImageChooserActivity.this,"选择图片文件出错", Toast.LENGTH_LONG).show();
                        return;
                    }
                    cropImage(imageUri, 150, 120, REQUEST_CROP);
                    break;
                case REQUEST_CROP : //裁剪图片
                    returnPhotoPath(requestCode, data);
                    break;
                default:
                    break;
            }
        }
    }

    //外部存储图片的内容Uri
    private Uri getExternalImageUri(){
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    private void openCamera(){
        // 判断存储卡是否可以用
        String status = Environment.getExternalStorageState();
        // The camera route needs mounted external storage because its output row is inserted into
        // the external images table.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues values = new ContentValues();
            // An empty ContentValues creates a new image row, and the camera app writes into its
            // Uri through EXTRA_OUTPUT.
            imageUri = getContentResolver().insert(getExternalImageUri(), values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Toast.makeText(this, "内存卡不存在", Toast.LENGTH_LONG).show();
        }
    }

    private void pickFromGallery(){
        //选择手机存放的图片
        Intent intent = new Intent();
        /* 开启Pictures画面Type设定为image */
        intent.setType("image/*");
        /* 使用Intent.ACTION_GET_CONTENT这个Action */
        intent.setAction(Intent.ACTION_GET_CONTENT);
        /* 取得相片后返回本画面 */
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    private void cropImage(Uri uri, int outputX, int outputY, int requestCode) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // The extras ask for a square crop scaled to outputX by outputY as JPEG; return-data false
        // means the image is written to EXTRA_OUTPUT instead of coming back inside the result
        // intent.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("outputFormat", "JPEG");// 图片格式
        intent.putExtra("noFaceDetection", true);// 取消人脸识别
        intent.putExtra("return-data", false);
        // Overwrites imageUri with a fresh row, so the source Uri is no longer kept;
        // returnPhotoPath later reads this crop output row.
        imageUri = getContentResolver().insert(getExternalImageUri(), new ContentValues());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, requestCode);
    }

    private void returnPhotoPath(int requestCode, Intent data) {
        String[] proj = new String[]{android.provider.MediaStore.Images.Media.DATA};
        // Reads the crop output's file path from its MediaStore DATA column; a null cursor, a
        // missing column or an empty cursor leaves photoPath as it was.
        Cursor cursor = managedQuery(imageUri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndex(proj[0]);
            if (column_index >= 0 && cursor.moveToFirst()) {
                photoPath = cursor.getString(column_index);
            }
            cursor.close();
        }

        // On success the launch intent goes back as the result and the screen closes; otherwise
        // only a toast is shown and the screen stays open.
        if (photoPath != null) {
            launchIntent.putExtra(EXTRA_PHOTO_PATH, photoPath);
            setResult(RESULT_OK, launchIntent);
            finish();

        } else {
            Toast.makeText(this, "选择文件不正确!", Toast.LENGTH_LONG).show();
        }

    }
}
