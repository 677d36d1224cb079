/*
 * Records at most one participation per calendar day for the ID passed in the "ID" extra. A tap on
 * Participate loads and shows an interstitial and compares today's date with the one kept in the
 * "userDetails" preferences. When the dates differ, it stores the new date and ID. It then shows a
 * dialog whose message tells which case applied, along with a link to rate the app's store page.
 */
package com.app.royal.gift;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.util.Calendar;

public class ParticipateRoyalActivity extends AppCompatActivity {
    String pID,Video;
    ImageView backToHome;
    TextView dateofCurrent,textMsg;
    Button Participate,rate,sub;
    Dialog epicDialog;
    int msg;
    AdsManager mAdsManager = new AdsManager();
    private String FB_Banner_Code,FB_Interstitial_Code,FB_Native_Code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participate_royal);

        Bundle bundle = getIntent().getExtras();
        // getExtras is null without extras, so whoever starts this screen must always supply "ID".
        pID = bundle.getString("ID");
        backToHome = findViewById(R.id.backToHome);
        backToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ParticipateRoyalActivity.this, Home.class);
                startActivity(i);
                finish();
            }
        });

        dateofCurrent = findViewById(R.id.dateofCurrent);
        Participate = findViewById(R.id.Participate);
        // One dialog serves every tap, and showParticipateDialoge reloads its layout each time
        // before showing it.
        epicDialog = new Dialog(this);

        Calendar calendar = Calendar.getInstance();
        // This label is set once at creation. The listener formats its own date, so the label can
        // lag after midnight while the check does not.
        final String currentDate = DateFormat.getDateInstance().format(calendar.getTime());
        dateofCurrent.setText(currentDate);

        FB_Banner_Code = "YOUR_FB_BANNER_PLACEMENT_ID";
        FB_Interstitial_Code = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
        manageAds();
        Participate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today's date is read at the tap, so a screen left open past midnight counts the
                // new day.
                String currentDate = DateFormat.getDateInstance().format(Calendar.getInstance().getTime());
                // Each tap starts a fresh load, and AdsManager shows the ad as soon as it arrives,
                // so an interstitial may appear over the dialog.
                mAdsManager.LoadFacebookInterstitial();
                SharedPreferences sh = getSharedPreferences("userDetails", MODE_PRIVATE);
                if (sh.contains("date")) {
                    // Dates are compared as default-locale strings. A tap on the day already
                    // stored gives msg2 and writes nothing. The first tap of a new day gives msg1
                    // and overwrites both the date and the ID.
                    if (sh.getString("date", "data Not Found").equals(currentDate)) {
                        msg = R.string.msg2;

                    } else {
                        msg = R.string.msg1;
                        SharedPreferences.Editor editor = sh.edit();
                        editor.putString("date", currentDate);
                        editor.putString("ID", pID);
                        // commit writes synchronously, so the new date is in storage before the
                        // dialog opens.
                        editor.commit();
                    }
                } else {
                    // With no date stored yet, the first tap is always treated as a new day.
                    msg = R.string.msg1;
                    SharedPreferences.Editor editor = sh.edit();
                    editor.putString("date", currentDate);
                    editor.putString("ID", pID);
                    editor.commit();
                }
                showParticipateDialoge();
            }
        });
    }

    private void manageAds() {
        LinearLayout mLinearlayout = findViewById(R.id.banner_container);
        mAdsManager.InitFacebookBanner(this,mLinearlayout,FB_Banner_Code);
        mAdsManager.InitFacebookInterstitial(getApplicationContext(),FB_Interstitial_Code,"b");
    }

    private void showParticipateDialoge() {
        epicDialog.setContentView(R.layout.custom_royal_popup);
        textMsg = epicDialog.findViewById(R.id.textMsg);
        rate = epicDialog.findViewById(R.id.Rate);
        // msg holds a string resource ID, so setText(int) looks up the text.
        textMsg.setText(msg);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market URI opens the store app. When no app handles it,
                    // ActivityNotFoundException leads to the same page on the web.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + BuildConfig.APPLICATION_ID)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                            + BuildConfig.APPLICATION_ID)));
                }
            }
        });
        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        epicDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        epicDialog.show();
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(ParticipateRoyalActivity.this, Home.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases this screen's banner and interstitial.
        mAdsManager.onDestroy();
        super.onDestroy();
    }
}
