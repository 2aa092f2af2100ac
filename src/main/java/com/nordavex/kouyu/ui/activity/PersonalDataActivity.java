/*
 * Shows the user's avatar and nickname from AppConsts and lets the user replace the avatar with a
 * gallery image or a new camera photo. A bottom dialog checks the needed permission, then starts
 * either the picker or the camera. onActivityResult decodes the returned image, writes it as a
 * JPEG to images.jpg in the app's external files directory, and wraps it as a multipart "files"
 * part. It shows a round-cropped preview and passes the body to the presenter's uploadImage. When
 * the upload succeeds, getDataSuccess sends the returned list, with its brackets removed, to
 * getUpdateInfo. The dialog field holds the current permission-explanation dialog, which later
 * permission callbacks dismiss.
 */
package com.nordavex.kouyu.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.PersonalDataView;
import com.nordavex.kouyu.data.bean.LoginResponseBody;
import com.nordavex.kouyu.data.bean.UpLoadFilesReques;
import com.nordavex.kouyu.data.presenter.PersonalDataPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.ImageUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述：个人资料
 */
public class PersonalDataActivity extends AbstractCommonActivity<PersonalDataPresenter> implements PersonalDataView, View.OnClickListener{
    private ImageView imgBack, ivPhoto,ivQrcode;
    private RelativeLayout rlSettingHead, rlUpdatename,rlQrcode;
    private TextView tvTitle, tvRightTitle, tvNameView, tvUserName,tvMyQrcode;
    /**
     * Request codes that route onActivityResult: 1 for a gallery pick and 2 for a camera capture.
     */
    private static final int DICM_REQUEST_CODE = 1;
    private static final int CAMERA_REQUEST_CODE = 2;
    private static final int CROP_REQUEST_CODE = 3;
    /**
     * The permission-explanation dialog most recently created by cameraPermissionsDialog or
     * albumPermissionsDialog; onRequestPermissionsResult and requestPermissionAgain dismiss it.
     */
    Dialog dialog;
    /**
     * Set by getPicFromCamera before the camera starts, and read back in the camera branch of
     * onActivityResult to find the photo.
     */
    private File tempFile;
    /**
     * Only the gallery branch fills file, builder and requestBody; the camera branch uses locals
     * with the same names.
     */
    File file;
    private static final String TAG = "PersonalDataActivity";
    private ImageView IvPhoto;
    MultipartBody.Builder builder;
    RequestBody requestBody;
    /**
     * Content or file URI of tempFile, rebuilt in the camera branch the same way getPicFromCamera
     * built the capture target.
     */
    Uri uri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        initView();

        // Headimg's string form has its square brackets removed, so a value printed as [a.jpg]
        // reaches Glide as a.jpg.
        String userIm = AppConsts.Headimg.toString().replace("[", "").replace("]", "");
        // Loaded as a bitmap with the options from ImageUtil.rotundity, replacing whatever ivPhoto
        // showed.
        Glide.with(this)
                .asBitmap()
                .apply(ImageUtil.rotundity()).load(userIm)
                .into(ivPhoto);

