// Part of the AMap stand-ins: the stand-in's data file (stubs/resources/amap/poi.json, on the classpath as
// /amap/poi.json) and its city table ("cities"), used to give a geocoded city its city code and by PoiSearchV2.
package com.amap.api.location;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CityCodes {
    private CityCodes() {
    }

    /** The city code of the named city, or null when the table lacks it. */
    static String find(String cityName) throws Exception {
        if (cityName == null || cityName.isEmpty()) return null;
        JSONArray cities = data().getJSONArray("cities");
        for (int i = 0; i < cities.length(); i++) {
            JSONObject c = cities.getJSONObject(i);
            if (isNamed(c, cityName)) return c.getString("cityCode");
        }
        return null;
    }

    /** True when city [c] of the table is called [name] ("北京市" or "北京"). */
    private static boolean isNamed(JSONObject c, String name) throws Exception {
        String own = c.getString("name");
        return name.equals(own) || name.equals(own.replace("市", ""));
    }

    public static JSONObject data() throws Exception {
        try (InputStream in = CityCodes.class.getResourceAsStream("/amap/poi.json")) {
            if (in == null) throw new IllegalStateException("amap/poi.json is not on the classpath");
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
