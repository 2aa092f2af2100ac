// Part of the backend stand-in (stubs/server): profile edits, bills, withdrawals, invites, feedback.
// Paying a withdrawal out to WeChat is a billing service and is not rebuilt: a request is marked
// as applied, nothing more.
package com.nordavex.kouyu.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The 我的 tab's paths: /member/updateInfo, /pay/*, /member/inviteData, /system/feedback. */
public final class Mine {
    /** The state a withdrawal request is left in. */
    public static final String APPLIED = "已申请";

    /** One withdrawal request. */
    public static class Withdrawal {
        public final String id;
        public final String memberId;
        public final int money;
        public final String type;
        public final String wxOpenid;
        public final String wxNickname;
        public final long createTime = System.currentTimeMillis();
        public String state = APPLIED;

        Withdrawal(String id, String memberId, int money, String type, String wxOpenid, String wxNickname) {
            this.id = id;
            this.memberId = memberId;
            this.money = money;
            this.type = type;
            this.wxOpenid = wxOpenid;
            this.wxNickname = wxNickname;
        }
    }

    /** One feedback message. */
    public static class Feedback {
        public final String memberId;
        public final String content;
        public final String imgs;
        public final long createTime = System.currentTimeMillis();

        Feedback(String memberId, String content, String imgs) {
            this.memberId = memberId;
            this.content = content;
            this.imgs = imgs;
        }
    }

    private static final Map<Server, List<Withdrawal>> WITHDRAWALS = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<Server, List<Feedback>> FEEDBACK = Collections.synchronizedMap(new IdentityHashMap<>());

    private Mine() {
    }

    /** The withdrawal requests this server holds, oldest first. */
    public static List<Withdrawal> withdrawals(Server server) {
        return WITHDRAWALS.computeIfAbsent(server, s -> new ArrayList<>());
    }

    /** The feedback this server has recorded, oldest first. */
    public static List<Feedback> feedback(Server server) {
        return FEEDBACK.computeIfAbsent(server, s -> new ArrayList<>());
    }

    static void register(Server server) {
        Store store = server.store;
        server.route("/member/updateInfo", call -> {
            Store.Account a = call.user;
            if (!call.str("nickname").isEmpty()) {
                a.nickname = call.str("nickname");
            }
            if (!call.str("headimg").isEmpty()) {
                a.headimg = call.str("headimg");
            }
            if (!call.str("sex").isEmpty()) {
                a.sex = call.str("sex");
            }
            if (!call.str("signature").isEmpty()) {
                a.signature = call.str("signature");
            }
            return null;
        });
        // Every bill of the user, newest first; the app always asks type "1", which filters nothing.
        server.route("/pay/billPage", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = store.bills.size() - 1; i >= 0; i--) {
                Store.Bill b = store.bills.get(i);
                String time = time(b.createTime);
                if (b.memberId.equals(call.user.memberId)
                        && (call.str("yearMonth").isEmpty() || time.startsWith(call.str("yearMonth")))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("type", b.type);
                    row.put("addsub", b.amount >= 0 ? "1" : "0");
                    row.put("money", Math.abs(b.amount));
                    row.put("title", b.title);
                    row.put("createTime", time);
                    rows.add(row);
                }
            }
            return call.page(rows, 10);
        });
        server.route("/pay/withdrawal", call -> {
            Store.Account a = call.user;
            int money;
            try {
                money = Integer.parseInt(call.str("money"));
            } catch (NumberFormatException e) {
                throw new Server.ApiError("提现金额不正确");
            }
            if (money <= 0 || money % 50 != 0) {
                throw new Server.ApiError("请输入以50为单位的倍数金额");
            }
            if (money > a.balance) {
                throw new Server.ApiError("金额不足");
            }
            if (call.str("wxOpenid").isEmpty() || !call.str("wxOpenid").equals(a.wechatOpenId)) {
                throw new Server.ApiError("请先绑定微信");
            }
            List<Withdrawal> list = withdrawals(server);
            Withdrawal w = new Withdrawal(String.valueOf(list.size() + 1), a.memberId, money, call.str("type"),
                    call.str("wxOpenid"), call.str("wxNickname"));
            // The bill list holds only the kinds the app names; withdrawals are kept apart.
            a.balance -= money;
            list.add(w);
            return null;
        });
        server.route("/pay/withdrawalPage", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Withdrawal> list = withdrawals(server);
            for (int i = list.size() - 1; i >= 0; i--) {
                Withdrawal w = list.get(i);
                if (w.memberId.equals(call.user.memberId)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", w.id);
                    row.put("money", w.money);
                    row.put("type", w.type);
                    row.put("wxNickname", w.wxNickname);
                    row.put("state", w.state);
                    row.put("createTime", time(w.createTime));
                    rows.add(row);
                }
            }
            return call.page(rows, 10);
        });
        // The invite rewards received (bills of type 2), the income of type 3, and the accounts
        // registered with the user's invite code, newest first.
        server.route("/member/inviteData", call -> {
            int register = 0;
            int release = 0;
            for (Store.Bill b : store.bills) {
                if (b.memberId.equals(call.user.memberId)) {
                    register += "2".equals(b.type) ? b.amount : 0;
                    release += "3".equals(b.type) ? b.amount : 0;
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Store.Account> all = new ArrayList<>(store.accounts.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Store.Account a = all.get(i);
                if (a.invitedBy.equals(call.user.memberId)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", a.memberId);
                    row.put("showId", a.showId);
                    row.put("nickname", a.nickname);
                    row.put("headimg", a.headimg);
                    row.put("createTime", time(a.createTime));
                    rows.add(row);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("registerMoneySum", register);
            d.put("releaseMoneySum", release);
            d.put("dataList", call.page(rows, 10));
            return d;
        });
        server.route("/system/feedback", call -> {
            if (call.str("content").isEmpty()) {
                throw new Server.ApiError("请输入相信描述问题或者建议");
            }
            feedback(server).add(new Feedback(call.user.memberId, call.str("content"), call.str("imgs")));
            return null;
        });
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