        tvUserName.setText(AppConsts.Nickname);
    }

    @Override
    protected PersonalDataPresenter createPresenter() {
        return new PersonalDataPresenter(this);
    }

    private void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRightTitle = findViewById(R.id.tv_right_title);
        rlSettingHead = findViewById(R.id.rl_setting_head);
        ivPhoto = findViewById(R.id.iv_photo);
        rlUpdatename = findViewById(R.id.rl_updatename);
        tvNameView = findViewById(R.id.tv_name_view);
        tvUserName = findViewById(R.id.tv_userName);
        rlQrcode =  findViewById(R.id.rl_qrcode);
        tvMyQrcode = findViewById(R.id.tv_my_qrcode);
        ivQrcode = findViewById(R.id.iv_qrcode);
        imgBack.setOnClickListener(this);
        rlSettingHead.setOnClickListener(this);
        rlUpdatename.setOnClickListener(this);
        rlQrcode.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Avatar taps open the source chooser; name and card rows open their own screens without
        // expecting a result.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_setting_head:
                showBottomDialog();
                break;
            case R.id.rl_updatename:
                startActivity(new Intent(PersonalDataActivity.this, UpDateNameActivity.class));
                break;
            case R.id.rl_qrcode:
                startActivity(new Intent(PersonalDataActivity.this, VisitingCardActivity.class));
                break;
        }
    }

    /**
     * 将原图裁剪为圆角头像
     *
     * @param bitmap
     **/
    public static Bitmap makeRoundCorner(Bitmap bitmap) {
        // Crops a centred square whose side is the shorter dimension and rounds it with a radius
        // of half that side, which gives a circle. For 300x200, left=(300-200)/2=50 and the rect
        // is (50,0,250,200) with radius 100. The output stays 300x200 and is transparent outside
        // the circle. Integer division truncates an odd side: 201/2 gives 100.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int left = 0, top = 0, right = width, bottom = height;
        float roundPX = height / 2;
        if (width > height) {
            left = (width - height) / 2;
            top = 0;
            right = left + height;
            bottom = height;
        } else if (height > width) {
            left = 0;
            top = (height - width) / 2;
            right = width;
            bottom = top + width;
            roundPX = width / 2;
        }
        // Same size as the input, and ARGB_8888 so the area outside the circle can stay
        // transparent.
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int color = 0xff424242;
        Paint paint = new Paint();
        Rect rect = new Rect(left, top, right, bottom);
        RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // The opaque mask must be drawn first. SRC_IN then keeps bitmap pixels only where the mask
        // already has alpha, so the mask's colour never shows. Reversing the two steps would draw
        // the bitmap unclipped.
        canvas.drawRoundRect(rectF, roundPX, roundPX, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination are the same rect, so the square is copied in place without
        // scaling.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    //Activity里面检测到是调用相机或者图库回来时候，做如下操作：
    //从相册里面获取图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery branch needs only non-null data, so a cancelled pick that returns no intent
        // just returns.
        if (requestCode == DICM_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            // The picked URI is turned into a file path by ImageUtil.getPathFromUri and decoded
            // from disk. If decoding yields null, bitmap.compress throws, the catch below handles
            // it, and a read-failure toast appears.
            Uri mImageUri = data.getData();
            try {
                //获取bitmap
                Bitmap bitmap = BitmapFactory.decodeFile(ImageUtil.getPathFromUri(this,mImageUri));
                builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                MediaType contentType = MediaType.parse("image/jpeg");
                // Both branches overwrite the same images.jpg. Gallery images are re-encoded at
                // JPEG quality 40 and camera photos at 80.
                file = new File(getExternalFilesDir(null), "images.jpg");
                try {
                    FileOutputStream outStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, outStream);
                    outStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                // OkHttp's file body reads images.jpg when the request is written, not now.
                requestBody = RequestBody.create(contentType, file);
                Log.e(TAG, "onActivityResult: ==" + file.getAbsolutePath());
                Log.e(TAG, "onActivityResult: ==" + file.getName());
                // Sent under the form field "files" with the file name images.jpg; the presenter
                // receives the built multipart body.
                builder.addFormDataPart("files", file.getName(), requestBody);
                //显示获取到的圆角头像
                ivPhoto.setImageBitmap(makeRoundCorner(bitmap));
                // The round preview is already shown before the upload finishes; the result comes
                // back through getDataSuccess or getDataFail.
                mvpPresenter.uploadImage(builder.build());
            } catch (Exception e) {
                Log.e("Exception", e.getMessage(), e);
                showToast("图片读取失败");
            }
        } else if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) { //当有图片拍摄回来就会进入此回调
            // On Android N and above, the URI must come from the same FileProvider authority used
            // when the capture was launched.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(PersonalDataActivity.this, "com.nordavex.kouyu.fileProvider", tempFile);
            } else {
                uri = Uri.fromFile(tempFile);
            }
            ContentResolver cr = getContentResolver();
            try {
                //获取bitmap
                InputStream in = cr.openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                // These locals shadow the fields, so a camera upload leaves file, builder and
                // requestBody at their values from the last gallery pick.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                MediaType contentType = MediaType.parse("image/jpeg");
                File file = new File(getExternalFilesDir(null), "images.jpg");
                try {
                    FileOutputStream outStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
                    outStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(contentType, file);
                builder.addFormDataPart("files", file.getName(), requestBody);
                Log.e(TAG, "onActivityResult: ==" + file.getAbsolutePath());
                Log.e(TAG, "onActivityResult: ==" + file.getName());
                //显示获取到的圆角头像
                ivPhoto.setImageBitmap(makeRoundCorner(bitmap));
                mvpPresenter.uploadImage( builder.build());
            } catch (FileNotFoundException e) {
                Log.e("Exception", e.getMessage(), e);
            } catch (java.io.IOException io) {
                io.printStackTrace();
            }
        }
    }

    /**
     * 底部dialog弹窗
     */
    private void showBottomDialog() {
        // This local dialog shadows the field, so the dismiss calls in the listeners below close
        // the bottom sheet, not the permission dialog.
        Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_head_dialog, null);
        Window window = dialog.getWindow();
        // Anchored to the bottom, with a transparent window background, and stretched to full
        // width with its height wrapping the content.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //开启Dialog
        dialog.show();
        //通过id查找控件
        View tvOpenCamera = dialog.findViewById(R.id.tv_open_camera);
        View tvChooseImg = dialog.findViewById(R.id.tv_choose_img);
        View tvCancel = dialog.findViewById(R.id.tv_cancel);
        //控制各种布局
        tvOpenCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //检测是否有相机权限
                if (ContextCompat.checkSelfPermission(PersonalDataActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Without camera permission, this tap only shows the explanation and requests
                    // CAMERA with code 1; the user must tap again after granting to take a photo.
                    cameraPermissionsDialog();
                    //没有权限，申请相机权限
                    ActivityCompat.requestPermissions(PersonalDataActivity.this, new
                            String[]{Manifest.permission.CAMERA}, 1);
                    //如果有权限，打开摄像头拍照
                } else {
                    //调用系统相机拍照
                    getPicFromCamera(); //打开相机
                }
                // The bottom sheet closes on every tap, whether the camera started or a permission
                // was requested.
                dialog.dismiss();
            }
        });
        tvChooseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without storage permission, this requests it with code 1 and then shows the
                // explanation dialog; with permission, it opens the image picker.
                if (ContextCompat.checkSelfPermission(PersonalDataActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //请求授予读取外部存储权限
                    ActivityCompat.requestPermissions(PersonalDataActivity.this, new
                            String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                    //填写提示内容（当拒绝授予时，应能正常进行的目的说明）
                    albumPermissionsDialog();

                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, DICM_REQUEST_CODE);
                }
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 是否允许摄像头权限
     */
    private void cameraPermissionsDialog() {
        // Replaces the field dialog with a top-anchored notice that has no buttons. The
        // dialog.dismiss call in onRequestPermissionsResult closes it.
        dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.permissions_dialog, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText("允许“口谕”使用您的摄像头进行拍照服务使用");
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 是否允许相册权限
     */
    private void albumPermissionsDialog() {
        dialog = new Dialog(this);
        View view = View.inflate(this, R.layout.permissions_dialog, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText("允许“口谕”使用您的相册获取照片服务使用");
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 调用系统相机拍照
     */
    private void getPicFromCamera() {
        // A timestamped .png in the app's external DCIM directory; the camera app writes the photo
        // here.
        tempFile = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), System.currentTimeMillis() + ".png");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(PersonalDataActivity.this, "com.nordavex.kouyu.fileProvider", tempFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    //回调函数中判断权限是否授权
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both requests in showBottomDialog use code 1, so a denial of either one leads to
        // requestPermissionAgain. An empty result, from a cancelled request, skips that step.
        switch (requestCode) {
            //读外部存储权限
            case 1:
                //若请求被取消，则授权结果的数组为空，故要检查数组长度大于0
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //授权失败，提示用户到设置中再次授权
                    requestPermissionAgain();
                }
                // The explanation dialog is dismissed whatever the outcome.
                dialog.dismiss();
                break;
            // Code 2 with a grant opens the image picker directly.
            case 2:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //打开相册
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, DICM_REQUEST_CODE);
                }
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the current explanation dialog with a fresh album notice, then shows an alert that
     * leads to this app's settings page. Both alert buttons dismiss the field dialog.
     */
    private void requestPermissionAgain() {
        //填写提示内容（当拒绝授予时，应能正常进行的目的说明）
        dialog.dismiss();
        albumPermissionsDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("再次授权");
        builder.setMessage("应用需要访问相册以继续操作，请允许访问。");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                //跳转到应用权限设置界面
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI with this app's name selects its own details page.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                PersonalDataActivity.this.dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                PersonalDataActivity.this.dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        // Touching outside does not close the alert, so the user must choose one of the buttons.
        alertDialog.setCanceledOnTouchOutside(false);//不能取消掉对话框
        // The alert has not been shown yet, so isShowing is false and the album notice opened
        // above is dismissed before the alert appears.
        if (!alertDialog.isShowing()) {
            dialog.dismiss();
        }
        alertDialog.show();
    }

    @Override
    public void getDataFail(String msg) {
        Log.e(TAG, "getDataFail: -------"+msg);
        AbnormalPopup.Dialog(this, msg);
    }

    /**
     * The uploaded file list's string form, with its brackets removed, goes in as the fourth
     * argument, and every other argument is empty. For example, [p.jpg] becomes p.jpg.
     */
    @Override
    public void getDataSuccess(UpLoadFilesReques upLoadFilesReques) {
        mvpPresenter.getUpdateInfo("","","",upLoadFilesReques.getData().getList().toString().replace("[","").replace("]",""),"");
    }

    /**
     * Nothing happens on success; the new avatar is already on screen from onActivityResult.
     */
    @Override
    public void getUpdateInfoSuccess(LoginResponseBody userInfoBean) {
    }

}
