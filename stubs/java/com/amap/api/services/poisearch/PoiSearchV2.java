// Stand-in for the AMap search SDK's PoiSearchV2 (AMap's POI server): a small working replacement that searches
// the stand-in's place list (stubs/resources/amap/poi.json, on the classpath as /amap/poi.json) by keyword (name
// or type contains it), type, city code and, with a bound, radius (nearest first, distance
// filled), then returns page pageNum (1-based; 0 also means the first page) of pageSize places through the
// listener on the main thread, with result code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.CityCodes;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** keyword, type ("" for any) and city code ("" for anywhere). */
        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() throws Exception {
        PoiResultV2 result = new PoiResultV2(query, search());
        mainHandler.post(() -> {
            if (listener != null) listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private ArrayList<PoiItemV2> search() throws Exception {
        JSONObject data = CityCodes.data();
        Map<String, JSONObject> cities = new HashMap<>();
        JSONArray cityList = data.getJSONArray("cities");
        for (int i = 0; i < cityList.length(); i++) {
            JSONObject c = cityList.getJSONObject(i);
            cities.put(c.getString("cityCode"), c);
        }
        String keyword = query.getQueryString().trim();
        String type = query.getCategory().trim();
        String city = query.getCity().trim();
        List<PoiItemV2> found = new ArrayList<>();
        JSONArray pois = data.getJSONArray("pois");
        for (int i = 0; i < pois.length(); i++) {
            JSONObject p = pois.getJSONObject(i);
            String name = p.getString("name");
            String typeDes = p.getString("type");
            JSONObject c = cities.get(p.getString("cityCode"));
            if (!keyword.isEmpty() && !name.contains(keyword) && !typeDes.contains(keyword)) continue;
            if (!type.isEmpty() && !typeDes.contains(type)) continue;
            if (!city.isEmpty() && !city.equals(p.getString("cityCode"))) continue;
            PoiItemV2 item = new PoiItemV2(p.getString("id"),
                    new LatLonPoint(p.getDouble("lat"), p.getDouble("lng")), name, p.getString("address"));
            item.setCityName(c.getString("name"));
            item.setAdName(p.getString("district"));
            if (bound != null) {
                float d = AMapUtils.calculateLineDistance(
                        new LatLng(bound.getCenter().getLatitude(), bound.getCenter().getLongitude()),
                        new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
                if (d > bound.getRange()) continue;
                item.setDistance(Math.round(d));
            }
            found.add(item);
        }
        if (bound != null) found.sort((a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        int size = Math.max(1, query.getPageSize());
        int from = (Math.max(1, query.getPageNum()) - 1) * size;
        ArrayList<PoiItemV2> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + size; i++) page.add(found.get(i));
        return page;
    }
}
