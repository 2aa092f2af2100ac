// Part of the backend stand-in (stubs/server): writing posts and essays, their labels, and the plain
// stand-ins for three outside services the writing screens call: a shop's product lookup, voucher
// OCR and the map's place search.
package com.nordavex.kouyu.server;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * /dynamic/tag/getReleaseTags, /dynamic/getProductInfo, /dynamic/getOcrInfo, /dynamic/release,
 * /dynamic/article/release, and /amap/place/text (the map's place search, asked by the PlaceSearch
 * stand-in in stubs/sdk).
 */
final class Writing {
    /** The labels a post can carry: id to name. */
    final Map<String, String> labels = new LinkedHashMap<>();
    /** Voucher images sent to OCR: record id to the image URLs. */
    final Map<String, String> ocr = new LinkedHashMap<>();
    /** The places the map search knows: name, city, district, address. */
    final List<String[]> places = new ArrayList<>();

    private Writing() {
        String[] names = {"美食", "数码", "服饰", "美妆", "家居", "母婴", "运动", "图书", "旅行", "宠物", "汽车", "生鲜"};
        for (int i = 0; i < names.length; i++) {
            labels.put(String.valueOf(i + 1), names[i]);
        }
        places.add(new String[]{"人民广场", "上海市", "黄浦区", "人民大道120号"});
        places.add(new String[]{"静安寺", "上海市", "静安区", "南京西路1686号"});
        places.add(new String[]{"陆家嘴中心绿地", "上海市", "浦东新区", "陆家嘴环路"});
        places.add(new String[]{"徐家汇公园", "上海市", "徐汇区", "肇嘉浜路889号"});
        places.add(new String[]{"西湖文化广场", "杭州市", "拱墅区", "中山北路"});
        places.add(new String[]{"天安门广场", "北京市", "东城区", "东长安街"});
    }

    static void register(Server server) {
        Writing w = new Writing();
        server.route("/dynamic/tag/getReleaseTags", call -> w.tags(call));
        server.route("/dynamic/getProductInfo", call -> w.product(server, call.str("url")));
        server.route("/dynamic/getOcrInfo", call -> w.ocr(call.str("url")));
        server.route("/dynamic/release", call -> w.release(server.store, call, 1));
        server.route("/dynamic/article/release", call -> w.release(server.store, call, 2));
        server.openRoute("/amap/place/text", call -> w.places(call));
    }

