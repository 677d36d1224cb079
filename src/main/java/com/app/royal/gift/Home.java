/*
 * Acts as the main menu. Four tiles each open their own screen and close this one, while the
 * Invite tile opens a system share sheet and leaves this screen open. The screen loads a banner
 * and an interstitial through its AdsManager in onCreate and releases them in onDestroy.
 */
package com.app.royal.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class Home extends AppCompatActivity implements View.OnClickListener{
   CardView winRoyalPass;
    LinearLayout winRewards,ucCalculator,ucQuiz,Invite;
    private long backPressedTime;
    private String FB_Banner_Code,FB_Interstitial_Code,FB_Native_Code;
    AdsManager mAdsManager = new AdsManager();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        winRoyalPass = findViewById(R.id.winRoyalPass);
        winRewards = findViewById(R.id.winRewards);
        ucCalculator = findViewById(R.id.ucCalculator);
        ucQuiz = findViewById(R.id.ucQuiz);
        Invite = findViewById(R.id.Invite);

        // The activity itself is the one click listener for all five views, and onClick tells them
        // apart by view ID.
        winRoyalPass.setOnClickListener(this);
        winRewards.setOnClickListener(this);
        ucCalculator.setOnClickListener(this);
        ucQuiz.setOnClickListener(this);
        Invite.setOnClickListener(this);

        FB_Banner_Code = "YOUR_FB_BANNER_PLACEMENT_ID";
        FB_Interstitial_Code = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
        manageAds();
    }

    private void manageAds() {
        LinearLayout mLinearlayout = findViewById(R.id.banner_container);
        mAdsManager.InitFacebookBanner(this,mLinearlayout,FB_Banner_Code);
        // Because Home passes "a", dismissing the interstitial here schedules AdsManager's delayed
        // counter step.
        mAdsManager.InitFacebookInterstitial(getApplicationContext(),FB_Interstitial_Code,"a");
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, not else-ifs. A view has one ID, so at most one branch runs
        // per click.
        if (v.getId() == R.id.winRoyalPass){
            Intent i = new Intent(this, WinRoyalActivity.class);
            startActivity(i);
            // finish takes Home off the back stack, so getting back to it needs a fresh start,
            // which is what ParticipateRoyalActivity does on back.
            finish();
        }
        if (v.getId() == R.id.winRewards){
            Intent i = new Intent(this, UcWinActivity.class);
            startActivity(i);
            finish();
        }
        if (v.getId() == R.id.ucCalculator){
            Intent i = new Intent(this, UcCalculator.class);
            startActivity(i);
            finish();
        }
        if (v.getId() == R.id.ucQuiz){
            Intent i = new Intent(this, QuizUC.class);
            startActivity(i);
            finish();
        }
        if (v.getId() == R.id.Invite){
            // ACTION_SEND with text/plain lets the user pick any app that accepts shared text.
            // Home is not finished here, so it is still there after sharing.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareSubText = "Subject Here";
            String shareBodyText = "Download This App for Win Free Royal Pass & Uc for Free. So Download and get UC  https://play.google.com/store/apps/details?id=com.app.royal.gift";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));

        }
    }

    @Override
    public void onBackPressed() {
        // Exits only when this press comes within 2000 ms of the previous one. Presses at t=1000
        // and t=2500 exit. Presses at t=1000 and t=3500 show the toast again. On the first press
        // backPressedTime is 0, so the toast shows.
        if(backPressedTime + 2000 > System.currentTimeMillis()){
            super.onBackPressed();
            return;
        }
        else {
            Toast.makeText(getBaseContext(),"Press back again to exit",Toast.LENGTH_LONG).show();
        }
        // This line is reached only on a press that did not exit, so the two-second window
        // restarts from this press.
        backPressedTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Releases this screen's banner and interstitial.
        mAdsManager.onDestroy();
        super.onDestroy();
    }
}
