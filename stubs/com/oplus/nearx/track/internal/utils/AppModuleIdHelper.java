// Stand-in for the com.oplus.nearx.track SDK.
package com.oplus.nearx.track.internal.utils;

public class AppModuleIdHelper {

    public static long appModuleId;

    public static void setAppModuleId(long appModuleId) {
        AppModuleIdHelper.appModuleId = appModuleId;
    }
}