    private Map<String, Object> tags(Server.Call call) {
        String keyword = call.str("keyword");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<String, String> e : labels.entrySet()) {
            if (e.getValue().contains(keyword)) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("id", e.getKey());
                tag.put("content", e.getValue());
                found.add(tag);
            }
        }
        return call.page(found, 10);
    }

    /**
     * Stand-in for a shop's product lookup: the product id is the link's goods_id, id or itemId
     * parameter (else its last path part), the shop comes from the host, and the picture is a plain
     * square served from /files/. Text that is no http(s) link finds no product (null data).
     */
    private Map<String, Object> product(Server server, String url) throws Server.ApiError {
        URI uri;
        try {
            uri = URI.create(url.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (uri.getScheme() == null || !uri.getScheme().startsWith("http") || uri.getHost() == null) {
            return null;
        }
        String host = uri.getHost().toLowerCase(Locale.ROOT);
        String id = "";
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && (kv[0].equals("goods_id") || kv[0].equals("id") || kv[0].equals("itemId"))) {
                    id = kv[1];
                }
            }
        }
        if (id.isEmpty()) {
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("/+$", "");
            id = path.substring(path.lastIndexOf('/') + 1).replaceAll("\\.html?$", "");
        }
        if (id.isEmpty()) {
            throw new Server.ApiError("未识别到商品");
        }
        String[][] shops = {{"taobao", "1", "淘宝"}, {"tmall", "1", "天猫"}, {"jd.com", "2", "京东"},
                {"yangkeduo", "3", "拼多多"}, {"pinduoduo", "3", "拼多多"}, {"vip.com", "4", "唯品会"},
                {"douyin", "5", "抖音"}};
        String shopType = "0";
        String shop = host;
        for (String[] s : shops) {
            if (host.contains(s[0])) {
                shopType = s[1];
                shop = s[2];
            }
        }
        String name = "product-" + Integer.toHexString((shop + id).hashCode()) + ".png";
        int colour = 0xFF000000 | (id.hashCode() & 0xFFFFFF);
        server.store.files.computeIfAbsent(name, n -> png(colour, 64));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("productId", id);
        d.put("name", shop + "商品 " + id);
        d.put("img", server.url() + "/files/" + name);
        d.put("shopType", shopType);
        d.put("state", "1");
        return d;
    }

    /** Stand-in for voucher OCR: records the voucher images and answers the record's id. */
    private Map<String, Object> ocr(String url) throws Server.ApiError {
        if (url.trim().isEmpty()) {
            throw new Server.ApiError("请上传凭证");
        }
        String id = String.valueOf(ocr.size() + 1);
        ocr.put(id, url);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        return d;
    }

    /** Keeps a post (type 1) or an essay (type 2) in Store.posts; answers its id. */
    private Map<String, Object> release(Store store, Server.Call call, int type) throws Server.ApiError {
        if (call.str("title").trim().isEmpty()) {
            throw new Server.ApiError(type == 1 ? "请填写话题" : "请输入标题");
        }
        if (call.str("showContent").trim().isEmpty()) {
            throw new Server.ApiError("请填写内容");
        }
        int max = 0;
        for (Store.Post p : store.posts) {
            try {
                max = Math.max(max, Integer.parseInt(p.id));
            } catch (NumberFormatException e) {
                // not one of ours
            }
        }
        Store.Post post = new Store.Post(String.valueOf(max + 1), call.user.memberId, type);
        post.title = call.str("title");
        post.content = call.str("showContent");
        post.hideContent = call.str("hideContent");
        for (String img : call.str("imgs").split(",")) {
            if (!img.trim().isEmpty()) {
                post.imgs.add(img.trim());
            }
        }
        String money = call.str("showMoney").trim();
        if (Boolean.parseBoolean(call.str("ifRewardShow")) && !money.isEmpty()) {
            // Store.Post keeps whole yuan: a part of a yuan is rounded up, so a paid item stays paid.
            post.buyPrice = (int) Math.ceil(Double.parseDouble(money));
        }
        post.address = call.str("address");
        if (type == 1) {
            post.recommend = call.str("evaluateLevel");
            post.tagId = call.str("tagId");
            post.tagName = labels.getOrDefault(post.tagId, "");
            post.ocrImg = call.str("ocrImg");
            JsonElement ocrId = call.body.get("ocrId");
            if (ocrId != null && ocrId.isJsonObject() && ocrId.getAsJsonObject().has("id")
                    && !ocr.containsKey(ocrId.getAsJsonObject().get("id").getAsString())) {
                throw new Server.ApiError("凭证无效");
            }
        }
        store.posts.add(post);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", post.id);
        return d;
    }

    /** Stand-in for the map's place search: places whose name or address holds the words, in the city. */
    private Map<String, Object> places(Server.Call call) {
        String words = call.str("keywords");
        String city = call.str("city");
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] p : places) {
            if ((p[0].contains(words) || p[3].contains(words)) && p[1].contains(city)) {
                Map<String, Object> poi = new LinkedHashMap<>();
                poi.put("name", p[0]);
                poi.put("cityname", p[1]);
                poi.put("adname", p[2]);
                poi.put("address", p[3]);
                found.add(poi);
            }
        }
        return Server.page(found, call.num("pageNum", 0) + 1, call.num("pageSize", 20), "pois");
    }

    /** A solid square PNG of the given ARGB colour. */
    static byte[] png(int argb, int size) {
        byte[] rows = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            rows[i++] = 0;
            for (int x = 0; x < size; x++) {
                rows[i++] = (byte) (argb >> 16);
                rows[i++] = (byte) (argb >> 8);
                rows[i++] = (byte) argb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
