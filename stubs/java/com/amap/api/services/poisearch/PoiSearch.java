// Stand-in for AMap search SDK keyword POI search (see stubs/ in the README); the class comment says how it works.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Stand-in for the AMap search SDK's keyword POI search (an outside server that can't be reached
 * here): searches the data file pois.json next to this class. A POI matches when the keyword
 * occurs in its name or address, the type (if given) in its type, and it lies in the city (if
 * given: a city name with or without "市", a city code or an area code). The first 20 matches
 * come on the main thread, with code 1000; an empty keyword and type give code 1901 (invalid
 * parameters), an unreadable data file 1900 (unknown error).
 */
public class PoiSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_UNKNOWN_ERROR = 1900;
    private static final int CODE_INVALID_PARAMS = 1901;
    private static final int PAGE_SIZE = 20;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Searches, and answers the listener set at that time, on the main thread. */
    public void searchPOIAsyn() {
        final Query q = query;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (q == null || (isEmpty(q.keyword) && isEmpty(q.type))) {
                    listener.onPoiSearched(null, CODE_INVALID_PARAMS);
                    return;
                }
                try {
                    listener.onPoiSearched(search(q), CODE_SUCCESS);
                } catch (Exception e) {
                    listener.onPoiSearched(null, CODE_UNKNOWN_ERROR);
                }
            }
        });
    }

    private static PoiResult search(Query q) throws Exception {
        JSONArray all = new JSONArray(readData());
        ArrayList<PoiItem> matches = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (contains(p.optString("title") + " " + p.optString("address"), q.keyword)
                    && contains(p.optString("type"), q.type) && inCity(p, q.city)) {
                PoiItem item = new PoiItem(p.optString("id"),
                        new LatLonPoint(p.getDouble("lat"), p.getDouble("lon")),
                        p.optString("title"), p.optString("address"));
                item.setCityName(p.optString("city"));
                item.setAdName(p.optString("district"));
                matches.add(item);
            }
        }
        return new PoiResult(new ArrayList<>(matches.subList(0, Math.min(PAGE_SIZE, matches.size()))));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean contains(String text, String part) {
        return isEmpty(part) || text.toLowerCase().contains(part.trim().toLowerCase());
    }

    private static boolean inCity(JSONObject p, String city) {
        if (isEmpty(city)) {
            return true;
        }
        String c = city.trim();
        if (c.endsWith("市")) {
            c = c.substring(0, c.length() - 1);
        }
        return p.optString("city").startsWith(c) || c.equals(p.optString("citycode"))
                || c.equals(p.optString("adcode"));
    }

    private static String readData() throws Exception {
        InputStream in = PoiSearch.class.getResourceAsStream("pois.json");
        if (in == null) {
            throw new IllegalStateException("pois.json missing");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return bytes.toString("UTF-8");
    }

    /** What to search for: a keyword, a POI type and a city, each may be empty. */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }
    }

    /** Receives the answers of a search; code 1000 is success. */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }
}
