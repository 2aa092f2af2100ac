// Part of the backend stand-in (stubs/server): all its data, held in memory.
package com.nordavex.kouyu.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Accounts keyed by phone, login tokens, the codes sent by SMS, uploaded files. */
public class Store {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One user. */
    public static class Account {
        public final String memberId;
        public final String showId;
        public final String inviteCode;
        public String phone;
        public String nickname;
        public String headimg = "";
        public String invitedBy = "";
        public String sex = "";
        public String signature = "";
        public String payPassword = "";
        public int balance;
        public String wechatOpenId = "";
        public String wechatNickname = "";
        public String wechatHeadimgurl = "";
        public String realName = "";
        public String idcard = "";
        public long createTime = System.currentTimeMillis();

        Account(String memberId, String showId, String inviteCode, String phone) {
            this.memberId = memberId;
            this.showId = showId;
            this.inviteCode = inviteCode;
            this.phone = phone;
            this.nickname = "用户" + showId;
        }
    }

    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** "scene:phone" to the last code sent. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Posts (type 1) and essays (type 2), newest last. */
    public final List<Post> posts = new ArrayList<>();
    /** Every movement of money, newest last. */
    public final List<Bill> bills = new ArrayList<>();
    private int nextId = 1;

    public synchronized Account accountOfToken(String token) {
        String memberId = token == null ? null : tokens.get(token);
        return memberId == null ? null : byId(memberId);
    }

    public synchronized Account byId(String memberId) {
        for (Account a : accounts.values()) {
            if (a.memberId.equals(memberId)) {
                return a;
            }
        }
        return null;
    }

    /** The account of this phone, made on first use. */
    public synchronized Account account(String phone) {
        Account a = accounts.get(phone);
        if (a == null) {
            int n = nextId++;
            a = new Account(String.valueOf(n), String.valueOf(100000 + n), "K" + (1000 + n), phone);
            accounts.put(phone, a);
        }
        return a;
    }

    /** A new login token for the account. */
    public String login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.memberId);
        return token;
    }

    /** A post (type 1, dynamicTypeId "1") or an essay (type 2, dynamicTypeId "2"). */
    public static class Post {
        public final String id;
        public final String memberId;
        public final int type;
        public final long createTime = System.currentTimeMillis();
        public String title = "";
        public String content = "";
        /** Shown only to the author and to buyers. */
        public String hideContent = "";
        public List<String> imgs = new ArrayList<>();
        public String tagId = "";
        public String tagName = "";
        public String recommend = "";
        /** Price of the hidden part, whole yuan; 0 is free. */
        public int buyPrice;
        public String address = "";
        public String link = "";
        public String ocrImg = "";
        public String additionalReview = "";
        /** Hidden from everyone but its author. */
        public boolean hidden;
        public final java.util.Set<String> buyers = new java.util.LinkedHashSet<>();

        public Post(String id, String memberId, int type) {
            this.id = id;
            this.memberId = memberId;
            this.type = type;
        }
    }

    /** One movement of money on an account: type 1 reward, 2 invite reward, else release income. */
    public static class Bill {
        public final String memberId;
        public final String type;
        public final int amount;
        public final String title;
        public final long createTime = System.currentTimeMillis();

        Bill(String memberId, String type, int amount, String title) {
            this.memberId = memberId;
            this.type = type;
            this.amount = amount;
            this.title = title;
        }
    }

    /** Adds amount (negative to take) to the account's balance and writes its bill. */
    public synchronized void move(Account a, String type, int amount, String title) {
        a.balance += amount;
        bills.add(new Bill(a.memberId, type, amount, title));
    }

    /** What an inviter receives for each account registered with its invite code (-Dkouyu.inviteReward). */
    public int inviteReward = Integer.getInteger("kouyu.inviteReward", 5);

    /** As account(phone), for a sign-in path that sends an invite code: an account made here is linked to its inviter, who gets the invite reward. */
    public synchronized Account account(String phone, String inviteCode) {
        boolean isNew = !accounts.containsKey(phone);
        Account a = account(phone);
        if (isNew) {
            registerInvite(a, inviteCode);
        }
        return a;
    }

    private void registerInvite(Account a, String inviteCode) {
        for (Account inviter : accounts.values()) {
            if (inviter != a && !inviteCode.isEmpty() && inviter.inviteCode.equals(inviteCode)) {
                a.invitedBy = inviter.memberId;
                move(inviter, "2", inviteReward, "邀请奖励");
                return;
            }
        }
    }

    /** Makes and keeps a random 6-digit code for a scene and phone; the sign-in stand-in logs it. */
    public String sendCode(String scene, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(scene + ":" + phone, code);
        Server.log("SMS code for " + phone + " (" + scene + "): " + code);
        return code;
    }

    /** Checks and uses up the code sent for a scene and phone. */
    public void checkCode(String scene, String phone, String code) throws Server.ApiError {
        if (code == null || code.isEmpty() || !code.equals(codes.get(scene + ":" + phone))) {
            throw new Server.ApiError("验证码错误");
        }
        codes.remove(scene + ":" + phone);
    }
}
