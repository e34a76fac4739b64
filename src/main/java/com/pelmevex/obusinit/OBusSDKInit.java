/*
 * Wraps the TrackApi analytics SDK behind static calls. Callers set appIn, region (optionally
 * through SetDefaultRegion), AppKey and AppSecret before InitOBusSDK, which sets the module id,
 * runs static and per-AppId initialization, then sets the client id on a background thread. Events
 * are sent bare through PostEvent, or with properties gathered in the shared static posMsg through
 * CreateMsg, SetMsg/SetMsgInt, PostMsg and CompleteMsg.
 */
package com.pelmevex.obusinit;

import android.app.Application;
import android.util.Log;

import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.TrackApiHelper;
import com.oplus.nearx.track.internal.utils.AppModuleIdHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class OBusSDKInit {

    public static Application appIn;
    public static String region;

    public static long AppId = 6001;
    public static String AppKey;
    public static String AppSecret;

    public static void InitOBusSDK(){

        AppModuleIdHelper.setAppModuleId(AppId);
        // region is read here, so SetDefaultRegion or a direct assignment has to come before this
        // call.
        TrackApi.StaticConfig staticConfig = new TrackApi.StaticConfig.Builder(region)
                .enableLog(false).build();
        TrackApi.staticInit(appIn, staticConfig);
        TrackApi.Config config = new TrackApi.Config.Builder(AppKey, AppSecret).build();
        TrackApi.getInstance(AppId).init(config);

        SetCustomId();

    }

    // Reads the cached advertising id off the main thread and uses it as the custom client id.
    public static void SetCustomId(){
        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    TrackApi.getInstance(AppId).setCustomClientId(GoogleAdIdUtils.getGoogleAdIdFromCache(appIn));
                } catch (Exception e){
                    // Without an advertising id the client id stays unset; the app keeps running.
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    public static void SetDefaultRegion(){
         region = TrackApiHelper.INSTANCE.getRegion();
    }

    public static void PostEvent(String eventGroup, String eventId){
        TrackApi.getInstance(AppId).track(eventGroup, eventId);
    }

    public static JSONObject posMsg = new JSONObject();
    public static int msgState = 0;

    public static void CreateMsg() {
        posMsg = new JSONObject();
    }

    public static void SetMsg(String name, String msg) {
        // A message nulled by CompleteMsg is recreated here, so properties can be set again
        // without calling CreateMsg first.
        if (posMsg == null){
            posMsg = new JSONObject();
        }
        try {
            posMsg.put(name, msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void SetMsgInt(String name, int msg) {
        if (posMsg == null){
            posMsg = new JSONObject();
        }
        try {
            posMsg.put(name, msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String GetMsg(String name) {
        // Null comes back both when there is no message and when the name is missing, since
        // getString throws JSONException for an absent key; an int stored by SetMsgInt is returned
        // coerced, so 5 comes back as "5".
        if (posMsg == null) return null;

        String str;
        try {
            str = posMsg.getString(name);
        } catch (JSONException e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * Posts the event with posMsg as its properties, and logs it at debug level.
     */
    public static void PostMsg(String eventGroup, String eventId){
        // posMsg is not cleared here, so later PostMsg calls resend the same properties until
        // CreateMsg or CompleteMsg runs.
        TrackApi.getInstance(AppId).track(eventGroup, eventId, posMsg);
        Log.d("OBusSDKInit", "AppId: " + AppId + ", EventGroup: " + eventGroup + ", EventId: " + eventId);
    }

    public static void CompleteMsg() {
        posMsg = null;
    }
}
