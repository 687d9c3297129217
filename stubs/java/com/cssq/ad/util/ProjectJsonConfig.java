// Stand-in for the ad SDK's project settings (com.cssq.ad.util.ProjectJsonConfig): the ICP record
// number, which the app's settings file gives (key icp_number, read by ProjectConfig).
package com.cssq.ad.util;

import android.content.Context;

import com.cssq.base.config.ProjectConfig;

public class ProjectJsonConfig {

    public static String appIcpRecordNumber = "";

    public static String getAppIcpRecordNumber() {
        return appIcpRecordNumber;
    }

    public static void init(Context context) {
        appIcpRecordNumber = ProjectConfig.getConfig().icpNumber();
    }
}
