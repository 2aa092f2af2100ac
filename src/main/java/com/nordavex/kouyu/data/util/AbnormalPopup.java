/*
 * Handles an expired login. Dialog toasts a server message and calls AbnormalPopup when that
 * message equals one fixed text. AbnormalPopup shows a non-cancelable dialog with a single exit
 * button and at once clears the stored member id and tokens, logs out of the chat client and
 * blanks the network token. Tapping the button opens LoginActivity as the root of a new task.
 */
package com.nordavex.kouyu.data.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.api.NetBuilder;
import com.nordavex.kouyu.ui.activity.LoginActivity;

public class AbnormalPopup {
    public static void AbnormalPopup(final Activity context) {
        Dialog dialog =new Dialog(context);
        View view = View.inflate(context, R.layout.edit_dialog,null);

        TextView tv_1 = view.findViewById(R.id.tv_1);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_1.setText("请重新登录");
        tv_sure.setText("退出");
        tv_cancel.setText("不保留");
        // The layout's second button is hidden, so exit is the only action offered.
        tv_cancel.setVisibility(View.GONE);
        tv_sure.setTextColor(Color.parseColor("#ffee863a"));

        // Back presses and outside taps cannot dismiss the dialog, so the user must tap exit.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.show();

        // Session data is cleared as soon as the dialog shows, not when the button is tapped, so
        // it is gone even if the app is closed without tapping.
        SharedPreUtils.getInstance().clearKey("memberId");
        SharedPreUtils.getInstance().clearKey("token");
        SharedPreUtils.getInstance().clearKey("logintoken");
        EMClient.getInstance().logout(true);
        NetBuilder.setUserToken("");



        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dialog.dismiss();
                Intent intent=new Intent(context, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every existing activity in the task,
                // so back from the login screen cannot return to a logged-in page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        });
    }

    public static void Dialog (Activity ac,String msg){

        // A null or empty message gives no toast. TextUtils.equals with null is false, so no popup
        // appears either.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(ac, msg, Toast.LENGTH_SHORT).show();
        }
        // Only an exact match opens the popup; any other text is just toasted.
        if (TextUtils.equals(msg,"登录失效，请重新登录")) {
            AbnormalPopup(ac);
        }
    }
}
