package com.nordavex.kouyu;

import com.nordavex.kouyu.server.Server;
import com.nordavex.kouyu.server.Store;

import java.util.concurrent.atomic.AtomicInteger;

/** Puts posts and essays into the backend stand-in's store, as the writing screens would. */
public final class Posts {
    private static final AtomicInteger NEXT = new AtomicInteger();
    /** A 1x1 PNG, served as every test image. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private Posts() {
    }

    /** A post (type 1) or essay (type 2) by author, with a hidden part sold at price yuan and images images. */
    public static Store.Post add(Store.Account author, int type, String title, int price, int images) {
        Server server = Backend.server();
        Store.Post p = new Store.Post("t" + NEXT.incrementAndGet(), author.memberId, type);
        p.title = title;
        p.content = title + " 正文";
        p.hideContent = title + " 隐藏内容";
        p.buyPrice = price;
        for (int i = 0; i < images; i++) {
            String name = p.id + "-" + i + ".png";
            server.store.files.put(name, PNG);
            p.imgs.add(server.url() + "/files/" + name);
        }
        synchronized (server.store) {
            server.store.posts.add(p);
        }
        return p;
    }
}
