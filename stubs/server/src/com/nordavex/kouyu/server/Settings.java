// Part of the backend stand-in (stubs/server): the settings and account paths. The identity check
// behind /member/certification is a plain stand-in that checks the form of the name and id number
// and records them; WeChat's code exchange takes the auth code as the openid (as SignIn does).
package com.nordavex.kouyu.server;

/** Sign out, cancel the account, pay password, phone change, real name, WeChat binding. */
final class Settings {
    private Settings() {
    }

    static void register(Server server) {
        Store store = server.store;
        server.route("/member/userExit", call -> {
            store.tokens.remove(call.token);
            return null;
        });
        server.route("/member/logout", call -> {
            // The account goes with every login of its user; the phone is free for a new account.
            store.tokens.values().removeIf(id -> id.equals(call.user.memberId));
            store.accounts.remove(call.user.phone);
            return null;
        });
        server.route("/system/sms/send/updatePayPassword", call -> {
            store.sendCode("updatePayPassword", ownPhone(call));
            return null;
        });
        server.route("/system/auth/updatePayPassword", call -> {
            String password = call.str("password");
            if (!password.matches("\\d{6}")) {
                throw new Server.ApiError("支付密码须为6位数字");
            }
            store.checkCode("updatePayPassword", ownPhone(call), call.str("code"));
            call.user.payPassword = password;
            return null;
        });
        server.route("/system/sms/send/updatePhone", call -> {
            store.sendCode("updatePhone", freePhone(store, call));
            return null;
        });
        server.route("/system/auth/updatePhone", call -> {
            String phone = freePhone(store, call);
            store.checkCode("updatePhone", phone, call.str("code"));
            store.accounts.remove(call.user.phone);
            call.user.phone = phone;
            store.accounts.put(phone, call.user);
            return null;
        });
        server.route("/system/sms/send/certification", call -> {
            store.sendCode("certification", SignIn.phone(call));
            return null;
        });
        server.route("/member/certification", call -> {
            String realName = call.str("realName").trim();
            String idcard = call.str("idcard").trim();
            if (realName.isEmpty()) {
                throw new Server.ApiError("请输入真实姓名");
            }
            if (!idcard.matches("\\d{17}[\\dXx]")) {
                throw new Server.ApiError("身份证号格式不正确");
            }
            call.user.realName = realName;
            call.user.idcard = idcard;
            return null;
        });
        server.route("/member/updateWechatInfo", call -> {
            String openid = call.str("code");
            if (openid.isEmpty()) {
                throw new Server.ApiError("微信授权失败");
            }
            call.user.wechatOpenId = openid;
            return null;
        });
        server.route("/member/unbindWechatOpenId", call -> {
            call.user.wechatOpenId = "";
            call.user.wechatNickname = "";
            call.user.wechatHeadimgurl = "";
            return null;
        });
    }

    /** The phone of the request, which must be the user's own. */
    private static String ownPhone(Server.Call call) throws Server.ApiError {
        String phone = SignIn.phone(call);
        if (!phone.equals(call.user.phone)) {
            throw new Server.ApiError("手机号与当前账号不符");
        }
        return phone;
    }

    /** The phone of the request, which no account may hold yet. */
    private static String freePhone(Store store, Server.Call call) throws Server.ApiError {
        String phone = SignIn.phone(call);
        if (store.accounts.containsKey(phone)) {
            throw new Server.ApiError("该手机号已被注册");
        }
        return phone;
    }
}
