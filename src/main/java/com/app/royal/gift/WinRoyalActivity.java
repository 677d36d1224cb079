/*
 * Asks for a PUBG ID, prefilled from the "ID" entry in the private "userDetails" preferences when
 * one exists. On Apply, non-empty text is passed as the "ID" extra to ParticipateRoyalActivity and
 * this screen closes. The back arrow and the system back button both open Home and finish this
 * activity.
 */
package com.app.royal.gift;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class WinRoyalActivity extends AppCompatActivity {
    Button Apply;
    EditText pubgId;
    /**
     * Holds the text read at the last Apply tap and is set only inside that handler.
     */
    String ID;
    ImageView backToHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_win_royal);

        backToHome = findViewById(R.id.backToHome);
        backToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //GOTO Home
                Intent intent = new Intent(WinRoyalActivity.this, Home.class);
                startActivity(intent);
                finish();
            }
        });

        pubgId = findViewById(R.id.pubgId);
        Apply = findViewById(R.id.Apply);

        // This screen only reads this preference file and never writes to it.
        SharedPreferences sharedPreferences = getSharedPreferences("userDetails", Context.MODE_PRIVATE);

        // Because of this check, the "data Not Found" fallback cannot appear in the field, since
        // getString only uses it when the key is absent.
        if (sharedPreferences.contains("ID")) {
            String userID = sharedPreferences.getString("ID", "data Not Found");
            pubgId.setText(userID);
        }

        Apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ID = pubgId.getText().toString();
                // matches("") is true only for an empty string, so input of just spaces such as "
                // " passes and is sent on.
                if (ID.matches("")){
                    Toast.makeText(WinRoyalActivity.this, "PUBG ID Required!", Toast.LENGTH_LONG).show();
                }
                else{
                    //IF Id typed then Send Data
                    Intent intent = new Intent(WinRoyalActivity.this,ParticipateRoyalActivity.class);
                    intent.putExtra("ID", ID);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,Home.class));
        finish();
    }
}
