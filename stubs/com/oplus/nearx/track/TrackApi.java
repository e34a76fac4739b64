// Stand-in for the com.oplus.nearx.track SDK: events are logged, not uploaded.
package com.oplus.nearx.track;

import android.content.Context;
import android.util.Log;

import com.oplus.nearx.track.internal.utils.AppModuleIdHelper;

import org.json.JSONObject;

import java.util.HashMap;

public class TrackApi {

    private static final HashMap<Long, TrackApi> instances = new HashMap<>();
    private static String region;

    private final long appId = AppModuleIdHelper.appModuleId;
    private String appKey;
    private volatile String customClientId;

    public static void staticInit(Context context, StaticConfig config) {
        region = config.region;
        instances.put(AppModuleIdHelper.appModuleId, new TrackApi());
    }

    public static TrackApi getInstance(long appId) {
        return instances.get(appId);
    }

    public void init(Config config) {
        appKey = config.appKey;
    }

    public void setCustomClientId(String customClientId) {
        this.customClientId = customClientId;
    }

    public void track(String eventGroup, String eventId) {
        track(eventGroup, eventId, new JSONObject());
    }

    public void track(String eventGroup, String eventId, JSONObject properties) {
        Log.i("TrackApi", "appId=" + appId + " region=" + region + " appKey=" + appKey + " clientId="
                + customClientId + " group=" + eventGroup + " event=" + eventId + " properties=" + properties);
    }

    public static class StaticConfig {
        String region;

        public static class Builder extends StaticConfig {
            public Builder(String region) {
                this.region = region;
            }

            public Builder enableLog(boolean enable) {
                return this;
            }

            public StaticConfig build() {
                return this;
            }
        }
    }

    public static class Config {
        String appKey;

        public static class Builder extends Config {
            public Builder(String appKey, String appSecret) {
                this.appKey = appKey;
            }

            public Config build() {
                return this;
            }
        }
    }
}
