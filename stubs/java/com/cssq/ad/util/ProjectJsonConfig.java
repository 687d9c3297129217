// Stand-in for the ad SDK's project settings (com.cssq.ad.util.ProjectJsonConfig): the ICP record
// number, read from the app's settings file (assets/app_config.properties, key icp_number).
package com.cssq.ad.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class ProjectJsonConfig {

    public static String appIcpRecordNumber = "";

    public static String getAppIcpRecordNumber() {
        return appIcpRecordNumber;
    }

    public static void init(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("app_config.properties")) {
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("assets/app_config.properties cannot be read", e);
        }
        appIcpRecordNumber = properties.getProperty("icp_number", "");
    }
}
