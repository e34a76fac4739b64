// Stand-in for the com.oplus.nearx.track SDK.
package com.oplus.nearx.track;

import java.util.Locale;

public enum TrackApiHelper {
    INSTANCE;

    public String getRegion() {
        return Locale.getDefault().getCountry();
    }
}
