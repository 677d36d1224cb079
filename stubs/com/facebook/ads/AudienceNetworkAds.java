// Stand-in for the Audience Network ad service (not here): the stand-in needs no set-up.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    static final String TAG = "AudienceNetworkAds";

    public static void initialize(Context context) {
    }
}
