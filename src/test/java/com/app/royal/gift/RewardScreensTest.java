/*
 * Tests the reward screens reached from Home: the Royal Pass ID form, once-a-day participation,
 * the UC calculator and its three modes, the tips menu, and where each screen's back icon and back
 * key lead. open() starts a screen with at most one string extra. The userDetails preferences are
 * read and written directly, both to check what a screen saved and to steer what it does next.
 * Robolectric gives each test a fresh application, so preferences written in one test do not carry
 * into another.
 */
package com.app.royal.gift;

import static com.app.royal.gift.StartAndHomeTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.util.Date;

/** J5 Royal Pass entry, J6 daily participation, J7 the UC calculator, J8 tips, and their back ways. */
@RunWith(RobolectricTestRunner.class)
public class RewardScreensTest {

    /**
     * A null key opens the screen with no extra; setup() takes it through resume, so its views are
     * ready to click.
     */
    static <T extends Activity> T open(Class<T> screen, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (key != null) intent.putExtra(key, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The assertions below hold only if the screens save to preferences under this same name.
     */
    static SharedPreferences userDetails() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userDetails", Context.MODE_PRIVATE);
    }

    @Test
    public void applyNeedsAnIdAndPassesItOn() {
        WinRoyalActivity win = open(WinRoyalActivity.class, null, null);
        // With an empty ID only a toast appears and nothing is started, so the next queue read
        // sees only the launch from the valid Apply.
        win.Apply.performClick();
        assertEquals("PUBG ID Required!", ShadowToast.getTextOfLatestToast());
        win.pubgId.setText("5123");
        win.Apply.performClick();
        Intent next = shadowOf(win).getNextStartedActivity();
        assertEquals(ParticipateRoyalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5123", next.getStringExtra("ID"));

        // commit() writes at once, so a screen opened after it finds the saved ID and fills the
        // field.
        userDetails().edit().putString("ID", "777").commit();
        assertEquals("777", open(WinRoyalActivity.class, null, null).pubgId.getText().toString());
    }

    @Test
    public void participateOncePerDay() {
        // The screen must format dates the same way, the default locale's medium style, which in a
        // US locale reads like the "Jan 1, 2000" used below.
        String today = DateFormat.getDateInstance().format(new Date());
        ParticipateRoyalActivity royal = open(ParticipateRoyalActivity.class, "ID", "5123");
        assertEquals(today, royal.dateofCurrent.getText().toString());

        // The first tap stores today's date and the ID and shows msg1. A second tap the same day
        // finds that date and shows msg2. Back-dating the stored date makes the third tap count as
        // a new day.
        royal.Participate.performClick();
        assertEquals(royal.getString(R.string.msg1), royal.textMsg.getText().toString());
        assertEquals(today, userDetails().getString("date", null));
        assertEquals("5123", userDetails().getString("ID", null));
        royal.Participate.performClick();
        assertEquals(royal.getString(R.string.msg2), royal.textMsg.getText().toString());
        userDetails().edit().putString("date", "Jan 1, 2000").commit();
        royal.Participate.performClick();
        assertEquals(royal.getString(R.string.msg1), royal.textMsg.getText().toString());

        View rate = ShadowDialog.getLatestDialog().findViewById(R.id.Rate);
        rate.performClick();
        assertEquals("market://details?id=com.app.royal.gift", shadowOf(royal).getNextStartedActivity().getDataString());
        // With no store app to take market: the web page opens instead.
        String web = "https://play.google.com/store/apps/details?id=com.app.royal.gift";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(royal.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Robolectric records any started intent until activity checking is on. After this only
        // the registered browser resolves, so starting the market link fails and the screen must
        // fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rate.performClick();
        assertEquals(web, shadowOf(royal).getNextStartedActivity().getDataString());
    }

    @Test
    public void calculatorModesAndBadAmounts() {
        // Cards, amounts and expected texts line up by index and fix whole-number results, such as
        // 5 at 60 per unit giving 300 UC and 3 at 99 per unit giving 297 BP.
        int[] cards = {R.id.usdExchange, R.id.ucExchange, R.id.bpExchange};
        String[] amounts = {"5", "150", "3"};
        String[] results = {"Equals 300 UC", "Equals 2 USD", "Equals 297 BP"};
        for (int i = 0; i < cards.length; i++) {
            UcCalculator menu = open(UcCalculator.class, null, null);
            menu.findViewById(cards[i]).performClick();
            Intent next = shadowOf(menu).getNextStartedActivity();
            // Built from the intent the menu started, so the mode extra is the one the card
            // supplies.
            Calculate calc = Robolectric.buildActivity(Calculate.class, next).setup().get();
            calc.amountEditText.setText(amounts[i]);
            calc.CalculateBtn.performClick();
            assertEquals(results[i], calc.result.getText().toString());
        }
        Calculate calc = open(Calculate.class, "name", "USD TO UC");
        calc.CalculateBtn.performClick();
        assertEquals("Enter Amount!", ShadowToast.getTextOfLatestToast());
        calc.amountEditText.setText("2.5");
        calc.CalculateBtn.performClick();
        assertEquals("Floating Num not Allowed!", ShadowToast.getTextOfLatestToast());
        // Eleven digits exceed Integer.MAX_VALUE (2147483647) and must be refused with a toast;
        // after all three bad amounts the result is still empty.
        calc.amountEditText.setText("12345678901");
        calc.CalculateBtn.performClick();
        assertEquals("Amount too large!", ShadowToast.getTextOfLatestToast());
        assertEquals("", calc.result.getText().toString());
    }

    @Test
    public void tipCardsOpenTheirTips() {
        int[] cards = {R.id.googlePlayGift, R.id.onlineSurveys, R.id.eliteRoyal, R.id.googlePlayCredit};
        String[] titles = {"Google Play Gift Cards", "Online Surveys", "Elite Royale Pass", "Google Play Free Credit"};
        int[] pictures = {R.mipmap.tips1, R.mipmap.tips2, R.mipmap.tips3, R.mipmap.tips4};
        String[] texts = {"Some website", "Apps like Google Opinion", "It is the best way", "Google Play Store sends"};
        for (int i = 0; i < cards.length; i++) {
            UcWinActivity menu = open(UcWinActivity.class, null, null);
            menu.findViewById(cards[i]).performClick();
            TipsActivity tips = Robolectric.buildActivity(TipsActivity.class,
                    shadowOf(menu).getNextStartedActivity()).setup().get();
            assertEquals(titles[i], tips.titleTxt.getText().toString());
            // Robolectric's drawable shadow records the resource the image was created from, which
            // identifies the picture shown.
            assertEquals(pictures[i], shadowOf(tips.tipsImage.getDrawable()).getCreatedFromResId());
            // Only the opening words are compared, so the long tip texts need not be copied here.
            assertTrue(tips.tipsTxt.getText().toString().startsWith(texts[i]));
        }
    }

    @Test
    public void backIconsAndBackKeysGoWhereEachScreenSays() {
        String home = Home.class.getName();
        // Columns: screen, extra key, where the back icon leads and where the back key leads; null
        // means nothing is started. Calculate's icon returns to UcCalculator, while its back key
        // goes to Home.
        Object[][] screens = {
                {WinRoyalActivity.class, null, home, home},
                {ParticipateRoyalActivity.class, "ID", home, home},
                {UcCalculator.class, null, home, home},
                {Calculate.class, "name", UcCalculator.class.getName(), home},
                {UcWinActivity.class, null, home, home},
                {TipsActivity.class, "value", home, null}, // its back key only finishes
                {QuizUC.class, null, home, home}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) s[0];
            Activity activity = open(screen, (String) s[1], "Online Surveys");
            activity.findViewById(R.id.backToHome).performClick();
            assertEquals(screen.getSimpleName(), s[2], started(activity));
            assertTrue(activity.isFinishing());
            // A fresh screen is needed because the first one is already finishing.
            activity = open(screen, (String) s[1], "Online Surveys");
            activity.onBackPressed();
            assertEquals(screen.getSimpleName(), s[3], started(activity));
            assertTrue(activity.isFinishing());
        }
    }
}
