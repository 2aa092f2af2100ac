// Part of the backend stand-in (stubs/server): the sign-in paths. The SMS service is a plain
// stand-in: codes are printed in the server's log. WeChat's code exchange takes the auth code as
// the WeChat openid; the carrier's one-tap token is the device's number, encoded by the app-side
// stand-in (stubs/sdk/com/nordavex/kouyu/stub/OneTapLogin).
package com.nordavex.kouyu.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/** Codes, logins and tokens. */
final class SignIn {
    private SignIn() {
    }

    static void register(Server server) {
        Store store = server.store;
        server.openRoute("/system/sms/send/login", call -> {
            store.sendCode("login", phone(call));
            return null;
        });
        server.openRoute("/system/auth/captchaLogin", call -> {
            String phone = phone(call);
            store.checkCode("login", phone, call.str("code"));
            return loginData(store, store.account(phone));
        });
        server.openRoute("/system/auth/fastLogin", call -> loginData(store, store.account(carrierPhone(call.str("loginToken")))));
        server.openRoute("/system/auth/wechatLogin", call -> {
            String openid = call.str("code");
            if (openid.isEmpty()) {
                throw new Server.ApiError("微信授权失败");
            }
            Store.Account account = byOpenid(store, openid);
            if (account == null) {
                // No account yet: the app asks for a phone to bind, with the WeChat profile.
                Server.ApiError unbound = new Server.ApiError("请绑定手机号");
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("imToken", "");
                data.put("openid", openid);
                data.put("nickname", "微信用户");
                data.put("headerimg", "");
                unbound.data = data;
                throw unbound;
            }
            Map<String, Object> data = loginData(store, account);
            data.put("openid", openid);
            data.put("nickname", account.wechatNickname);
            data.put("headerimg", account.wechatHeadimgurl);
            return data;
        });
        server.openRoute("/system/auth/wechatBindPhoneLogin", call -> {
            String phone = phone(call);
            String openid = call.str("openid");
            if (openid.isEmpty()) {
                throw new Server.ApiError("微信授权失败");
            }
            store.checkCode("login", phone, call.str("code"));
            Store.Account account = store.account(phone, call.str("inviteCode"));
            account.wechatOpenId = openid;
            account.wechatNickname = call.str("nickname");
            account.wechatHeadimgurl = call.str("headerimg");
            return loginData(store, account);
        });
    }

    /** The number a one-tap token stands for. */
    static String carrierPhone(String token) throws Server.ApiError {
        String text = "";
        try {
            text = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // not a token of the carrier's: refused below
        }
        if (!text.startsWith("carrier:") || !text.substring(8).matches("1\\d{10}")) {
            throw new Server.ApiError("一键登录失败，请使用验证码登录");
        }
        return text.substring(8);
    }

    static Store.Account byOpenid(Store store, String openid) {
        for (Store.Account a : store.accounts.values()) {
            if (a.wechatOpenId.equals(openid)) {
                return a;
            }
        }
        return null;
    }

    static String phone(Server.Call call) throws Server.ApiError {
        String phone = call.str("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Server.ApiError("手机号格式不正确");
        }
        return phone;
    }

    /** What a login answers: the member id, a chat (IM) token and the login token. */
    static Map<String, Object> loginData(Store store, Store.Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("memberId", account.memberId);
        data.put("imToken", "im-" + account.memberId);
        data.put("token", store.login(account));
        return data;
    }
}
