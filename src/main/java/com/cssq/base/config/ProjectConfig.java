package com.cssq.base.config;

import android.app.Application;

import com.cssq.base.base.AdBaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * App-wide settings and state: the config read from assets/app_config.properties, the feed-ad switch,
 * and the screens that are open (kept up to date by the Application).
 */
public class ProjectConfig {

    public static Config config = new Config();

    /** True while the feed ads are removed by the user. */
    public static boolean removeAdFeed = false;

    /** The screen last resumed, null when none is open. */
    public static AdBaseActivity<?, ?> topActivity;

    /** The screens that are open, oldest first. */
    public static final List<AdBaseActivity<?, ?>> activityList = new ArrayList<>();

    private static Application application;

    public static Config getConfig() {
        return config;
    }

    public static void setRemoveAdFeed(boolean remove) {
        removeAdFeed = remove;
    }

    public static Application getApplication() {
        return application;
    }

    /** Reads the settings file; called once by the Application. */
    public static void init(Application app) {
        application = app;
        Properties properties = new Properties();
        try (InputStream in = app.getAssets().open("app_config.properties")) {
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("assets/app_config.properties cannot be read", e);
        }
        config = new Config(properties);
        AppInfo.init(properties.getProperty("channel", ""));
    }

    public static class Config {
        private final Properties properties;
        private boolean needRefresh = false;

        Config() {
            this(new Properties());
        }

        Config(Properties properties) {
            this.properties = properties;
        }

        /** True when this install is not to be shown ads (key black_ad). */
        public boolean isBlackAd() {
            return Boolean.parseBoolean(properties.getProperty("black_ad", "false"));
        }

        /** Whether the ad marks and the ads before features are shown: only when ads are not blocked. */
        public boolean isShowAdIcon() {
            return !isBlackAd();
        }

        /** Whether the map screen should locate again when it is next shown. */
        public boolean isNeedRefresh() {
            return needRefresh;
        }

        public void setNeedRefresh(boolean needRefresh) {
            this.needRefresh = needRefresh;
        }

        /** Called once the ad SDK has been initialised; nothing reads it. */
        public void setIsInitialized() {
        }

        public String icpNumber() {
            return properties.getProperty("icp_number", "");
        }

        public String filingLink() {
            return properties.getProperty("filing_link", "");
        }

        public String serviceQQ() {
            return properties.getProperty("service_qq", "");
        }

        public String apiBaseUrl() {
            return properties.getProperty("api_base_url", "http://127.0.0.1:8080/");
        }

        public String mapReviewNumber() {
            return properties.getProperty("map_review_number", "");
        }
    }
}
