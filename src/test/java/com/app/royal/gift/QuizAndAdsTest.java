/*
 * Tests the ten-question quiz and the ads on every screen that has them. The quiz tests pick
 * options by comparing button text with ANSWERS, so the right answer is found whatever button
 * holds it. The ad tests count the log lines that the Audience Network stub writes under its tag,
 * since the stub puts nothing on screen. Counts are taken before and after each step because one
 * test builds several screens, and their lines pile up in the same log.
 */
package com.app.royal.gift;

import static com.app.royal.gift.StartAndHomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** J9 the quiz and J10 the ads of every screen that has an AdsManager. */
@RunWith(RobolectricTestRunner.class)
public class QuizAndAdsTest {
    /**
     * Index numQ - 1 holds the answer to question numQ, so the entries must keep the quiz's order
     * and exact text.
     */
    static final String[] ANSWERS = {"UC and BP", "White Zone", "9", "Russia", "Danger Zone",
            "Shroud", ".45 ACP", "100", "AWM", "March 23, 2017"};

    /**
     * Returns the first of the four buttons whose text matches the current answer when right is
     * true, or the first that does not when it is false. It throws if none qualifies, for example
     * after an answer's wording changes.
     */
    static Button option(QuizUC quiz, boolean right) {
        for (Button b : new Button[] {quiz.ans1, quiz.ans2, quiz.ans3, quiz.ans4}) {
            if (b.getText().toString().equals(ANSWERS[quiz.numQ - 1]) == right) return b;
        }
        throw new AssertionError("no such option");
    }

    @Test
    public void tenRightAnswersOpenTheFinishDialog() {
        QuizUC quiz = Robolectric.buildActivity(QuizUC.class).setup().get();
        // Each pass checks that the counter names the question being answered, so a skipped or
        // repeated question fails at once.
        for (int q = 1; q <= 10; q++) {
            assertEquals(q, quiz.numQ);
            assertEquals(View.GONE, quiz.btnNext.getVisibility());
            option(quiz, true).performClick();
            assertEquals("CORRECT!!", quiz.ansInt.getText().toString());
            assertFalse(quiz.ans1.isEnabled());
            // Next after the tenth answer must open the finish dialog, not an eleventh question.
            quiz.btnNext.performClick();
        }
        Dialog finish = ShadowDialog.getLatestDialog();
        assertTrue(finish.isShowing());
        finish.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(quiz).getNextStartedActivity().getAction());
        finish.findViewById(R.id.Rate).performClick();
        assertEquals("market://details?id=com.example.rewardsquiz", shadowOf(quiz).getNextStartedActivity().getDataString());
        finish.findViewById(R.id.back).performClick();
        // The Share and Rate intents were already taken off the queue above, so only the one the
        // back button fired can remain.
        assertEquals(Home.class.getName(), started(quiz));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void wrongAnswerStartsAgainAtQuestionOne() {
        QuizUC quiz = Robolectric.buildActivity(QuizUC.class).setup().get();
        option(quiz, true).performClick();
        quiz.btnNext.performClick();
        // Question two is answered wrong here; Again replaces Next, and pressing it returns to
        // question one with its text and enabled options.
        option(quiz, false).performClick();
        assertEquals("Sorry, that's not it.", quiz.ansInt.getText().toString());
        assertEquals(View.VISIBLE, quiz.btnAgain.getVisibility());
        assertEquals(View.GONE, quiz.btnNext.getVisibility());
        quiz.btnAgain.performClick();
        assertEquals(1, quiz.numQ);
        assertEquals("What is the currency of PUBG?", quiz.intQuestion.getText().toString());
        assertTrue(quiz.ans1.isEnabled());
    }

    static long adLogs(String what) {
        // The stub writes lines such as "interstitial shown: " followed by the placement id, so a
        // prefix counts every placement.
        return ShadowLog.getLogsForTag("AudienceNetworkAds").stream().filter(l -> l.msg.startsWith(what)).count();
    }

    @Test
    public void everyAdScreenShowsItsBannerAndInterstitial() {
        // Each row pairs a screen with the extra key it is opened by; Home and QuizUC take none,
        // and the same value goes to all.
        Object[][] screens = {{Home.class, null}, {Calculate.class, "name"},
                {ParticipateRoyalActivity.class, "ID"}, {QuizUC.class, null}, {TipsActivity.class, "value"}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) s[0];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra((String) s[1], "Online Surveys");
            long shown = adLogs("interstitial shown");
            // setup() idles the main looper between lifecycle steps, so the stub's posted
            // onAdLoaded has run and any show() is logged by the time it returns.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            LinearLayout banners = controller.get().findViewById(R.id.banner_container);
            assertTrue(screen.getSimpleName(), banners.getChildAt(0) instanceof AdView);
            assertEquals(screen.getSimpleName(), shown + 1, adLogs("interstitial shown"));
            long destroyed = adLogs("banner destroyed");
            controller.pause().stop().destroy();
            assertEquals(screen.getSimpleName(), destroyed + 1, adLogs("banner destroyed"));
        }
    }

    @Test
    public void onlyHomeArmsTheTimerAfterADismissal() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        Calculate calc = Robolectric.buildActivity(Calculate.class, new Intent().putExtra("name", "UC TO BP")).setup().get();
        // The stub dismisses each interstitial the moment it shows, so timing starts at setup.
        // Idling 29.9 s and then 30 s pins a 30-second timer that only Home arms, taking its
        // adCount from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(29900));
        assertEquals(0, home.mAdsManager.adCount);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, home.mAdsManager.adCount);
        assertEquals(0, calc.mAdsManager.adCount);
    }

    @Test
    public void participateLoadsANewInterstitialEachTap() {
        ParticipateRoyalActivity royal = Robolectric.buildActivity(ParticipateRoyalActivity.class,
                new Intent().putExtra("ID", "5123")).setup().get();
        for (int tap = 1; tap <= 2; tap++) {
            long loaded = adLogs("interstitial loaded");
            long shown = adLogs("interstitial shown");
            royal.Participate.performClick();
            // Each tap must load a fresh interstitial and show it once the looper delivers
            // onAdLoaded; the second tap proves the ad is not loaded once and reused.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(loaded + 1, adLogs("interstitial loaded"));
            assertEquals(shown + 1, adLogs("interstitial shown"));
        }
    }
}
