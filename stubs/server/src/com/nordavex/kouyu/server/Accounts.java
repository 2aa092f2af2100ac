// Part of the backend stand-in (stubs/server): the signed-in user's own data.
package com.nordavex.kouyu.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** /member/getInfo, as data/bean/InfoReques reads it. */
final class Accounts {
    private Accounts() {
    }

    static void register(Server server) {
        server.route("/member/getInfo", call -> info(call.user));
    }

    static Map<String, Object> info(Store.Account a) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", a.memberId);
        d.put("showId", a.showId);
        d.put("phone", a.phone);
        d.put("nickname", a.nickname);
        d.put("headimg", a.headimg);
        d.put("sex", a.sex);
        d.put("signature", a.signature);
        d.put("qrcode", a.showId);
        d.put("balance", a.balance);
        d.put("payPassword", a.payPassword);
        d.put("inviteCode", a.inviteCode);
        d.put("realName", a.realName);
        d.put("idcard", a.idcard);
        d.put("wechatOpenId", a.wechatOpenId);
        d.put("wechatNickname", a.wechatNickname);
        d.put("wechatHeadimgurl", a.wechatHeadimgurl);
        return d;
    }
}
