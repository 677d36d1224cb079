/*
 * Converts a whole-number amount for the conversion named by the "name" extra, which also becomes
 * the screen title. A tap on the button reads the field, rejects empty or decimal input, parses
 * the number and applies the one matching rule. A name that matches none of the three rules leaves
 * the result text unchanged. The screen also shows a banner and an interstitial through its own
 * AdsManager, which onDestroy releases.
 */
package com.app.royal.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Calculate extends AppCompatActivity {
    ImageView backToHome;
    TextView result,title;
    Button CalculateBtn;
    EditText amountEditText;
    String Name, Amount;
    int converted,amountValue;
    private String FB_Banner_Code,FB_Interstitial_Code,FB_Native_Code;
    AdsManager mAdsManager = new AdsManager();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate);

        Bundle bundle = getIntent().getExtras();
        // getExtras is null when the intent carries no extras, so whoever starts this screen must
        // always put "name".
        Name = bundle.getString("name");

        title = findViewById(R.id.title);
        title.setText(Name);

        backToHome = findViewById(R.id.backToHome);
        result = findViewById(R.id.result);
        CalculateBtn = findViewById(R.id.CalculateBtn);
        amountEditText = findViewById(R.id.amountEditText);

        backToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent1 = new Intent(Calculate.this, UcCalculator.class);
                startActivity(intent1);
                finish();
            }
        });

        CalculateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Amount = amountEditText.getText().toString().trim();
                // matches("") is true only for an empty string, and trim has already turned
                // all-space input into one.
                if (Amount.matches("")){
                    Toast.makeText(Calculate.this,"Enter Amount!",Toast.LENGTH_LONG).show();
                }
                else if(Amount.contains(".")){
                    Toast.makeText(Calculate.this,"Floating Num not Allowed!",Toast.LENGTH_LONG).show();
                }
               else {
                    try {
                        amountValue = Integer.parseInt(Amount);
                    } catch (NumberFormatException e) {
                        // More digits than an int holds.
                        Toast.makeText(Calculate.this,"Amount too large!",Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (Name.matches("USD TO UC")){
                        // USD TO UC multiplies by 60, so 5 gives 300 UC.
                        converted= amountValue*60;
                        result.setText("Equals "+converted+" UC");
                    }
                    if (Name.matches("UC TO USD")){
                        // Integer division drops the remainder: 125 UC gives 2 USD, and anything
                        // under 60 gives 0.
                        converted= amountValue/60;
                        result.setText("Equals "+converted+" USD");
                    }
                    if (Name.matches("UC TO BP")){
                        // UC TO BP multiplies by 99, so 3 gives 297 BP.
                        converted= amountValue*99;
                        result.setText("Equals "+converted+" BP");
                    }

                }
            }
        });

        FB_Banner_Code = "YOUR_FB_BANNER_PLACEMENT_ID";
        FB_Interstitial_Code = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
        manageAds();

    }

    private void manageAds() {
        LinearLayout mLinearlayout = findViewById(R.id.banner_container);
        mAdsManager.InitFacebookBanner(this,mLinearlayout,FB_Banner_Code);
        // Passing "b" means a dismissed interstitial schedules no counter step. The ad still shows
        // once, as soon as it finishes loading.
        mAdsManager.InitFacebookInterstitial(getApplicationContext(),FB_Interstitial_Code,"b");
    }

    @Override
    public void onBackPressed() {
        // Back goes to Home, while the arrow at the top goes to UcCalculator.
        Intent intent1 = new Intent(this, Home.class);
        startActivity(intent1);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases this screen's banner and interstitial.
        mAdsManager.onDestroy();
        super.onDestroy();
    }
}
