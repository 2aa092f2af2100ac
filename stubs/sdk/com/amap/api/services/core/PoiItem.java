// Stand-in for AMap's search SDK (com.amap.api:search, not served here): one place of a search result.
package com.amap.api.services.core;

/** One place: its name, its city and district, and its street address. */
public class PoiItem {
    private final String title;
    private final String cityName;
    private final String adName;
    private final String snippet;

    public PoiItem(String title, String cityName, String adName, String snippet) {
        this.title = title;
        this.cityName = cityName;
        this.adName = adName;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getSnippet() {
        return snippet;
    }
}
