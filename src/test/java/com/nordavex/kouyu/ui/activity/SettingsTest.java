/*
 * Drives the account screens against the Server's store: cancelling the account, the pay password,
 * changing the phone, the real-name check, WeChat binding and About. The signIn helper removes any
 * account on the phone, signs in anew and copies the account's fields into AppConsts, so each test
 * starts from a new account. Codes sent by the server are read from store.codes under keys of the
 * form purpose:phone and typed back. Many steps wait on Backend.waitFor because the screens'
 * requests finish after the click.
 */
package com.nordavex.kouyu.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nordavex.kouyu.Backend;
import com.nordavex.kouyu.MainActivity;
import com.nordavex.kouyu.R;
import com.nordavex.kouyu.base.AppConsts;
import com.nordavex.kouyu.data.util.SharedPreUtils;
import com.nordavex.kouyu.server.Store;
import com.nordavex.kouyu.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings and account screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Store store;

    @Before
    public void setUp() {
        store = Backend.server().store;
    }

    /** Logs a fresh account in and loads AppConsts as the app does from /member/getInfo. */
    static Store.Account signIn(String phone) {
        // Removing the account first makes it new on every call, so fields set by earlier tests on
        // the same phone do not carry over. The helper is static so that SettingsScreenTest can
        // reuse it.
        Backend.server().store.accounts.remove(phone);
        Store.Account a = Backend.signIn(phone);
        // Fills the same statics that the screens read, instead of running the profile fetch.
        AppConsts.Phone = a.phone;
        AppConsts.PayPassword = a.payPassword;
        AppConsts.Idcard = a.idcard;
        AppConsts.RealName = a.realName;
        AppConsts.WechatOpenId = a.wechatOpenId;
        return a;
    }

    static <T extends Activity> T start(Class<T> type) {
        // Creates, starts and resumes the activity with a plain intent and no extras.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        // Reads android.R.id.message from the most recent dialog, where the screens put local
        // validation text.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void cancelAccountRemovesItAndOpensLogin() {
        Store.Account a = signIn("13800000003");
        LogoutActivity stay = start(LogoutActivity.class);
        // tv_no_logout only closes the screen and leaves the account in place.
        stay.findViewById(R.id.tv_no_logout).performClick();
        assertTrue(stay.isFinishing());

        // Main and settings are opened so the test can check that they finish together with the
        // cancel screen.
        MainActivity main = start(MainActivity.class);
        SettingActivity settings = start(SettingActivity.class);
        LogoutActivity activity = start(LogoutActivity.class);
        activity.findViewById(R.id.tv_start_logout).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // No screen of the cancelled account is left behind the login screen.
        assertTrue(main.isFinishing() && settings.isFinishing() && activity.isFinishing());
        // The account leaves the store after the click. Its tokens go with it and the local token
        // is emptied. Asking store.account for the same phone afterwards yields an account with a
        // different memberId.
        Backend.waitFor(() -> !store.accounts.containsKey("13800000003"));
        assertFalse(store.tokens.containsValue(a.memberId));
        assertEquals("", SharedPreUtils.getInstance().getString("logintoken"));
        assertNotEquals(a.memberId, store.account("13800000003").memberId);
    }

    @Test
    public void payPasswordIsSetWithCodeSentToOwnPhone() {
        Store.Account a = signIn("13800000004");
        PaymentPasswordActivity activity = start(PaymentPasswordActivity.class);
        // The signed-in phone shows masked, and the code is sent to it under the updatePayPassword
        // purpose.
        assertEquals("138****0004", text(activity, R.id.tv_current_phone));
        activity.findViewById(R.id.tv_1).performClick();
        Backend.waitFor(() -> store.codes.containsKey("updatePayPassword:13800000004"));

        type(activity, R.id.et_code, store.codes.get("updatePayPassword:13800000004"));
        // A password refused for its format leaves the code for the next try.
        type(activity, R.id.et_new_password, "12ab");
        activity.findViewById(R.id.tv_submit).performClick();
        Backend.waitFor(() -> "支付密码须为6位数字".equals(ShadowToast.getTextOfLatestToast()));
        // 246810 passes the six-digit check. Success updates both the server account and AppConsts
        // and finishes the screen.
        type(activity, R.id.et_new_password, "246810");
        activity.findViewById(R.id.tv_submit).performClick();
        Backend.waitFor(activity::isFinishing);
        assertEquals("246810", a.payPassword);
        assertEquals("246810", AppConsts.PayPassword);
    }

    @Test
    public void payPasswordWithEmptyCodeShowsServerMessage() {
        Store.Account a = signIn("13800000014");
        PaymentPasswordActivity activity = start(PaymentPasswordActivity.class);
        type(activity, R.id.et_new_password, "246810");
        // With no code typed, the server answers with its wrong-code message. The screen stays
        // open and the password remains empty.
        activity.findViewById(R.id.tv_submit).performClick();
        Backend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals("", a.payPassword);
    }

    @Test
    public void phoneIsChangedWithCodeSentToNewNumber() {
        Store.Account a = signIn("13800000005");
        // Removing the target number makes sure it is free before the change.
        store.accounts.remove("13900000005");
        UpDataPhoneActivity activity = start(UpDataPhoneActivity.class);
        type(activity, R.id.et_phone, "13900000005");
        activity.findViewById(R.id.tv_getcode).performClick();
        // The code goes to the new number, so its key is updatePhone:13900000005.
        Backend.waitFor(() -> store.codes.containsKey("updatePhone:13900000005"));

        type(activity, R.id.et_code, store.codes.get("updatePhone:13900000005"));
        activity.findViewById(R.id.tv_submit).performClick();
        Backend.waitFor(activity::isFinishing);
        // The same account object is now stored under the new phone and its old key is gone.
        assertSame(a, store.accounts.get("13900000005"));
        assertFalse(store.accounts.containsKey("13800000005"));
        assertEquals("13900000005", AppConsts.Phone);
    }

    @Test
    public void malformedNewPhoneShowsMessageAndSendsNoCode() {
        signIn("13800000015");
        UpDataPhoneActivity activity = start(UpDataPhoneActivity.class);
        type(activity, R.id.et_phone, "1390000");
        // Seven digits fail the screen's own check, which shows a dialog and asks the server for
        // nothing.
        activity.findViewById(R.id.tv_getcode).performClick();
        assertEquals("请输入正确的手机号码", dialogMessage());
        assertFalse(store.codes.containsKey("updatePhone:1390000"));
    }

    @Test
    public void realNameIsRecordedAndShownMasked() {
        Store.Account a = signIn("13800000006");
        AuthenticationDataActivity activity = start(AuthenticationDataActivity.class);
        type(activity, R.id.et_phone, "13800000006");
        activity.findViewById(R.id.tv_getcode).performClick();
        Backend.waitFor(() -> store.codes.containsKey("certification:13800000006"));
        type(activity, R.id.et_code, store.codes.get("certification:13800000006"));
        type(activity, R.id.et_name, "张小明");
        type(activity, R.id.et_sfz, "110101199001011234");
        // Submitting the verified code, name and 18-character ID number records them on the
        // account.
        activity.findViewById(R.id.tv_submit).performClick();
        Backend.waitFor(activity::isFinishing);
        assertEquals("张小明", a.realName);
        assertEquals("110101199001011234", a.idcard);

        AuthenticationDataActivity again = start(AuthenticationDataActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_yirenzheng).getVisibility());
        // Reopening shows the verified block, with the name masked to its last character. The ID
        // number keeps its first four and last four digits: 110101199001011234 shows as
        // 1101********1234.
        assertEquals("**明", text(again, R.id.et_name2));
        assertEquals("1101********1234", text(again, R.id.et_sfz2));
    }

    @Test
    public void malformedIdNumberShowsServerMessage() {
        Store.Account a = signIn("13800000016");
        AuthenticationDataActivity activity = start(AuthenticationDataActivity.class);
        type(activity, R.id.et_name, "张小明");
        type(activity, R.id.et_sfz, "11010119900101");
        // With a 14-digit ID number the server returns its format message and idcard stays empty.
        activity.findViewById(R.id.tv_submit).performClick();
        Backend.waitFor(() -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", a.idcard);
    }

    @Test
    public void wechatSwitchOffUnbinds() {
        Store.Account a = signIn("13800000007");
        // The server account and AppConsts both get an openid, so the switch starts checked.
        a.wechatOpenId = "wx-7";
        AppConsts.WechatOpenId = "wx-7";
        PlatformBindingActivity activity = start(PlatformBindingActivity.class);
        android.widget.Switch sw = activity.findViewById(R.id.sw_switch);
        assertTrue(sw.isChecked());
        sw.performClick();
        // Clicking the switch off sends the unbind. The test waits for the server to empty the
        // openid, then checks that the switch is off.
        Backend.waitFor(() -> a.wechatOpenId.isEmpty());
        assertFalse(sw.isChecked());
    }

    @Test
    public void wechatSwitchOnBindsTheOpenidWechatAnswers() {
        Store.Account a = signIn("13800000008");
        Application app = RuntimeEnvironment.getApplication();
        // Installing a package named com.tencent.mm with a signature lets the WeChat SDK treat the
        // app as present.
        PackageInfo wechatApp = new PackageInfo();
        wechatApp.packageName = "com.tencent.mm";
        wechatApp.signatures = new Signature[] {new Signature("3082")};
        shadowOf(app.getPackageManager()).installPackage(wechatApp);
        PlatformBindingActivity activity = start(PlatformBindingActivity.class);
        activity.findViewById(R.id.sw_switch).performClick();
        // The bind request leaves as an intent to WeChat that asks for the snsapi_userinfo scope.
        Intent req = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", req.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", req.getStringExtra("_wxapi_sendauth_req_scope"));

        // WeChat's side: it answers the app's WXEntryActivity with an auth code, through the SDK's channel.
        SendAuth.Resp resp = new SendAuth.Resp();
        // The code value in the response is what ends up stored as the account's openid.
        resp.code = "wx-openid-8";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        // The ContextWrapper reports WeChat's package name, so the message reaches this app's
        // WXEntryActivity as if sent from WeChat.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // The captured intent gets the wx_token_key extra and is then run as a real
        // WXEntryActivity, which finishes once binding is done.
        Intent answer = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        Backend.waitFor(entry::isFinishing);
        assertEquals("wx-openid-8", a.wechatOpenId);
    }

    @Test
    public void wechatSwitchOnWithoutWechatToasts() {
        signIn("13800000017");
        // With no WeChat package installed, clicking the switch only shows the install-first
        // toast.
        PlatformBindingActivity activity = start(PlatformBindingActivity.class);
        ((android.widget.Switch) activity.findViewById(R.id.sw_switch)).performClick();
        assertEquals("请先安装应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsVersionAndOpensPages() {
        ConcerningActivity activity = start(ConcerningActivity.class);
        // The About screen shows the version label 1.0.
        assertEquals("版本号：1.0", text(activity, R.id.tv_versionName));
        activity.findViewById(R.id.ll_privacy_policy).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListOfInformationActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("titleName"));
        // The privacy row opens ListOfInformationActivity with the title and the page URL as
        // extras. The extra key is used as it is spelled.
        assertEquals("https://www.company.example/viewAgreement/get?id=8", page.getStringExtra("informationCcollection"));
    }
}
