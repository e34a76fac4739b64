/*
 * Caches the advertising id in private SharedPreferences, so only the first call asks
 * AdvertisingIdClient and later calls return the stored value.
 */
package com.pelmevex.obusinit;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class GoogleAdIdUtils {

    /**
     * The class lock stops two concurrent first calls from each fetching and storing an id.
     */
    public static synchronized String getGoogleAdIdFromCache(Context context) throws Exception {
        SharedPreferences cache = context.getSharedPreferences("google_ad_id", Context.MODE_PRIVATE);
        String id = cache.getString("id", null);
        if (id == null) {
            id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            cache.edit().putString("id", id).apply();
        }
        return id;
    }
}
