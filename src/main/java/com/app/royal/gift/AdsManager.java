/*
 * Wraps the Audience Network SDK for one screen: a banner placed in a given layout, and an
 * interstitial that shows itself as soon as it loads. Each activity owns its own instance and
 * calls both Init methods from onCreate. It may call LoadFacebookInterstitial later to fetch and
 * show another interstitial, and it calls onDestroy to release both ads. The interstitial listener
 * is built once in InitFacebookInterstitial and reused by every later load, so
 * LoadFacebookInterstitial needs that method to have run first.
 */
package com.app.royal.gift;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdsManager {
    private AdView adView;
    private InterstitialAdListener interstitialAdListener;
    private InterstitialAd interstitialAd;
    private String FB_Banner_Code;
    private String FB_Interstitial_Code;
    private String renewAds;
    /**
     * Starts at 0. Each dismissal that happens while it is still 0, with renewAds "a", posts one
     * increment to run ADS_TIMER ms later.
     */
    int adCount = 0;
    private static int ADS_TIMER = 30000;

    public void InitFacebookBanner(Context context, LinearLayout mLinearLayout, String Banner_code){
        AudienceNetworkAds.initialize(context);

        FB_Banner_Code = Banner_code;
        adView = new AdView(context,FB_Banner_Code,AdSize.BANNER_HEIGHT_50);
        mLinearLayout.addView(adView);
        adView.loadAd();
    }

    public void InitFacebookInterstitial(Context context, String Interstitial_Code, String renew_ads){
        AudienceNetworkAds.initialize(context);

        FB_Interstitial_Code = Interstitial_Code;
        renewAds = renew_ads;
        interstitialAd = new InterstitialAd(context,Interstitial_Code);


        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Only a manager given "a" reaches the timer, and Home is the screen that passes
                // "a". The "b" passed elsewhere skips it. With a count of 0, a dismissal adds 1 to
                // adCount 30000 ms later.
                if( "a".equals(renewAds) && adCount ==0){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adCount++;
                        }
                    }, ADS_TIMER);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad the moment loading ends, so every successful load, whether first or
                // repeated, pops up an interstitial.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener)
                .build());
    }

    public void LoadFacebookInterstitial() {
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Releases the banner and the interstitial.
     */
    public void onDestroy() {
        if (adView!=null) adView.destroy();
        if (interstitialAd!=null) interstitialAd.destroy();
    }


}
