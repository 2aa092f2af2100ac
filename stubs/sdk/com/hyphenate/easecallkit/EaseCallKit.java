// Stand-in for Easemob's EaseCallKit (audio/video calls): it needs the Hyphenate chat SDK and Agora's RTC engine, which can't be had here.
package com.hyphenate.easecallkit;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.base.EaseCallType;

import java.util.Map;

/** Keeps the call screens the app registers and opens the 1:1 one for a call. */
public class EaseCallKit {
    private static final EaseCallKit INSTANCE = new EaseCallKit();
    private Context context;
    private EaseCallKitConfig config;
    private Class<?> videoCallClass;
    private Class<?> multipleVideoClass;

    public static EaseCallKit getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, EaseCallKitConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        return true;
    }

    public boolean registerVideoCallClass(Class<?> videoCallClass) {
        this.videoCallClass = videoCallClass;
        return true;
    }

    public boolean registerMultipleVideoClass(Class<?> multipleVideoClass) {
        this.multipleVideoClass = multipleVideoClass;
        return true;
    }

    /** Opens the given call screen (the registered 1:1 screen when null) for a call to user. */
    public void startSingleCall(EaseCallType type, String user, Map<String, Object> ext, Class<?> cls) {
        Intent intent = new Intent(context, cls != null ? cls : videoCallClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("username", user);
        intent.putExtra("type", type.name());
        context.startActivity(intent);
    }
}
