/*
 * Checks the reset-password path. The login screen's link opens the reset screen, and that
 * screen's code button makes the test server store a code. Two new passwords that differ are then
 * refused with a toast.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Before
    public void setUp() {
        // Called only so the backend exists before any screen is built; the returned server is not
        // needed here.
        Backend.server();
    }

    @Test
    public void getsCodeAndChecksTheFields() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forgot_password).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent that login started, so the reset screen gets whatever extras the
        // link attached.
        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class, next).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13700000001");
        activity.findViewById(R.id.tv_getcode).performClick();
        Backend.waitFor(() -> "请求已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read straight from the server's store under the login key for this phone,
        // not from a message.
        String code = Backend.server().store.codes.get("login:13700000001");

        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_new_password)).setText("abc123");
        ((EditText) activity.findViewById(R.id.et_new_password_m)).setText("abc124");
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
    }
}
