// Stand-in for the map's place search server (AMap's, which can't be had here): asks the backend
// stand-in's /app-api/amap/place/text at the kouyu.api address and builds the SDK's real PoiItem objects.
package com.nordavex.kouyu.stub;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordavex.kouyu.data.api.BaseApiService;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Searches places by words and city (each may be empty), one page of pageSize from pageNum (from 0). */
public final class PlaceSearch {

    public interface Callback {
        /** Called on the main thread with the places found; not called when the search fails. */
        void onPlaces(List<PoiItem> pois);
    }

    private PlaceSearch() {
    }

    /** Searches off the main thread and answers on it. */
    public static void search(String keywords, String city, int pageSize, int pageNum, Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<PoiItem> pois = ask(keywords, city, pageSize, pageNum);
                main.post(() -> callback.onPlaces(pois));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    private static List<PoiItem> ask(String keywords, String city, int pageSize, int pageNum) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("keywords", keywords);
        body.addProperty("city", city);
        body.addProperty("pageSize", pageSize);
        body.addProperty("pageNum", pageNum);
        URL url = new URL(System.getProperty("kouyu.api", BaseApiService.BASE_URL) + "/app-api/amap/place/text");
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
            throw new Exception(answer.get("msg").getAsString());
        }
        List<PoiItem> pois = new ArrayList<>();
        for (JsonElement e : answer.getAsJsonObject("data").getAsJsonArray("pois")) {
            JsonObject p = e.getAsJsonObject();
            // The server gives no id or location for a place.
            PoiItem poi = new PoiItem("", null, p.get("name").getAsString(), p.get("address").getAsString());
            poi.setCityName(p.get("cityname").getAsString());
            poi.setAdName(p.get("adname").getAsString());
            pois.add(poi);
        }
        return pois;
    }
}
