/*
 * Shows one tip chosen by the "value" string extra of the launching intent: the string becomes the
 * title, and setUpTips picks the matching image and text. A banner and an interstitial are then
 * set up through AdsManager and released in onDestroy. The back icon returns to Home and finishes
 * this screen.
 */
package com.app.royal.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TipsActivity extends AppCompatActivity {
    TextView titleTxt, tipsTxt;
    String value;
    ImageView backToHome;
    ImageView tipsImage;
    private String FB_Banner_Code;
    private String FB_Interstitial_Code;
    private String FB_Native_Code;
    /**
     * Owns this screen's ads until onDestroy releases them.
     */
    AdsManager mAdsManager = new AdsManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        titleTxt = findViewById(R.id.titleTxt);
        tipsTxt = findViewById(R.id.tipsTxt);
        backToHome = findViewById(R.id.backToHome);
        tipsImage = findViewById(R.id.tipsImage);
        // The launching intent must carry extras with a "value" string; setUpTips calls equals on
        // it, so a null value would throw a NullPointerException there.
        value = getIntent().getExtras().getString("value");
        titleTxt.setText(value);
        setUpTips();
        // The ids have to be set before manageAds reads them.
        FB_Banner_Code = "YOUR_FB_BANNER_PLACEMENT_ID";
        FB_Interstitial_Code = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
        manageAds();
        backToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Home and finishes, so this tip screen is not kept on the back stack.
                Intent personIntent = new Intent(TipsActivity.this, Home.class);
                startActivity(personIntent);
                finish();
            }
        });
    }

    private void manageAds() {
        // The banner is built into banner_container with the activity as its context, while the
        // interstitial gets the application context.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        mAdsManager.InitFacebookBanner(TipsActivity.this, adContainer, FB_Banner_Code);
        mAdsManager.InitFacebookInterstitial(getApplicationContext(), FB_Interstitial_Code, "b");

    }

    /**
     * Compares value with four exact, case-sensitive titles and shows the matching image and
     * paragraph. Any other string leaves the image and text as the layout defines them, while the
     * title still shows the string.
     */
    private void setUpTips() {
        if (value.equals("Google Play Gift Cards")) {
            tipsImage.setImageResource(R.mipmap.tips1);
            tipsTxt.setText("Some website or apps like appKarma reward the users with free Google Play Gift cards upon completing the task elucidated in the app. The players need to register themselves on the app and choose any of the tasks assigned and fulfill it to earn points. These points can be used to purchase Google Play Gift cards and can be further used to buy UC, without parting with any actual money.");
        } else if (value.equals("Online Surveys")) {
            tipsImage.setImageResource(R.mipmap.tips2);
            tipsTxt.setText("Apps like Google Opinion Rewards offer free cash to users for filling out online surveys. The users need to answer some simple questions and the money would automatically get credited, based on the answers given. An extra tip to earn better through online surveys is to always read the questions carefully and answer accordingly.");
        } else if (value.equals("Elite Royale Pass")) {

            tipsImage.setImageResource(R.mipmap.tips3);
            tipsTxt.setText("It is the best way to get UC in PUBG Mobile for free. Elite Royale Pass offers a total of 600 UC as RP mission rewards. The players need to buy the Elite Royale Pass just once and need to complete the RP missions. Elite Royale Pass costs 600 UC and the players can get the whole amount they paid to buy back the same easily.");


        } else if (value.equals("Google Play Free Credit")) {
            tipsImage.setImageResource(R.mipmap.tips4);
            tipsTxt.setText("Google Play Store sends out some free Google Play Credit to the users randomly, which in turn, could be used to buy UC. The players need to select the amount for which they want to purchase it, and the Google Play Credit amount will automatically be deducted from the payment. Thus, UC can be bought at a much cheaper rate.");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases this screen's banner and interstitial.
        mAdsManager.onDestroy();
        super.onDestroy();
    }
}
