/*
 * Sets up process-wide services at start-up. It restores the saved login token into NetBuilder,
 * configures the chat SDK with read and delivery acks and several vendor push channels, then
 * initializes EMClient, EaseIM and ChatUtil and accepts the map SDK privacy terms. A chat message
 * listener turns each incoming message into a system notification. A static activity list, filled
 * and emptied by BaseActivity, lets the finish helpers close screens. mContext is assigned first
 * in onCreate, so getInstance and getmContext return null before that point.
 */
package com.nordavex.kouyu.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.baidu.mapapi.SDKInitializer;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.push.EMPushConfig;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.chat.utils.ChatUtil;
import com.nordavex.kouyu.data.api.NetBuilder;
import com.nordavex.kouyu.data.util.SharedPreUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class App extends Application {

    /**
     * Assigned in onCreate; both getInstance and getmContext return it.
     */
    private static App mContext;

    /**
     * BaseActivity.onCreate adds to this list and BaseActivity.onDestroy removes from it. An entry
     * stays referenced until it is removed.
     */
    private static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // Restores the token stored under "logintoken", which BindPhoneActivity writes at login,
        // so requests after a restart carry it.
        NetBuilder.setUserToken(SharedPreUtils.getInstance().getString("logintoken"));
        EMOptions options = new EMOptions();
        options.setRequireAck(true); // 需要消息已读
        options.setRequireDeliveryAck(true); // 需要消息送达
        options.setAppKey("YOUR_EASEMOB_APP_KEY");
        // mipush
        MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        EMPushConfig.Builder builder = new EMPushConfig.Builder(this);
        builder.enableMiPush("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY")
                .enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
                .enableVivoPush()
                .enableHonorPush()
                .enableHWPush();
        options.setPushConfig(builder.build());
        // 初始化
        EMClient.getInstance().init(this, options);
        EaseIM.getInstance().init(getmContext(), options);
        initIm();

        SDKInitializer.setAgreePrivacy(this, true);
        //在这里添加获取消息监听事件的代码
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                for (EMMessage message:messages){
                    Log.e("TAG", "onMessageReceived: ="+message.getBody().toString() );
                    String s = message.getBody().toString();

                    // Takes the text between the first and last double quote of the body's
                    // toString. For example, txt:"hello" gives start=5, end=10 and m=hello. With
                    // no quote, start=0 and end=-1. With a single quote, start is one past end. In
                    // both cases end < start, so the whole string is used.
                    int start=s.indexOf("\"")+1;
                    int end=s.lastIndexOf("\"");
                    String m = end < start ? s : s.substring(start, end);
                        // Runs once per message, so a batch of several messages posts several
                        // notifications, each replacing the previous one.
                        showNotification(mContext,"新消息",m,message.getFrom());

                }

            }
        });
    }

    public static App getInstance() {
        return mContext;
    }
    private void initIm() {
        ChatUtil.getInstance().init(this);
    }
    public static Context getmContext() {
        return mContext;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every listed activity, then empties the list. finish() destroys asynchronously, so
     * the later removeActivity calls from BaseActivity find nothing left to remove.
     */
    public static void clearActivity() {
        if (activities != null) {
            for (Activity activity : activities) {
                activity.finish();
            }
            activities.clear();
        }
    }
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
    /**
     * Compares fully qualified class names, so name must look like
     * com.nordavex.kouyu.MainActivity. Activities already finishing are removed from the list
     * here. The others get finish() and stay listed until their onDestroy removes them. Removing
     * through the iterator avoids a ConcurrentModificationException.
     */
    public static void finishOtherActivity(String name) {
        for (Iterator<Activity> iterator = activities.iterator(); iterator.hasNext(); ) {
            Activity activity = iterator.next();
            if (!activity.getClass().getName().equals(name)) {
                if (activity.isFinishing()) {

                    iterator.remove();

                } else {
                    activity.finish();
                }
            }
        }
    }
    /**
     * Walks the list like finishOtherActivity but acts only on matching class names. Every
     * matching instance is handled, not just the first.
     */
    public static void finishOneActivity(String name) {
        for (Iterator<Activity> iterator = activities.iterator(); iterator.hasNext(); ) {
            Activity activity = iterator.next();

            if (activity.getClass().getName().equals(name)) {

                if (activity.isFinishing()) {

                    iterator.remove();

                } else {

                    activity.finish();

                }

            }

        }

    }


    /**
     * On API 26 and later, it registers "my_channel" before posting; registering the same channel
     * id again does not create a second channel. notify always uses id 1, so each new notification
     * replaces the previous one instead of stacking.
     */
    public static void showNotification(Context context, String title, String message,  String from) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("my_channel", "My Channel", NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel")
                .setSmallIcon(R.drawable.logo_icon)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        if (notificationManager != null) {
            notificationManager.notify(1, builder.build());
        }
    }
}
