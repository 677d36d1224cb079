/*
 * Shows four option cards, and tapping any of them opens TipsActivity with a "value" extra holding
 * that card's label, then closes this screen. Both the back arrow and the system back button start
 * Home and then finish this activity, so leaving goes to a fresh Home screen instead of returning
 * through the back stack.
 */
package com.app.royal.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

/**
 * One listener instance, this activity, serves all four cards, and onClick tells them apart by
 * view id.
 */
public class UcWinActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView backToHome;
    CardView onlineSurveys, googlePlayGift, eliteRoyal,googlePlayCredit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc_win);

        // Each id must exist in activity_uc_win; otherwise findViewById returns null and the
        // setOnClickListener call below throws.
        backToHome = findViewById(R.id.backToHome);
        googlePlayGift = findViewById(R.id.googlePlayGift);
        onlineSurveys = findViewById(R.id.onlineSurveys);
        eliteRoyal = findViewById(R.id.eliteRoyal);
        googlePlayCredit = findViewById(R.id.googlePlayCredit);

        googlePlayGift.setOnClickListener(this);
        onlineSurveys.setOnClickListener(this);
        eliteRoyal.setOnClickListener(this);
        googlePlayCredit.setOnClickListener(this);

        backToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Home Button
                Intent intent = new Intent(UcWinActivity.this, Home.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * The checks are separate ifs rather than else-ifs, but a view has one id, so at most one
     * branch runs per tap. A click from a view with none of these ids does nothing.
     */
    @Override
    public void onClick(View view) {
        //Google Play Gift Cards
        if (view.getId() == R.id.googlePlayGift){
            Intent intent = new Intent(this, TipsActivity.class);
            // The label travels under the key "value", so the receiving screen must read that same
            // key.
            intent.putExtra("value","Google Play Gift Cards");
            startActivity(intent);
            finish();
        }

        //Online Surveys
        if (view.getId() == R.id.onlineSurveys){
            Intent intent = new Intent(this, TipsActivity.class);
            intent.putExtra("value","Online Surveys");
            startActivity(intent);
            finish();
        }

        if (view.getId() == R.id.eliteRoyal){
            Intent intent = new Intent(this, TipsActivity.class);
            intent.putExtra("value","Elite Royale Pass");
            startActivity(intent);
            finish();
        }

        if (view.getId() == R.id.googlePlayCredit){
            Intent intent = new Intent(this, TipsActivity.class);
            intent.putExtra("value","Google Play Free Credit");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Replaces the default back behaviour, which would only pop this activity, with an explicit
     * jump to Home.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,Home.class));
        finish();
    }
}
