package com.nordavex.kouyu.data.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.MainActivity;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.data.api.RequestManager;
import com.nordavex.kouyu.data.bean.InfoModel;
import com.nordavex.kouyu.server.Server;
import com.nordavex.kouyu.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AbnormalPopupTest {

    @Test
    public void expiredLoginLeadsBackToLogin() {
        Backend.signIn("13500000001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The login ends on the server (signed in elsewhere): the next request is answered with the re-login message.
        Backend.server().store.tokens.clear();
        String msg = RequestManager.create().getInfo(new InfoModel()).blockingFirst().getMsg();
        assertEquals(Server.RELOGIN, msg);

        AbnormalPopup.Dialog(activity, msg);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("", SharedPreUtils.getInstance().getString("logintoken"));
        dialog.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
