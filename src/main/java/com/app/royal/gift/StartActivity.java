/*
 * Shows the entry screen: the start button opens a privacy dialog, and two other buttons open an
 * external policy page and a social profile in a viewer chosen by the system. Agreeing in the
 * dialog moves on to Home, and disagreeing closes this screen.
 */
package com.app.royal.gift;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class StartActivity extends AppCompatActivity {

    Button StartBtn, privacyBtn, fbBtn,agree,disagree;
    /**
     * One dialog is created in onCreate and reused; ShowPrivacyPopup sets its layout and listeners
     * again on each call.
     */
    Dialog privacyDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        StartBtn = findViewById(R.id.StartBtn);
        privacyBtn = findViewById(R.id.privacyBtn);
        fbBtn = findViewById(R.id.fbBtn);
        StartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPrivacyPopup();
            }
        });

        privacyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on a web address lets the system choose the app that opens it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy-and-policy.html"));
                startActivity(intent);
            }
        });

        fbBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.profile/"));
                startActivity(intent);
            }
        });

        privacyDialog = new Dialog(this);

    }
    /**
     * Reached only from the start button. Disagree dismisses the dialog and finishes this
     * activity. Agree dismisses it, starts Home and finishes, so back from Home does not return to
     * this screen.
     */
    private void ShowPrivacyPopup() {

        privacyDialog.setContentView(R.layout.privacy);
        disagree = privacyDialog.findViewById(R.id.disagree);
        agree = privacyDialog.findViewById(R.id.agree);
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                finish();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                Intent intent = new Intent( StartActivity.this,Home.class);
                startActivity(intent);
                finish();
            }
        });
        // A transparent window background removes the default dialog frame, so only the privacy
        // layout's own drawing shows.
        privacyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        privacyDialog.show();
    }
}
