// Part of the backend stand-in (stubs/server): friend requests and friendships, held in memory.
package com.nordavex.kouyu.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The /member/friend/* paths: search, requests, the friend list with each side's note name. */
final class Friends {
    /** A request from one member to another: 0 waiting, 1 agreed, 2 refused. */
    static final class Request {
        final String id;
        final String fromId;
        final String toId;
        int status;

        Request(String id, String fromId, String toId) {
            this.id = id;
            this.fromId = fromId;
            this.toId = toId;
        }
    }

    /** Requests, oldest first. */
    final List<Request> requests = new ArrayList<>();
    /** memberId to (friend's memberId to the note name this member gave the friend, "" for none). */
    final Map<String, Map<String, String>> friends = new LinkedHashMap<>();

    private Friends() {
    }

    static void register(Server server) {
        Store store = server.store;
        Friends f = new Friends();
        server.route("/member/friend/friendPage", call -> {
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, String> e : f.of(call.user.memberId).entrySet()) {
                Store.Account a = store.byId(e.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("otherId", a.memberId);
                row.put("nickname", a.nickname);
                row.put("noteName", e.getValue());
                row.put("headimg", a.headimg);
                rows.add(row);
            }
            return call.page(rows, 10);
        });
        server.route("/member/friend/addFriendSearch", call -> {
            String keyword = call.str("keyword").trim();
            List<Object> rows = new ArrayList<>();
            for (Store.Account a : store.accounts.values()) {
                if (!keyword.isEmpty() && (keyword.equals(a.showId) || keyword.equals(a.phone))
                        && a != call.user) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", a.memberId);
                    row.put("nickname", a.nickname);
                    row.put("headimg", a.headimg);
                    row.put("friend", f.of(call.user.memberId).containsKey(a.memberId));
                    rows.add(row);
                }
            }
            return call.page(rows, 10);
        });
        server.route("/member/friend/addFriend", call -> {
            Store.Account other = find(store, call.str("otherId"));
            if (other == call.user) {
                throw new Server.ApiError("不能添加自己为好友");
            }
            if (f.of(call.user.memberId).containsKey(other.memberId)) {
                throw new Server.ApiError("你们已经是好友了");
            }
            for (Request r : f.requests) {
                if (r.status == 0 && r.fromId.equals(call.user.memberId) && r.toId.equals(other.memberId)) {
                    return null;
                }
            }
            f.requests.add(new Request(String.valueOf(f.requests.size() + 1), call.user.memberId, other.memberId));
            return null;
        });
        server.route("/member/friend/applyFriendPage", call -> {
            List<Object> rows = new ArrayList<>();
            for (Request r : f.requests) {
                if (r.status == 0 && r.toId.equals(call.user.memberId)) {
                    Store.Account from = store.byId(r.fromId);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", r.id);
                    row.put("memberId", from.memberId);
                    row.put("nickname", from.nickname);
                    row.put("headimg", from.headimg);
                    rows.add(row);
                }
            }
            return call.page(rows, 10);
        });
        server.route("/member/friend/applyFriendOperation", call -> {
            Request request = null;
            for (Request r : f.requests) {
                if (r.id.equals(call.str("applyId")) && r.toId.equals(call.user.memberId)) {
                    request = r;
                }
            }
            if (request == null || request.status != 0) {
                throw new Server.ApiError("好友申请不存在");
            }
            String type = call.str("type");
            if (type.equals("1")) {
                request.status = 1;
                f.of(request.fromId).putIfAbsent(request.toId, "");
                f.of(request.toId).putIfAbsent(request.fromId, "");
            } else if (type.equals("2")) {
                request.status = 2;
            } else {
                throw new Server.ApiError("操作类型不正确");
            }
            return null;
        });
        server.route("/member/friend/checkIfFriend", call -> {
            Store.Account other = find(store, call.str("strId"));
            return Map.of("friend", f.of(call.user.memberId).containsKey(other.memberId));
        });
        server.route("/member/friend/seeSomeone", call -> {
            Store.Account other = find(store, call.str("otherId"));
            int rewards = 0;
            for (Store.Bill b : store.bills) {
                if (b.memberId.equals(other.memberId) && b.type.equals("1") && b.amount > 0) {
                    rewards++;
                }
            }
            int posts = 0;
            for (Store.Post p : store.posts) {
                if (p.memberId.equals(other.memberId) && !p.hidden) {
                    posts++;
                }
            }
            String note = f.of(call.user.memberId).get(other.memberId);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", other.memberId);
            d.put("friendId", other.showId);
            d.put("nickname", other.nickname);
            d.put("noteName", note == null ? "" : note);
            d.put("headimg", other.headimg);
            d.put("rewardNum", rewards);
            d.put("dynamicNum", posts);
            return d;
        });
        server.route("/member/friend/updateNoteName", call -> {
            Store.Account other = find(store, call.str("friendId"));
            Map<String, String> mine = f.of(call.user.memberId);
            if (!mine.containsKey(other.memberId)) {
                throw new Server.ApiError("对方不是你的好友");
            }
            mine.put(other.memberId, call.str("note"));
            return null;
        });
        server.route("/member/friend/deleteFriend", call -> {
            Store.Account other = find(store, call.str("strId"));
            if (f.of(call.user.memberId).remove(other.memberId) == null) {
                throw new Server.ApiError("对方不是你的好友");
            }
            f.of(other.memberId).remove(call.user.memberId);
            return null;
        });
    }

    /** The friends of a member, made empty on first use. */
    Map<String, String> of(String memberId) {
        return friends.computeIfAbsent(memberId, k -> new LinkedHashMap<>());
    }

    /** The account of a member id or of a shown id (the one a friend's code carries). */
    static Store.Account find(Store store, String id) throws Server.ApiError {
        for (Store.Account a : store.accounts.values()) {
            if (a.memberId.equals(id) || a.showId.equals(id)) {
                return a;
            }
        }
        throw new Server.ApiError("用户不存在");
    }

}
