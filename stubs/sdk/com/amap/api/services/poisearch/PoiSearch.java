// Stand-in for AMap's search SDK (com.amap.api:search, not served here): a place search by keyword and
// city. The map's place server can't be had either: this asks the backend stand-in's
// /app-api/amap/place/text (at the kouyu.api address) and answers on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Searches places for a Query; the answer goes to the OnPoiSearchListener. */
public class PoiSearch {
    /** Result code of a search that answered. */
    private static final int OK = 1000;
    private static final int FAILED = 1804;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    /** What to look for: words, a place type and a city (each may be empty), and a page. */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PoiResult result = null;
            try {
                result = search();
            } catch (Exception e) {
                e.printStackTrace();
            }
            PoiResult answer = result;
            main.post(() -> {
                if (listener != null) {
                    listener.onPoiSearched(answer, answer == null ? FAILED : OK);
                }
            });
        }).start();
    }

    private PoiResult search() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("keywords", query.keyword);
        body.addProperty("types", query.type);
        body.addProperty("city", query.city);
        body.addProperty("pageSize", query.pageSize);
        body.addProperty("pageNum", query.pageNum);
        URL url = new URL(System.getProperty("kouyu.api", "http://127.0.0.1:48080") + "/app-api/amap/place/text");
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String text;
        try (InputStream in = http.getInputStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JsonObject answer = JsonParser.parseString(text).getAsJsonObject();
        if (answer.get("code").getAsInt() != 0) {
            return null;
        }
        ArrayList<PoiItem> pois = new ArrayList<>();
        JsonArray list = answer.getAsJsonObject("data").getAsJsonArray("pois");
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            pois.add(new PoiItem(p.get("name").getAsString(), p.get("cityname").getAsString(),
                    p.get("adname").getAsString(), p.get("address").getAsString()));
        }
        return new PoiResult(pois);
    }
}
