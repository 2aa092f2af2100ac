// Part of the backend stand-in (stubs/server): the feed, post and essay details, rewards, my posts.
package com.nordavex.kouyu.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Paths over Store.posts, answered as the app's feed beans (DynamicPageRequest, DnamicDetailsBody, ...) read them. */
final class Feed {
    private Feed() {
    }

    static void register(Server server) {
        Store store = server.store;
        server.route("/dynamic/unionPage", call -> page(store, call, p -> !p.hidden || p.memberId.equals(call.user.memberId)));
        // The app sends tagId "1" here; the page holds all the user's own items whatever the tag.
        server.route("/dynamic/myDynamicPage", call -> page(store, call, p -> p.memberId.equals(call.user.memberId)));
        server.route("/dynamic/article/myGiveAward", call -> page(store, call, p -> p.buyers.contains(call.user.memberId)));
        server.route("/dynamic/details", call -> details(store, call.user, find(store, call.user, call.str("dynamicId"))));
        server.route("/dynamic/article/details", call -> details(store, call.user, find(store, call.user, call.str("articleId"))));
        server.route("/pay/dynamicReward/dynamicReward", call -> reward(store, call));
        server.route("/dynamic/article/delete", call -> {
            Store.Post p = own(store, call.user, call.str("strId"));
            p.hidden = !p.hidden;
            return null;
        });
        server.route("/dynamic/additionalReview", call -> {
            Store.Post p = own(store, call.user, call.str("dynamicId"));
            if (!p.additionalReview.isEmpty()) {
                throw new Server.ApiError("已有追评内容，请勿重复操作");
            }
            if (call.str("content").trim().isEmpty()) {
                throw new Server.ApiError("请输入追评内容");
            }
            p.additionalReview = call.str("content");
            return null;
        });
    }

    /** One page (pageNo from 1) of the posts that pass, newest first, as {list, total}. */
    private static Map<String, Object> page(Store store, Server.Call call, Predicate<Store.Post> keep) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = store.posts.size() - 1; i >= 0; i--) {
            if (keep.test(store.posts.get(i))) {
                rows.add(row(store, call.user, store.posts.get(i)));
            }
        }
        return call.page(rows, 20);
    }

    /** A post as a list row: what everyone may see of it. */
    private static Map<String, Object> row(Store store, Store.Account user, Store.Post p) {
        Store.Account author = store.byId(p.memberId);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", p.id);
        d.put("type", p.type);
        d.put("dynamicTypeId", String.valueOf(p.type));
        d.put("title", p.title);
        d.put("showContent", p.content);
        d.put("imgs", p.imgs.toString());
        d.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(p.createTime)));
        d.put("authorId", p.memberId);
        d.put("authorNickname", author == null ? "" : author.nickname);
        d.put("authorHeadimg", author == null ? "" : author.headimg);
        d.put("ifRewardShow", p.buyPrice > 0);
        d.put("ifBuy", p.buyers.contains(user.memberId));
        d.put("buyPrice", String.valueOf(p.buyPrice));
        return d;
    }

    /** A post's details; the hidden text only for its author and its buyers. */
    private static Map<String, Object> details(Store store, Store.Account user, Store.Post p) {
        Map<String, Object> d = row(store, user, p);
        boolean mayRead = p.memberId.equals(user.memberId) || p.buyers.contains(user.memberId);
        d.put("hideContent", mayRead ? p.hideContent : "");
        d.put("tagContent", p.tagName);
        d.put("evaluateLevel", p.recommend);
        d.put("additionalReview", p.additionalReview);
        d.put("address", p.address);
        d.put("updateCount", 0);
        return d;
    }

    /** The reader pays the post's price to its author with the pay password; the reader becomes a buyer. */
    private static Object reward(Store store, Server.Call call) throws Server.ApiError {
        Store.Account reader = call.user;
        Store.Post p = find(store, reader, call.str("dynamicId"));
        Store.Account author = store.byId(p.memberId);
        if (reader.payPassword.isEmpty()) {
            throw new Server.ApiError("请先设置支付密码");
        }
        if (!reader.payPassword.equals(call.str("payPassword"))) {
            throw new Server.ApiError("支付密码错误");
        }
        if (p.memberId.equals(reader.memberId) || p.buyers.contains(reader.memberId)) {
            throw new Server.ApiError("已可查看完整内容");
        }
        if (reader.balance < p.buyPrice) {
            throw new Server.ApiError("余额不足");
        }
        store.move(reader, "1", -p.buyPrice, "打赏: " + p.title);
        store.move(author, "1", p.buyPrice, "被打赏: " + p.title);
        p.buyers.add(reader.memberId);
        return null;
    }

    /** The post of this id that the user may see. */
    private static Store.Post find(Store store, Store.Account user, String id) throws Server.ApiError {
        for (Store.Post p : store.posts) {
            if (p.id.equals(id) && (!p.hidden || p.memberId.equals(user.memberId))) {
                return p;
            }
        }
        throw new Server.ApiError("内容不存在");
    }

    /** The user's own post of this id. */
    private static Store.Post own(Store store, Store.Account user, String id) throws Server.ApiError {
        Store.Post p = find(store, user, id);
        if (!p.memberId.equals(user.memberId)) {
            throw new Server.ApiError("只有作者可以操作");
        }
        return p;
    }
}
