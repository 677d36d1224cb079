/*
 * Tests the consent screen and the Home menu: the consent dialog's agree and disagree buttons, the
 * privacy and profile links, Home's four tiles and its invite share, and the press-back-twice exit
 * that Home and MainActivity share. started() is also used by the other test classes to name the
 * activity a screen launched.
 */
package com.app.royal.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J3 start and consent, J4 the home menu, and the double back press of Home and MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

    /** The class that the activity started last, or null. */
    static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call reads a different
        // launch, or null once none are left.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void agreeOpensHomeAndDisagreeCloses() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.StartBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.agree).performClick();
        assertEquals(Home.class.getName(), started(start));
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());

        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.StartBtn.performClick();
        // Disagree only closes the screen; no other activity is launched.
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree).performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void linkButtonsOpenTheirPages() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Both link buttons must fire plain ACTION_VIEW intents; the test pins their exact
        // addresses.
        start.privacyBtn.performClick();
        Intent privacy = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/privacy-and-policy.html", privacy.getDataString());
        start.fbBtn.performClick();
        assertEquals("https://www.instagram.com/sample.profile/",
                shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void homeTilesOpenTheirScreens() {
        int[] tiles = {R.id.winRoyalPass, R.id.winRewards, R.id.ucCalculator, R.id.ucQuiz};
        Class<?>[] screens = {WinRoyalActivity.class, UcWinActivity.class, UcCalculator.class, QuizUC.class};
        // Tiles and screens pair by index, and a new Home is built for each tile because every
        // tile finishes it.
        for (int i = 0; i < tiles.length; i++) {
            Home home = Robolectric.buildActivity(Home.class).setup().get();
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), started(home));
            assertTrue(home.isFinishing());
        }
    }

    @Test
    public void inviteSharesTheInviteText() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Invite must wrap an ACTION_SEND intent in a chooser, where it sits under EXTRA_INTENT,
        // and must leave Home open.
        home.Invite.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download This App for Win Free Royal Pass"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() throws Exception {
        for (Class<? extends Activity> screen : java.util.List.of(Home.class, MainActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            activity.onBackPressed();
            // The first press only warns, and the screen stays open.
            assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            Thread.sleep(1000); // the screens time the presses by the wall clock
            // One second is inside the two-second window, so this press must finish the screen.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }
}
