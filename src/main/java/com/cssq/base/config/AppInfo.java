package com.cssq.base.config;

import com.didichuxing.doraemonkit.util.AppUtils;

/**
 * The install's channel and version. The channel starts as the one of the settings file (the
 * "real" channel) and may be changed by updateChannel.
 */
public class AppInfo {

    public static String channel = "";

    private static String realChannel = "";

    public static String getChannel() {
        return channel;
    }

    /** The channel of the settings file, whatever updateChannel set. */
    public static RealChannel getRealChannel1() {
        return new RealChannel(realChannel);
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    public static void updateChannel(String newChannel) {
        channel = newChannel;
    }

    static void init(String settingsChannel) {
        realChannel = settingsChannel;
        channel = settingsChannel;
    }

    public static final class RealChannel {
        public final String value;

        RealChannel(String value) {
            this.value = value;
        }
    }
}
