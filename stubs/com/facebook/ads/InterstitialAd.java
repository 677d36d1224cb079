// Stand-in for the Audience Network ad service (not here). Every request fills: loadAd reports
// onAdLoaded on the main thread, and show() reports the ad displayed and at once dismissed, as if
// the user closed it. A destroyed ad reports no more loads. Each load, show and release is logged
// under the tag AudienceNetworkAds.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean destroyed;

    /**
     * The context is ignored here.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        final InterstitialAdListener loaded = listener;
        Log.i(AudienceNetworkAds.TAG, "interstitial loaded: " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) loaded.onAdLoaded(this);
        });
    }

    public void destroy() {
        destroyed = true;
        Log.i(AudienceNetworkAds.TAG, "interstitial destroyed: " + placementId);
    }

    /**
     * It never reports onLoggingImpression or onAdClicked, which the library's listener gets when
     * a shown ad is seen or tapped.
     */
    public boolean show() {
        Log.i(AudienceNetworkAds.TAG, "interstitial shown: " + placementId);
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    public static class LoadAdConfig {
        final InterstitialAdListener listener;

        LoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public class LoadConfigBuilder {
        private InterstitialAdListener listener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
