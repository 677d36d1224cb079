/*
 * Runs the launch screen, which waits on a switch stored in Firebase Realtime Database under
 * Admin/App. When the value reads "On", the splash layout shows and StartActivity opens 3000 ms
 * later. Any other value shows the loading layout instead and keeps waiting for a change.
 * Alongside this, the screen checks for an app update in flexible mode through InAppUpdateManager.
 * Once an update has downloaded, it offers a restart through a snackbar. The database listener is
 * kept in a field so onDestroy can detach it.
 */
package com.app.royal.gift;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import eu.dkaratzas.android.inapp.update.Constants;
import eu.dkaratzas.android.inapp.update.InAppUpdateManager;
import eu.dkaratzas.android.inapp.update.InAppUpdateStatus;

public class MainActivity extends AppCompatActivity implements InAppUpdateManager.InAppUpdateHandler {

    LinearLayout Loading,SplashLayout;
    /**
     * Delay in ms between the switch reading "On" and StartActivity opening.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private DatabaseReference myreff;
    private ValueEventListener appSwitchListener;
    private long backPressedTime;
    String app;
    MyApplication myApplication;
    TextView version;

    InAppUpdateManager inAppUpdateManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        myApplication = MyApplication.getmInstance();

        version = findViewById(R.id.version);
        SplashLayout = findViewById(R.id.SplashLayout);
        Loading = findViewById(R.id.Loading);
        version.setText("Version : " + BuildConfig.VERSION_NAME);
        CheckAppSwitch();

        inAppUpdateManager = InAppUpdateManager.Builder(this, 101)
                .resumeUpdates(true) // Resume the update, if the update was stalled
                .mode(Constants.UpdateMode.FLEXIBLE)
                .snackBarMessage("An update has just been downloaded")
                .snackBarAction("RESTART")
                .handler(this);
        // The update check runs alongside the database read and neither waits on the other, so
        // StartActivity may open while an update is still downloading.
        inAppUpdateManager.checkForAppUpdate();
    }
    private void CheckAppSwitch() {
        myreff = FirebaseDatabase.getInstance().getReference().child("Admin");
        // addValueEventListener keeps listening after the first read. Every later change of
        // Admin/App runs onDataChange again, until onDestroy removes the listener.
        appSwitchListener = myreff.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                Object appValue = dataSnapshot.child("App").getValue();
                // The stored value may be any type, so it is turned into text. A missing App key
                // gives null, and then neither layout changes.
                app = appValue != null ? appValue.toString() : null;
                if (app !=null) {
                    // matches with a plain pattern is an exact whole-string test. "On" passes,
                    // while "on" or "On " shows the loading layout.
                    if (app.matches("On")) {
                        SplashLayout.setVisibility(View.VISIBLE);
                        Loading.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent i = new Intent(MainActivity.this, StartActivity.class);
                                startActivity(i);
                                // finish closes the splash, which runs onDestroy and detaches the
                                // database listener.
                                finish();
                            }
                        }, SPLASH_TIME_OUT);
                    } else {
                        SplashLayout.setVisibility(View.GONE);
                        Loading.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A failed or denied read only shows the database's message, and both layouts stay
                // as they were.
                Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A finished splash no longer hears Admin/App, so a later change cannot open StartActivity
        // again.
        myreff.removeEventListener(appSwitchListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same 2000 ms double-press rule as in Home.
        if(backPressedTime + 2000 > System.currentTimeMillis()){
            super.onBackPressed();
            return;
        }
        else {
            Toast.makeText(getBaseContext(),"Press back again to exit",Toast.LENGTH_LONG).show();
        }
        backPressedTime = System.currentTimeMillis();
    }
    @Override
    public void onInAppUpdateError(int code, Throwable error) {

    }

    @Override
    public void onInAppUpdateStatus(InAppUpdateStatus status) {
        // Only the downloaded state acts here; every other status passes through without effect.
        if (status.isDownloaded()) {

             // LENGTH_INDEFINITE keeps the snackbar up until the user acts, so the restart offer
             // does not disappear on a timer.
             Snackbar snackbar =
                    Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);

            snackbar.setAction("Restart", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Hands the downloaded update to the installer, which restarts the app.
                    inAppUpdateManager.completeUpdate();
                }
            });
            snackbar.show();
        }
    }

}
