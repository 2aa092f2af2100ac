/*
 * Collects a feedback text of up to 300 characters and one required image, uploads the image, then
 * sends the feedback; it also offers a link to a customer-service chat. The image path picked in
 * onActivityResult is kept in pathFromUri. On submit the file is decoded, re-encoded as JPEG into
 * the app's external files folder and posted as a multipart form. The presenter passes the
 * uploaded file list to getDataUploadImageSuccess, which sends the feedback request, and
 * getDataSuccess then closes the screen. Failures of either request open an error popup.
 */
package com.nordavex.kouyu.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.actlink.LogoutView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.bean.UpLoadFilesReques;
import com.nordavex.kouyu.data.presenter.FeedbackPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackActivity extends AbstractCommonActivity<FeedbackPresenter> implements LogoutView, View.OnClickListener {
    /**
     * Set only by onActivityResult, and the submit check requires it, so feedback cannot be sent
     * until an image is picked.
     */
    String pathFromUri;
    private RelativeLayout rlTitle;
    private ImageView ivBack;
    private TextView tvClose;
    private RadioButton rb1;
    private RadioButton rb2;
    private RelativeLayout rlGoneOrVisible;
    private EditText etFeed;
    private TextView tvEpidemic0;
    private TextView tvEpidemic1;
    private ImageView ivImage;
    private TextView tvExit;
    private LinearLayout llService;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        initView();

    }

    @Override
    protected FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    private void initView() {
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        tvClose = findViewById(R.id.tv_close);
        rb1 = findViewById(R.id.rb_1);
        rb2 = findViewById(R.id.rb_2);
        rlGoneOrVisible = findViewById(R.id.rl_gone_or_visible);
        etFeed = findViewById(R.id.et_feed);
        tvEpidemic0 = findViewById(R.id.tv_epidemic0);
        tvEpidemic1 = findViewById(R.id.tv_epidemic1);
        ivImage = findViewById(R.id.iv_image);
        tvExit = findViewById(R.id.tv_exit);
        llService = findViewById(R.id.ll_service);
        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
        ivImage.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        llService.setOnClickListener(this);

        // The length filter caps the text, so the counter updated below always ranges from 0 to
        // 300.
        etFeed.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});

        etFeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvEpidemic0.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exit:
                // Both checks return early, so nothing is uploaded unless both text and an image
                // are present.
                if (TextUtils.isEmpty(etFeed.getText().toString())) {
                    showToast("请输入相信描述问题或者建议");
                    return;
                }
                if (TextUtils.isEmpty(pathFromUri)) {
                    showToast("请上传问题图片");
                    return;
                }

                // If decoding returns null, the tap does nothing and shows no message.
                Bitmap bitmap = BitmapFactory.decodeFile(pathFromUri);
                if (bitmap != null) {
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
                    // 图片内容
                    File file = new File(getExternalFilesDir(null), "images.jpg");
                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToast("图片保存失败");
                        return;
                    }
                    RequestBody photoRequestBody = RequestBody.create(MEDIA_TYPE_JPEG, file);
                    // The part is named "files" and carries the name images.jpg. The presenter's
                    // upload reply drives the next step.
                    builder.addFormDataPart("files", file.getName(), photoRequestBody);
                    try {
                        mvpPresenter.uploadImage((builder.build()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.iv_image:
                getPicFromAlbm(this);
                break;
            case R.id.ll_service:
                // Opens the chat with a fixed conversation id and nickname. Before starting it,
                // the "id" counter in the "name11" preferences is raised by one. One entry is also
                // saved there, keyed by the conversation id plus index 0, holding the id, the
                // nickname and the avatar resource joined by commas.
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("conversationId", "84968612a27b8aefdeb01753c7c3abf5");
                List<String> list = new ArrayList<String>();
                SharedPreferences.Editor editor = getSharedPreferences("name" + 11, MODE_PRIVATE).edit();
                intent.putExtra("nickname", "口谕客服");
                list.add("84968612a27b8aefdeb01753c7c3abf5" + "," + "口谕客服" + "," + R.drawable.ease_default_avatar);
                editor.putInt("id", getSharedPreferences("name" + 11, MODE_PRIVATE).getInt("id", 0) + 1);
                for (int i = 0; i < list.size(); i++) {
                    editor.putString("84968612a27b8aefdeb01753c7c3abf5" + i, list.get(i).trim());
                }
                editor.apply();
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and requestCode is not checked. The path kept for upload
        // comes from ImageUtil.getPathFromUri, while the preview is decoded straight from the
        // content stream.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();
            pathFromUri = ImageUtil.getPathFromUri(FeedBackActivity.this, uri);
            ContentResolver cr = this.getContentResolver();
            try {
                InputStream in = cr.openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                in.close();
                ivImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void getPicFromAlbm(Activity context) {
        Intent intent;
        // Android 13 (TIRAMISU) and later use the system photo picker; older versions pick from
        // the MediaStore images collection. Both use request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        context.startActivityForResult(intent, 1);
    }

    @Override
    public void getDataSuccess(CertificationBody body) {
        // Closes only once the feedback is sent: closing earlier would dispose its requests.
        finish();
    }

    @Override
    public void getDataUploadImageSuccess(UpLoadFilesReques body) {
        // Turns the uploaded list's string form into one comma-separated value by removing its
        // brackets, so [a.jpg, b.jpg] becomes "a.jpg, b.jpg". That value is sent together with the
        // feedback text.
        if (body == null) return;

        mvpPresenter.getFeedback("", "", "", etFeed.getText().toString(), body.getData().getList().toString().replace("[", "").replace("]", ""), "", "0");

    }

    @Override
    public void getDataFail(String msg) {
        // The screen stays open, so the user can change the input and submit again.
        AbnormalPopup.Dialog(this, msg);

    }
}
