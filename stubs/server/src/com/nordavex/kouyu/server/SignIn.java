// Part of the backend stand-in (stubs/server): the sign-in paths. The SMS service is a plain
// stand-in: codes are printed in the server's log.
package com.nordavex.kouyu.server;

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
