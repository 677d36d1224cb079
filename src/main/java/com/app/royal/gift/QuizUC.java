/*
 * Runs a ten-question multiple-choice quiz with four answer buttons, and sets up a banner and an
 * interstitial ad through AdsManager. GenerateQuestions sets the question text and the expected
 * answer ans for the current numQ, stores an arrangement number in random, and calls generateAns
 * to label the buttons. The shared fields numQ, ans and random carry this state into the click
 * handlers. A tap on an answer goes through onClick to checkAns, which compares the button's label
 * with ans and reveals either Next or Again. Next advances numQ until question ten, where it opens
 * a finishing dialog instead, while Again restarts from question one.
 */
package com.app.royal.gift;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.Random;

public class QuizUC extends AppCompatActivity implements View.OnClickListener {
    ImageView backToHome;
    TextView intQuestion;
    TextView ansInt;
    Button ans1, ans2, ans3,ans4;
    /**
     * Current question number, expected to stay in 1 to 10; it starts at 1, Next raises it by one,
     * Again resets it to 1, and both GenerateQuestions and generateAns branch on it.
     */
    int numQ = 1;
    Button btnNext;
    Button btnAgain;
    /**
     * Expected answer for the current question, set by GenerateQuestions and compared by checkAns
     * with the tapped button's label, so it has to match one label from generateAns character for
     * character.
     */
    String ans;
    /**
     * Arrangement number chosen in GenerateQuestions and read by generateAns to decide which
     * button gets which option.
     */
    int random = 0;
    private String FB_Banner_Code;
    private String FB_Interstitial_Code;
    private String FB_Native_Code;
    /**
     * Owns this screen's ads; created with the activity and released in onDestroy.
     */
    AdsManager mAdsManager = new AdsManager();
    Button rate;
    Button share;
    Button back;
    TextView textMsg;
    CardView giftBtn, rateFQBtn, ShareFQBtn, homeFQBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_u_c);
        backToHome = findViewById(R.id.backToHome);
        intQuestion = findViewById(R.id.intQuestion);
        ansInt = findViewById(R.id.ansInt);
        ans1 = findViewById(R.id.ans1);
        ans2 = findViewById(R.id.ans2);
        ans3 = findViewById(R.id.ans3);
        ans4 = findViewById(R.id.ans4);
        btnNext = findViewById(R.id.btnNext);
        btnAgain = findViewById(R.id.btnAgain);




        // The back icon opens Home and finishes this activity, so the quiz is not left underneath
        // Home on the back stack.
        backToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent personIntent = new Intent(QuizUC.this, Home.class);
                startActivity(personIntent);
                finish();
            }
        });
        // Draws question 1 at once, since numQ starts at 1.
        GenerateQuestions();
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is enabled only by a correct answer in checkAns, so reaching this check
                // with numQ at 10 means the tenth question was just answered correctly; there is
                // no question 11, so the dialog is shown instead of advancing.
                if(numQ==10){
                    showfinishDialog();
                }else {
                    numQ++;
                    GenerateQuestions();
                    // Hidden again until checkAns shows it after the next correct answer;
                    // GenerateQuestions has already disabled it as well.
                    btnNext.setVisibility(View.GONE);
                }
            }
        });
        btnAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A wrong answer leads here, and the quiz restarts at question 1; Again and the
                // verdict text are hidden before question 1 is redrawn.
                numQ = 1;
                btnAgain.setVisibility(View.GONE);
                ansInt.setVisibility(View.GONE);
                GenerateQuestions();
            }
        });
        // All four answer buttons share the activity's onClick, which tells them apart by view id.
        ans1.setOnClickListener(this);
        ans2.setOnClickListener(this);
        ans3.setOnClickListener(this);
        ans4.setOnClickListener(this);
        // The placement ids have to be set before manageAds, which hands them to AdsManager.
        FB_Banner_Code = "YOUR_FB_BANNER_PLACEMENT_ID";
        FB_Interstitial_Code = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
        manageAds();
    }

    private void manageAds() {
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner is built into banner_container with the activity as its context, while the
        // interstitial gets the application context.
        mAdsManager.InitFacebookBanner(QuizUC.this, adContainer, FB_Banner_Code);
        mAdsManager.InitFacebookInterstitial(getApplicationContext(), FB_Interstitial_Code, "b");

    }

    /**
     * Resets the answer area for question numQ: re-enables the four buttons that checkAns
     * disabled, disables Next, hides the verdict, then sets the question text and ans. It ends by
     * choosing an arrangement and labelling the buttons through generateAns, so the question, the
     * expected answer and the labels always change together.
     */
    private void GenerateQuestions() {
        ans1.setEnabled(true);
        ans2.setEnabled(true);
        ans3.setEnabled(true);
        ans4.setEnabled(true);
        // Cleared first, so a numQ outside 1 to 10 keeps no expected answer from the previous
        // question.
        ans = "";
        btnNext.setEnabled(false);
        ansInt.setVisibility(View.GONE);
        // The ans set for each question has to equal exactly one of the four labels that
        // generateAns gives the same numQ; otherwise no tap could count as correct.
        if (numQ == 1) {
            intQuestion.setText("What is the currency of PUBG?");
            ans = "UC and BP";
        }
        if (numQ == 2) {
            intQuestion.setText("What is safe zone in PUBG?");
            ans = "White Zone";
        }
        if (numQ == 3) {
            intQuestion.setText("How many blue zones are there in PUBG?");
            ans = "9";
        }
        if (numQ == 4) {
            intQuestion.setText("which country is located erangel?");
            ans = "Russia";
        }
        if (numQ == 5) {
            intQuestion.setText("What is red zone PUBG?");
            ans = "Danger Zone";
        }
        if (numQ == 6) {
            intQuestion.setText("Who is the God of PUBG?");
            ans = "Shroud";
        }
        if (numQ == 7) {
            intQuestion.setText("Which gun has the most bullet drop in PUBG?");
            ans = ".45 ACP";
        }
        if (numQ == 8) {
            intQuestion.setText("How many players participate in PUBG?");
            ans = "100";
        }if (numQ == 9) {
            intQuestion.setText("What is the most damaging weapon in PUBG?");
            ans = "AWM";
        }if (numQ == 10) {
            intQuestion.setText("When was the game created?");
            ans = "March 23, 2017";
        }




        // Picks which arrangement of the answer buttons to show
        int nextInt = new Random().nextInt(4);
        // nextInt(4) returns 0 to 3, and a 0 is raised to 1, so random ends as 1, 2 or 3, with 1
        // coming from both 0 and 1. For example, a draw of 2 stays 2, which for question 1 puts
        // the expected answer on the second button.
        if (nextInt == 0) {
            nextInt = nextInt + 1;
        }
        // Kept in the field so that generateAns, called next, can read it.
        random = nextInt;
        generateAns();
    }
    /**
     * Labels the four buttons for question numQ using arrangement random. Within a question, each
     * arrangement is the option list of arrangement 1 shifted right by random − 1 places with
     * wrap-around. For example, question 8 with arrangement 3 shows 20, 10, 100, 50, so the
     * expected "100" lands on the third button. The labels must stay identical to ans, because
     * checkAns compares text, not position.
     */
    private void generateAns() {
        if (numQ == 1) {
            if (random == 1) {
                ans1.setText("UC and BP");
                ans2.setText("Euro");
                ans3.setText("Doller");
                ans4.setText("Rupe");
            } else if (random == 2) {
                ans1.setText("Rupe");
                ans2.setText("UC and BP");
                ans3.setText("Euro");
                ans4.setText("Doller");
            } else if (random == 3) {
                ans1.setText("Doller");
                ans2.setText("Rupe");
                ans3.setText("UC and BP");
                ans4.setText("Euro");
            } else if (random == 4) {
                ans1.setText("Euro");
                ans2.setText("Doller");
                ans3.setText("Rupe");
                ans4.setText("UC and BP");

            }
        } else if (numQ == 2) {
            if (random == 1) {
                ans1.setText("White Zone");
                ans2.setText("Blue Zone");
                ans3.setText("Red Zone");
                ans4.setText("Yellow Zone");

            } else if (random == 2) {
                ans1.setText("Yellow Zone");
                ans2.setText("White Zone");
                ans3.setText("Blue Zone");
                ans4.setText("Red Zone");

            } else if (random == 3) {
                ans1.setText("Red Zone");
                ans2.setText("Yellow Zone");
                ans3.setText("White Zone");
                ans4.setText("Blue Zone");

            } else if (random == 4) {
                ans1.setText("Blue Zone");
                ans2.setText("Red Zone");
                ans3.setText("Yellow Zone");
                ans4.setText("White Zone");

            }
        } else if (numQ == 3) {
            if (random == 1) {
                ans1.setText("8");
                ans2.setText("9");
                ans3.setText("10");
                ans4.setText("11");
            } else if (random == 2) {
                ans1.setText("11");
                ans2.setText("8");
                ans3.setText("9");
                ans4.setText("10");
            } else if (random == 3) {
                ans1.setText("10");
                ans2.setText("11");
                ans3.setText("8");
                ans4.setText("9");
            } else if (random == 4) {
                ans1.setText("9");
                ans2.setText("10");
                ans3.setText("11");
                ans4.setText("8");
            }
        } else if (numQ == 4) {
            if (random == 1) {
                ans1.setText("Russia");
                ans2.setText("Turkey");
                ans3.setText("Kambodia");
                ans4.setText("Thailand");
            } else if (random == 2) {
                ans1.setText("Thailand");
                ans2.setText("Russia");
                ans3.setText("Turkey");
                ans4.setText("Kambodia");
            } else if (random == 3) {
                ans1.setText("Kambodia");
                ans2.setText("Thailand");
                ans3.setText("Russia");
                ans4.setText("Turkey");
            } else if (random == 4) {
                ans1.setText("Turkey");
                ans2.setText("Kambodia");
                ans3.setText("Thailand");
                ans4.setText("Russia");
            }
        } else if (numQ == 5) {

            if (random == 1) {
                ans1.setText("Danger Zone");
                ans2.setText("Safe Zone");
                ans3.setText("Normal Zone");
                ans4.setText("Nothing");
            } else if (random == 2) {
                ans1.setText("Nothing");
                ans2.setText("Danger Zone");
                ans3.setText("Safe Zone");
                ans4.setText("Normal Zone");
            } else if (random == 3) {
                ans1.setText("Normal Zone");
                ans2.setText("Nothing");
                ans3.setText("Danger Zone");
                ans4.setText("Safe Zone");

            } else if (random == 4) {
                ans1.setText("Safe Zone");
                ans2.setText("Normal Zone");
                ans3.setText("Nothing");
                ans4.setText("Danger Zone");
            }
        } else if (numQ == 6) {
            if (random == 1) {
                ans1.setText("Shroud");
                ans2.setText("Ninja");
                ans3.setText("Dynamo");
                ans4.setText("Mortal");
            } else if (random == 2) {
                ans1.setText("Mortal");
                ans2.setText("Shroud");
                ans3.setText("Ninja");
                ans4.setText("Dynamo");
            } else if (random == 3) {
                ans1.setText("Dynamo");
                ans2.setText("Mortal");
                ans3.setText("Shroud");
                ans4.setText("Ninja");
            } else if (random == 4) {
                ans1.setText("Ninja");
                ans2.setText("Dynamo");
                ans3.setText("Mortal");
                ans4.setText("Shroud");
            }

        } else if (numQ == 7) {
            if (random == 1) {
                ans1.setText(".45 ACP");
                ans2.setText("7.62mm");
                ans3.setText("5.56mm");
                ans4.setText("9mm");
            } else if (random == 2) {
                ans1.setText("9mm");
                ans2.setText(".45 ACP");
                ans3.setText("7.62mm");
                ans4.setText("5.56mm");
            } else if (random == 3) {
                ans1.setText("5.56mm");
                ans2.setText("9mm");
                ans3.setText(".45 ACP");
                ans4.setText("7.62mm");
            } else if (random == 4) {
                ans1.setText("7.62mm");
                ans2.setText("5.56mm");
                ans3.setText("9mm");
                ans4.setText(".45 ACP");
            }
        } else if (numQ == 8) {
            if (random == 1) {
                ans1.setText("100");
                ans2.setText("50");
                ans3.setText("20");
                ans4.setText("10");
            } else if (random == 2) {
                ans1.setText("10");
                ans2.setText("100");
                ans3.setText("50");
                ans4.setText("20");
            } else if (random == 3) {
                ans1.setText("20");
                ans2.setText("10");
                ans3.setText("100");
                ans4.setText("50");
            } else if (random == 4) {
                ans1.setText("50");
                ans2.setText("20");
                ans3.setText("10");
                ans4.setText("100");
            }

        } else if (numQ == 9) {
            if (random == 1) {
                ans1.setText("AWM");
                ans2.setText("M416");
                ans3.setText("AKM");
                ans4.setText("Kar98");
            } else if (random == 2) {
                ans1.setText("Kar98");
                ans2.setText("AWM");
                ans3.setText("M416");
                ans4.setText("AKM");
            } else if (random == 3) {
                ans1.setText("AKM");
                ans2.setText("Kar98");
                ans3.setText("AWM");
                ans4.setText("M416");
            } else if (random == 4) {
                ans1.setText("M416");
                ans2.setText("AKM");
                ans3.setText("Kar98");
                ans4.setText("AWM");
            }

        }else if (numQ == 10) {
            if (random == 1) {
                ans1.setText("March 23, 2017");
                ans2.setText("August 27, 2017");
                ans3.setText("January 20, 2017");
                ans4.setText("Jun 10, 2017");
            } else if (random == 2) {
                ans1.setText("Jun 10, 2017");
                ans2.setText("March 23, 2017");
                ans3.setText("August 27, 2017");
                ans4.setText("January 20, 2017");
            } else if (random == 3) {
                ans1.setText("January 20, 2017");
                ans2.setText("Jun 10, 2017");
                ans3.setText("March 23, 2017");
                ans4.setText("August 27, 2017");
            } else if (random == 4) {
                ans1.setText("August 27, 2017");
                ans2.setText("January 20, 2017");
                ans3.setText("Jun 10, 2017");
                ans4.setText("March 23, 2017");
            }

        }
    }
    @Override
    public void onClick(View v) {
        // Passes the tapped button's current label, not its id, to checkAns, so correctness
        // depends only on the text generateAns put there; the ids differ, so at most one branch
        // runs per tap.
        if (v.getId() == R.id.ans1) {
            checkAns(ans1.getText().toString());
        }
        if (v.getId() == R.id.ans2) {
            checkAns(ans2.getText().toString());
        }
        if (v.getId() == R.id.ans3) {
            checkAns(ans3.getText().toString());
        }
        if (v.getId() == R.id.ans4) {
            checkAns(ans4.getText().toString());
        }

    }
    /**
     * Disables all four answer buttons, so only one answer per question is judged, then shows the
     * verdict. A match enables and shows Next. A miss shows Again and leaves Next disabled, so the
     * only way on after a wrong answer is a restart from question 1.
     */
    private void checkAns(String chosen) {
        ans1.setEnabled(false);
        ans2.setEnabled(false);
        ans3.setEnabled(false);
        ans4.setEnabled(false);

        ansInt.setVisibility(View.VISIBLE);
        // Exact, case-sensitive String.equals, so a label that differs from ans by a space or
        // letter case counts as wrong.
        if (chosen.equals(ans)) {
            btnNext.setEnabled(true);
            ansInt.setText("CORRECT!!");
            btnNext.setVisibility(View.VISIBLE);

        } else {
            btnAgain.setVisibility(View.VISIBLE);
            ansInt.setText("Sorry, that's not it.");
        }
    }
    /**
     * Builds a new untitled dialog from quizfinish_popup each time Next is pressed on question
     * ten. Because it is not cancelable, the back key and outside taps do not close it, and its
     * back button is the way out. Its buttons are kept in the activity's rate, share and back
     * fields.
     */
    private void showfinishDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.quizfinish_popup);
        dialog.setCancelable(false);
        rate = dialog.findViewById(R.id.Rate);
        share = dialog.findViewById(R.id.share);
        back = dialog.findViewById(R.id.back);

        dialog.show();
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a plain-text message through the system chooser, so the user picks which
                // app receives it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                String app_url = "Download This App for Win Free Royal Pass & Uc for Free. So Download and get UC  https://play.google.com/store/apps/details?id=com.example.rewardsquiz";
                intent.putExtra(Intent.EXTRA_TEXT, app_url);
                startActivity(Intent.createChooser(intent, "Share via"));

            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the store app's market: scheme first; if no activity handles it,
                // ActivityNotFoundException is caught and the same listing is opened as a web
                // address with ACTION_VIEW.
                try {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.rewardsquiz"));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {

                    Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.rewardsquiz"));
                    startActivity(rateIntent);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the activity finishes, because a dialog still showing when its
                // activity is destroyed is reported as a leaked window.
                dialog.dismiss();
                Intent personIntent = new Intent(QuizUC.this, Home.class);
                startActivity(personIntent);
                finish();
            }
        });
    }
    /**
     * System back goes to Home explicitly and finishes this screen, the same as the back icon,
     * instead of the default return to whatever lay underneath.
     */
    @Override
    public void onBackPressed() {
        Intent home = new Intent(this, Home.class);
        this.startActivity(home);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases this screen's banner and interstitial.
        mAdsManager.onDestroy();
        super.onDestroy();
    }
}
