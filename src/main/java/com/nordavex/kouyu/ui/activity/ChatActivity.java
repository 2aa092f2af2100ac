/*
 * Hosts a one-to-one chat screen. onCreate builds a ChatFragment from the intent's
 * "conversationId" extra and places it in fl_fragment, then shows the "nickname" extra as the
 * title. On Android 6.0 and above it asks for six runtime permissions in one request and opens an
 * explanation dialog. When the result arrives, onRequestPermissionsResult closes that dialog, or
 * it offers the app's system settings page if the grant was refused. The title bar's back and
 * right buttons report to this activity, and back hides the soft keyboard before the screen
 * closes.
 */
package com.nordavex.kouyu.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.base.EaseBaseActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.nirvana.tools.core.AppUtils;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.util.StatusBarUtil;
import com.nordavex.kouyu.ui.fragment.ChatFragment;

import java.util.List;

public class ChatActivity extends EaseBaseActivity implements EaseTitleBar.OnBackPressListener, EaseTitleBar.OnRightClickListener {
    /**
     * Bound in onCreate before initListener runs, because the listeners and the right icon are
     * attached through this field.
     */
    private EaseTitleBar titleBarMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
        titleBarMessage = findViewById(R.id.title_bar_message);

        //环信UI库的集成
        ChatFragment chatFragment = new ChatFragment();
        Bundle bundle = new Bundle();

        //传入目标用户的id
        String toChatUsername = getIntent().getStringExtra("conversationId");
        bundle.putString("conversationId", toChatUsername);
        //单聊
        bundle.putInt("chatType", 1);
        //传入漫游消息的标识
        bundle.putBoolean("isRoaming", false);

        //传入参数
        chatFragment.setArguments(bundle);
        // The fragment is added into fl_fragment rather than replacing anything there, and commit
        // is asynchronous, so the fragment's views exist only after the transaction runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, chatFragment).commit();

        ((EaseTitleBar) findViewById(R.id.title_bar_message)).setTitle(getIntent().getStringExtra("nickname"));
        new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {

                //收到消息
            }

        };
        // Runtime permission requests exist only from API 23. Below that, no request is made and
        // the dialog field stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 1 is the only code onRequestPermissionsResult handles. All six
            // permissions go out in a single system prompt.
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            // The explanation dialog opens right after the request and stays up until the result
            // handler or the settings prompt closes it.
            permissionsDialog();
        }
        initListener();
    }

    /**
     * Sets the right icon and gives it a 12dp end margin, converted to pixels for the screen
     * density. The cast needs the icon's parent to be a RelativeLayout.
     */
    private void setRightImage(int rightImage) {

        titleBarMessage.setRightImageResource(rightImage);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBarMessage.getRightImage().getLayoutParams();
        layoutParams.setMargins(0, 0, AppUtils.dp2px(this, 12), 0);
        titleBarMessage.getRightImage().setLayoutParams(layoutParams);
    }

    private void initListener() {
        titleBarMessage.setOnBackPressListener(this);
        titleBarMessage.setOnRightClickListener(this);
    }

    @Override
    public void onRightClick(View view) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any request code other than 1 are ignored.
        switch (requestCode) {
            case 1:
                // Only the first entry decides the outcome, and that entry is
                // READ_EXTERNAL_STORAGE because it is first in the request array. An empty result
                // array, as when the request is interrupted, goes to the settings prompt.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    // The dialog is non-null here because permissionsDialog assigned it right
                    // after the same API 23+ request.
                    dialog.dismiss();
                } else {
                    requestPermissionAgain();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Holds the permission explanation dialog. It is closed from the permission result handler and
     * from both buttons of requestPermissionAgain.
     */
    Dialog dialog;
    private void permissionsDialog() {
        dialog = new Dialog(this);
        //获取布局并且实例化
        View dialogView = View.inflate(this, R.layout.permissions_dialog, null);
        TextView tv_content = dialogView.findViewById(R.id.tv_content);

        tv_content.setText("允许“口谕”使用您的地理位置信息进行后台定位服务使用\n" +
                "允许“口谕”使用您的相册信息进行服务使用\n" +
                "允许“口谕”允许应用写入外部存储进行服务使用\n" +
                "允许“口谕”使用您的摄像头进行视频通话、拍照服务使用\n" +
                "允许“口谕”使用您的麦克风进行音视频通话服务使用");

        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        // The transparent window background lets the inflated layout draw its own shape at the top
        // of the screen.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setContentView(dialogView);
        dialog.show();//显示
    }

    /**
     * Both buttons also close the explanation dialog, and a touch outside does not cancel this
     * prompt, so the user must choose.
     */
    private void requestPermissionAgain() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("再次授权");
        builder.setMessage("应用需要访问相册以继续操作，请允许访问。");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package:" URI carrying this app's package name points the details-settings
                // screen at this app.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                ChatActivity.this.dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ChatActivity.this.dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    @Override
    public void onBackPress(View view) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the window's soft input mode is not STATE_HIDDEN and
        // some view holds focus, since its window token is needed. In every case the screen then
        // closes through super.onBackPressed.
        if (imm != null && (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)) {
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
