/*
 * Offers three conversion choices as cards; each card opens Calculate with a "name" extra giving
 * the chosen direction, and this screen finishes. The back icon and the system back button both go
 * to Home.
 */
package com.app.royal.gift;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class UcCalculator extends AppCompatActivity implements View.OnClickListener {
    CardView usdExchange, ucExchange, bpExchange;
    ImageView backToHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uc_calculator);
        backToHome = findViewById(R.id.backToHome);
        backToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent personIntent = new Intent(UcCalculator.this, Home.class);
                startActivity(personIntent);
                finish();
            }
        });
        usdExchange = findViewById(R.id.usdExchange);
        ucExchange = findViewById(R.id.ucExchange);
        bpExchange = findViewById(R.id.bpExchange);

        usdExchange.setOnClickListener(this);
        ucExchange.setOnClickListener(this);
        bpExchange.setOnClickListener(this);
    }

    /**
     * Handles all three card clicks, told apart by view id, so at most one branch matches. Each
     * passes a label such as "UC TO BP" under "name" for Calculate to read, and finishing
     * afterwards means back from Calculate cannot return to this chooser.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.usdExchange) {
            Intent personIntent = new Intent(UcCalculator.this, Calculate.class);
            personIntent.putExtra("name", "USD TO UC");
            startActivity(personIntent);
            finish();
        }
        if (v.getId() == R.id.ucExchange) {
            Intent personIntent = new Intent(UcCalculator.this, Calculate.class);
            personIntent.putExtra("name", "UC TO USD");
            startActivity(personIntent);
            finish();
        }
        if (v.getId() == R.id.bpExchange) {
            Intent personIntent = new Intent(UcCalculator.this, Calculate.class);
            personIntent.putExtra("name", "UC TO BP");
            startActivity(personIntent);
            finish();
        }
    }
    /**
     * System back starts Home and finishes this screen instead of the default return to whatever
     * lay underneath.
     */
    @Override
    public void onBackPressed() {
        Intent home = new Intent(this, Home.class);
        this.startActivity(home);
        finish();
    }
}
