// Part of the stand-in for the AMap location SDK: the city table of the stand-in's data file
// (stubs/resources/amap/poi.json, "cities"), used to give a geocoded city its city code.
package com.amap.api.location;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

final class CityCodes {
    private CityCodes() {
    }

    /** The city code of the named city ("北京市", "北京" or "Beijing"), or null when the table lacks it. */
    static String find(String cityName) throws Exception {
        if (cityName == null || cityName.isEmpty()) return null;
        JSONArray cities = new JSONObject(read()).getJSONArray("cities");
        for (int i = 0; i < cities.length(); i++) {
            JSONObject c = cities.getJSONObject(i);
            String name = c.getString("name");
            if (cityName.equals(name) || cityName.equals(name.replace("市", ""))
                    || cityName.equalsIgnoreCase(c.optString("enName"))) {
                return c.getString("cityCode");
            }
        }
        return null;
    }

    private static String read() throws Exception {
        try (InputStream in = CityCodes.class.getResourceAsStream("/amap/poi.json")) {
            if (in == null) throw new IllegalStateException("amap/poi.json is not on the classpath");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
