// Stand-in for the Audience Network ad service (not here): an empty banner of the given height.
// It shows no ad; each load and release is logged under the tag AudienceNetworkAds.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setMinimumHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    /**
     * Only logs here, while the library's banner fetches and draws an ad.
     */
    public void loadAd() {
        Log.i(AudienceNetworkAds.TAG, "banner loaded: " + placementId);
    }

    public void destroy() {
        Log.i(AudienceNetworkAds.TAG, "banner destroyed: " + placementId);
    }
}
