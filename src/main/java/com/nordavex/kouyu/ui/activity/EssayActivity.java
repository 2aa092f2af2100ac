/*
 * Composes a short-essay post with a title, body text, up to nine images, an optional reward
 * section (amount plus hidden text) and an address, and keeps a local draft in SharedPreUtils.
 * onCreate binds the views, restores any draft and sets up the image grid; images picked in the
 * gallery come back through onActivityResult into allSelectList. Submit validates the input,
 * re-encodes each image as JPEG, asks the presenter to upload it and fills map with the post
 * fields. When the upload callback's list matches allSelectList in size, getRelease is called, and
 * getDataSuccess then clears the draft and closes the screen.
 */
package com.nordavex.kouyu.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.actlink.EssayView;
import com.nordavex.kouyu.data.bean.CertificationBody;
import com.nordavex.kouyu.data.presenter.EssayPresenter;
import com.nordavex.kouyu.data.util.AbnormalPopup;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.data.util.Tools;
import com.nordavex.kouyu.ui.adapter.SelectPlotAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//短文
public class EssayActivity extends AbstractCommonActivity<EssayPresenter> implements EssayView, View.OnClickListener {

    private static final String TAG = "EssayActivity";
    private ImageView img_back;
    private Switch swhStatus;
    private EditText eTmonty;
    private RecyclerView rvEssay;
    private EditText etTitle, etBody;
    private TextView tvDraft, tvAddress, tvSubmit;
    private RelativeLayout rlAddress;
    private EditText etStatusText;
    private TextView tv_2;
    private SelectPlotAdapter adapter;
    /**
     * Image paths shown in the grid, uploaded on submit and saved in the draft; the picker is only
     * ever asked for 9 minus its current size.
     */
    private ArrayList<String> allSelectList = new ArrayList<>();
    private ArrayList<String> allPickedPictures = new ArrayList<>();
    /**
     * Rebuilt from allSelectList as LocalMedia entries whenever a grid item is tapped.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Request fields for the release call: submit fills them, and getDataUploadImageSuccess adds
     * "imgs".
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * True while the reward section is active; submit uses it to require the hidden text.
     */
    boolean rewardSwitchOn;
    /**
     * Permission explanation dialog from permissionsDialog, kept in a field so the
     * permission-result paths can dismiss it.
     */
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay);

        img_back = findViewById(R.id.img_back);
        swhStatus = findViewById(R.id.swh_status);
        eTmonty = findViewById(R.id.et_monty);
        rvEssay = findViewById(R.id.rv_essay);
        etTitle = findViewById(R.id.et_title);
        etBody = findViewById(R.id.et_body);
        tvDraft = findViewById(R.id.tv_draft);
        rlAddress = findViewById(R.id.rl_address);
        tvAddress = findViewById(R.id.tv_address);
        tvSubmit = findViewById(R.id.tv_submit);
        etStatusText = findViewById(R.id.et_status_text);
        tv_2 = findViewById(R.id.tv_2);


        img_back.setOnClickListener(this);
        tvDraft.setOnClickListener(this);
        rlAddress.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);


        // Checking the switch opens the amount dialog only when the saved "essayswitchs" flag is
        // false. So when restoreDraft re-checks a switch saved as on, no dialog appears.
        swhStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    boolean swh = SharedPreUtils.getInstance().getBoolean(EssayActivity.this, "essayswitchs", false);
                    if (swh) {

                    } else {
                        rewardSwitchOn = true;
                        etStatusText.setVisibility(View.VISIBLE);
                        RewardDialog();

                    }
                } else {
                    // Unchecking hides and clears the amount and hides the hidden-text field; the
                    // hidden text itself is kept.
                    eTmonty.setVisibility(View.GONE);
                    tv_2.setVisibility(View.GONE);
                    eTmonty.getText().clear();
                    etStatusText.setVisibility(View.GONE);
                    rewardSwitchOn = false;
                }
            }
        });

        // Runs before the grid is built, so allSelectList already holds the draft paths when it is
        // handed to the adapter.
        restoreDraft();


        // 限制标题字数
        etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});

        /**
         * 选择图片
         */
        adapter = new SelectPlotAdapter(this, 9);
        rvEssay.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setImageList(allSelectList);
        rvEssay.setAdapter(adapter);
        // Builds a second adapter over the same list, replaces the one just set and attaches the
        // add, delete and item callbacks; the grid ends up using this second adapter.
        initAdapter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs whenever the screen comes back, for example after AddressActivity, so the
        // latest AppConsts.ADDRESS is shown; an empty address also drops the address saved in the
        // draft.
        tvAddress.setText(AppConsts.ADDRESS);


        if (AppConsts.ADDRESS .equals("")){
            SharedPreUtils.getInstance().clearKey("essayAddress");
        }

    }

    /**
     * 监听权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Code 1 matches the storage request made in the grid's add callback; other codes are
        // ignored.
        switch (requestCode) {
            case 1: {
                if ((grantResults.length > 0)
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // Only the first result is checked because one permission was requested. On
                    // grant, the picker opens for the free slots (with four images, 9 - 4 = 5) and
                    // the explanation dialog closes.
                    Tools.galleryPictures(EssayActivity.this, 9 - allSelectList.size());
                    dialog.dismiss();

                } else {
                    requestPermissionAgain();
                }
            }
        }
    }

    /**
     * 再次请求权限
     */
    private void requestPermissionAgain() {
        // After a denial, offers to open this app's system details page so access can be granted
        // there; both buttons also close the explanation dialog held in the field.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("再次授权");
        builder.setMessage("应用需要访问相册以继续操作，请允许访问。");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                // EssayActivity.this.dialog is the field, not the callback's dialog parameter; the
                // alert itself closes when a button is pressed.
                EssayActivity.this.dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EssayActivity.this.dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        // Touches outside the alert do not close it, so the user has to pick a button.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    @Override
    protected EssayPresenter createPresenter() {
        return new EssayPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                exitDialog();
                break;
            case R.id.tv_draft:
                saveDraftImages();
                keepEdits();
                finish();
                break;
            case R.id.rl_address:
                startActivity(new Intent(this, AddressActivity.class));
                break;
            case R.id.tv_submit:

                // Checks run in order (title, non-empty body, body of at least 20 characters,
                // hidden text when the reward is on, at least one image); the first failure shows
                // a toast and nothing is sent.
                if (TextUtils.isEmpty(etTitle.getText().toString())) {
                    showToast("请输入标题");
                } else if (TextUtils.isEmpty(etBody.getText().toString())) {
                    showToast("请输入正文内容");
                } else if (etBody.getText().length() < 20) {
                    showToast("正文内容最少20个字");
                } else if (rewardSwitchOn && etStatusText.getText().toString().equals("")) {
                    showToast("请输入打赏内容");
                } else if (allSelectList.size() == 0) {
                    showToast("请添加图片");
                } else {
                    if (allSelectList.size() != 0) {
                        // One builder collects parts across the loop, and each pass adds image i
                        // and uploads builder.build(). With three images, the requests carry 1, 2
                        // and 3 files, and getDataUploadImageSuccess releases only when its list
                        // has as many entries as allSelectList.
                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM);

                        MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
                        for (int i = 0; i < allSelectList.size(); i++) {
                            Bitmap bitmap = BitmapFactory.decodeFile(allSelectList.get(i));
                            // The temporary file name depends only on the index, so images_0.jpg
                            // and the others in the app's external files directory are overwritten
                            // on every submit.
                            File file = new File(getExternalFilesDir(null), "images" + "_" + i + ".jpg");
                            // If decoding fails, compress throws: the user is told and nothing
                            // more is uploaded, since the release waits for every image.
                            try {
                                try (FileOutputStream fos = new FileOutputStream(file)) {
                                    // Re-encodes at JPEG quality 80 whatever the source format;
                                    // try-with-resources closes the stream before the file is
                                    // wrapped in a request body.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                                }

                                RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPEG, file);
                                builder.addFormDataPart("files", file.getName(), fileBody);
                                mvpPresenter.uploadImage(builder.build());


                                // The Runnable is called directly with run(), so it executes at
                                // once on this thread. It rewrites the same map keys on each pass
                                // from the current view contents.
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        map.put("deviceId", "");
                                        map.put("deviceName", "");
                                        map.put("dynamicTypeId", "2");
                                        map.put("title", etTitle.getText().toString());
                                        map.put("showContent", etBody.getText().toString());
                                        // ifRewardShow follows the switch, while hideContent and
                                        // showMoney are sent whatever the switch state.
                                        map.put("ifRewardShow", swhStatus.isChecked());
                                        map.put("ifSubsection", false);
                                        map.put("hideContent", etStatusText.getText().toString());
                                        map.put("videoImg", "");
                                        map.put("video", "");
                                        map.put("lookPermissions", "1");
                                        map.put("sectionFriends", "");
                                        map.put("topics", "");
                                        map.put("showMoney", eTmonty.getText().toString());
                                        map.put("address", AppConsts.ADDRESS);
                                    }
                                }.run();
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("图片读取失败，请重新选择");
                                // This break leaves the for loop, not the switch, so the remaining
                                // images are neither encoded nor uploaded.
                                break;
                            }
                        }
                    }


                }
                break;
        }
    }

    /**
     * Asks on back press whether to keep the edit: the cancel button wipes the draft through
     * clearShared, the confirm button saves images and fields, and both close the screen. The
     * local dialog shadows the field.
     */
    private void exitDialog() {
        Dialog dialog = new Dialog(this);
        View inflate = View.inflate(this, R.layout.edit_dialog, null);
        TextView tv_1 = inflate.findViewById(R.id.tv_1);
        TextView tv_sure = inflate.findViewById(R.id.tv_sure);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);

        tv_1.setText("保留此次编辑");
        tv_sure.setText("保留");
        tv_cancel.setText("不保留");
        tv_sure.setTextColor(Color.parseColor("#ffee863a"));


        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(inflate);
        dialog.show();


        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearShared();

                dialog.dismiss();
                EssayActivity.this.finish();

            }
        });

        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveDraftImages();
                keepEdits();

                dialog.dismiss();
                EssayActivity.this.finish();
            }
        });

    }

    /**
     * Asks for the reward amount. It cannot be cancelled by back press or outside touch, so it
     * closes only through its two buttons.
     */
    private void RewardDialog() {
        Dialog dialog = new Dialog(this);
        View inflate = View.inflate(this, R.layout.reward_dialog, null);
        EditText et_money = inflate.findViewById(R.id.et_money);

        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(inflate);
        dialog.show();


        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // This fires the switch listener, which also hides the amount fields, clears the
                // amount and resets rewardSwitchOn.
                swhStatus.setChecked(false);
                etStatusText.setVisibility(View.GONE);

            }
        });

        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String moneys = et_money.getText().toString();

                // Empty input leaves the dialog open with no message. "." alone is rejected before
                // Double.parseDouble, which would throw on it. The accepted range is 0.1 to 100
                // inclusive: 0.05 and 100.5 are refused, 100 is taken.
                if (moneys.equals("")) {

                } else if (moneys.equals(".") || Double.parseDouble(moneys) < 0.1) {
                    Toast.makeText(mActivity, "请输入0.1~100内的数额", Toast.LENGTH_SHORT).show();

                } else if (Double.parseDouble(moneys) > 100) {
                    Toast.makeText(mActivity, "请输入0.1~100内的数额", Toast.LENGTH_SHORT).show();

                } else {
                    // The accepted amount goes into eTmonty, which submit sends as showMoney and
                    // keepEdits saves.
                    eTmonty.setText(moneys);

                    dialog.dismiss();
                    eTmonty.setVisibility(View.VISIBLE);
                    tv_2.setVisibility(View.VISIBLE);
                    etStatusText.setVisibility(View.VISIBLE);

                }

            }
        });

    }


    /**
     * 设置条目
     */
    private void initAdapter() {
        adapter = new SelectPlotAdapter(this, 9);
        rvEssay.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setImageList(allSelectList);
        rvEssay.setAdapter(adapter);

        adapter.setListener(new SelectPlotAdapter.CallbackListener() {
            @Override
            public void add() {

                // Free slots for the picker, for example 7 images already chosen leave 2.
                int choose = 9 - allSelectList.size();

                // Without read access to storage, permission is requested with code 1 and the
                // explanation dialog is shown alongside; the picker then opens from
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(EssayActivity.this, "android.permission.READ_EXTERNAL_STORAGE")
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(EssayActivity.this, new String[]
                            {"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                    permissionsDialog();
                } else {
                    Tools.galleryPictures(EssayActivity.this, choose);
                }


            }

            //删除图片
            @Override
            public void delete(int position) {
                // Removes by grid position and rebinds; the saved draft is not touched until the
                // next save.
                allSelectList.remove(position);
                adapter.setImageList(allSelectList);

            }

            @Override
            public void item(int position, List<String> allSelectList) {

                // Built from the activity's list, not the callback's parameter of the same name;
                // each LocalMedia has only its path set.
                selectList.clear();
                for (int i = 0; i < EssayActivity.this.allSelectList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(EssayActivity.this.allSelectList.get(i));
                    selectList.add(localMedia);
                }
            }

        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so every RESULT_OK result is parsed as picker output.
        if (resultCode == RESULT_OK) {
            showSelectPic(PictureSelector.obtainMultipleResult(data));
        }
    }

    /**
     * 共享数据值
     */
    private void restoreDraft() {
        //图片数组
        int intSize = SharedPreUtils.getInstance().getInt("allEssaySelectListSize", 0);

        // Reads the saved count, then keys allEssaySelectListImages0 up to count minus one; with
        // no count saved the default 0 adds no images. Paths are appended, so this runs once,
        // before the adapter is built.
        for (int i = 0; i < intSize; i++) {

            allSelectList.add(SharedPreUtils.getInstance().getString("allEssaySelectListImages" + i));
        }
        //标题
        etTitle.setText(SharedPreUtils.getInstance().getString("essaytitle"));
        //正文
        etBody.setText(SharedPreUtils.getInstance().getString("essaytext"));
        //打赏按钮
        boolean obtainSwitch = SharedPreUtils.getInstance().getBoolean(this, "essayswitchs", false);
        // A saved true fires the switch listener, which sees the same flag and opens no dialog. So
        // rewardSwitchOn is set here directly.
        swhStatus.setChecked(obtainSwitch);
        rewardSwitchOn = obtainSwitch;
        if (obtainSwitch) {
            etStatusText.setText(SharedPreUtils.getInstance().getString("essayStatusText"));
            etStatusText.setVisibility(View.VISIBLE);
        }
        //打赏内容
        String obtainTvMonty = SharedPreUtils.getInstance().getString("essaytvMonty");
        // The amount fields are shown only when a non-empty amount was saved.
        if (!("").equals(obtainTvMonty)) {

            eTmonty.setVisibility(View.VISIBLE);
            tv_2.setVisibility(View.VISIBLE);

            eTmonty.setText(obtainTvMonty);
        }
        //地址
        tvAddress.setText(SharedPreUtils.getInstance().getString("essayAddress"));


    }

    /**
     * 保留此次编辑
     */
    private void keepEdits() {


        //打赏值
        SharedPreUtils.getInstance().putBoolean("essayswitchs", swhStatus.isChecked());
        //标题
        SharedPreUtils.getInstance().putString("essaytitle", etTitle.getText().toString());
        //正文
        SharedPreUtils.getInstance().putString("essaytext", etBody.getText().toString());
        //打赏金额和隐藏内容
        SharedPreUtils.getInstance().putString("essaytvMonty", eTmonty.getText().toString());
        // Hidden text is saved even when the switch is off.
        SharedPreUtils.getInstance().putString("essayStatusText", etStatusText.getText().toString());

        // An empty address is not written, so a previously saved address survives; onRestart is
        // where an empty address clears it.
        if (!AppConsts.ADDRESS.equals("")) {
            SharedPreUtils.getInstance().putString("essayAddress", AppConsts.ADDRESS);
        }


    }


    /**
     * Chooses the path accessor by SDK level (getAndroidQToPath from Android 10 on, getPath
     * before) and appends to the existing list rather than replacing it.
     */
    private void showSelectPic(List<LocalMedia> selectList) {
        for (int i = 0; i < selectList.size(); i++) {
            String compressPath;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                //      /*  安卓10及以上的*/

                compressPath = selectList.get(i).getAndroidQToPath();
            } else {
                //          /*  安卓10之前的*/

                compressPath = selectList.get(i).getPath();
            }

            allSelectList.add(compressPath);
            allPickedPictures.add(compressPath);
            Log.e(TAG, "图片链接: " + compressPath);
        }

        // Rebinds the grid with the enlarged list.
        adapter.setImageList(allSelectList);
    }


    /**
     * 清除保存的编辑内容
     */
    private void clearShared() {

        //打赏开关
        SharedPreUtils.getInstance().clearKey("essayswitchs");
        //标题
        SharedPreUtils.getInstance().clearKey("essaytitle");
        //正文
        SharedPreUtils.getInstance().clearKey("essaytext");
        //图片个数
        SharedPreUtils.getInstance().clearKey("allEssaySelectListSize");
        //图片地址
        SharedPreUtils.getInstance().clearKey("allEssaySelectListImages");

        // Once the count key is cleared, restoreDraft's loop reads no indexed image keys, whatever
        // is still stored under them.
        SharedPreUtils.getInstance().clearKey("essaytvMonty");

        SharedPreUtils.getInstance().clearKey("essayStatusText");

        SharedPreUtils.getInstance().clearKey("essayAddress");

    }

    private void saveDraftImages() {

        // Only paths are stored, not bitmaps. Leftover higher-index keys from a larger earlier
        // draft are ignored, because restoreDraft reads only up to this count.
        SharedPreUtils.getInstance().putInt("allEssaySelectListSize", allSelectList.size());

        for (int i = 0; i < allSelectList.size(); i++) {
            // Paths are trimmed before being stored.
            SharedPreUtils.getInstance().putString("allEssaySelectListImages" + i, allSelectList.get(i).trim());
            Log.e(TAG, "saveDraftImages: --------------" + allSelectList.get(i).trim());


        }
    }

    @Override
    public void getDataSuccess(CertificationBody responsebody) {

        Log.e(TAG, "getDataSuccess***: **************************");

        // A successful release discards the draft, so the next visit starts empty.
        clearShared();
        finish();

    }

    @Override
    public void getDataUploadImageSuccess(List<String> reponsebody) {

        // List.toString gives "[a, b]", and stripping the brackets leaves "a, b", so "imgs" holds
        // the URLs separated by a comma and a space.
        map.put("imgs", reponsebody.toString().replace("[", "").replace("]", ""));

        Log.e(TAG, "getDataUploadImageSuccess: ***---------------------" + reponsebody.toString().replace("[", "").replace("]", ""));


        if (reponsebody.size() == allSelectList.size()) {
            mvpPresenter.getRelease(map);
        }

    }

    @Override
    public void getDataFail(String msg) {

        // Failures from any presenter call show a popup, and the draft and screen stay as they
        // are.
        AbnormalPopup.Dialog(this, msg);

    }


    private void permissionsDialog() {
        // Kept in the field so onRequestPermissionsResult and requestPermissionAgain can dismiss
        // it; it is shown at the top of the screen.
        dialog = new Dialog(this);

        View inflate = View.inflate(this, R.layout.permissions_dialog, null);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        tv_content.setText("允许“口谕”使用您的相册获取照片服务使用");

        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(inflate);
        dialog.show();

    }
}
