/*
 * Checks the launch path under Robolectric. The manifest's launcher activity must be MainActivity,
 * which shows its version and, three seconds later, starts StartActivity and finishes. A flexible
 * update driven through Play's testing manager must end in a Restart Snackbar that installs it. A
 * database flag other than the expected one must leave the loading view up. The splash timer, the
 * update task and the database read all wait on the main looper, so each test idles it before
 * checking.
 */
package com.app.royal.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** J1 and J2: the splash gate, started as the launcher starts it; stubs/firebase-database.json holds Admin/App "On". */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherOpensSplashThenStartActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Asks the package manager for the manifest's MAIN/LAUNCHER activity, so the check follows
        // the manifest instead of naming MainActivity directly.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(main instanceof MainActivity);
        assertEquals("Version : 0.01", ((TextView) main.findViewById(R.id.version)).getText().toString());
        System.out.println("Started " + main.getClass().getSimpleName() + " from the launcher intent");

        // Idling 2900 ms and then 100 more brackets the delay: nothing may have started at 2.9 s,
        // and StartActivity must have started, with the splash finishing, by 3.0 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        System.out.println("Then " + next.getComponent().getShortClassName() + " opened");
    }

    /** J2: a flexible update, made available and downloaded through Play's stand-in. */
    @Test
    public void downloadedUpdateOffersRestart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeAppUpdateManager play = main.inAppUpdateManager.getAppUpdateManager();
        // 3 is the version code that the fake now offers.
        play.setUpdateAvailable(3);
        main.inAppUpdateManager.checkForAppUpdate();
        // Lets the fake's task deliver its result, so the success listener can start the flexible
        // flow and the fake can raise its confirmation dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isConfirmationDialogVisible());
        // These calls act out the user's consent and the download; each new install status reaches
        // the listener the helper registered, and DOWNLOADED reaches the screen's handler.
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();

        View bar = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("An update has just been downloaded.", ((TextView) bar).getText().toString());
        TextView restart = main.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Restart", restart.getText().toString());
        // The fake shows its install splash when completeUpdate is called after a finished
        // download, so this proves the Restart action calls it.
        restart.performClick();
        assertTrue(play.isInstallSplashScreenVisible());
    }

    @Test
    public void anyOtherFlagShowsLoadingAndStays() throws Exception {
        // Lowercase "on" differs from the default file's value only in case, so the screen must
        // compare the flag exactly for loading to stay up.
        File db = File.createTempFile("firebase", ".json");
        Files.write(db.toPath(), "{\"Admin\": {\"App\": \"on\"}}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", db.getPath());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(View.VISIBLE, main.Loading.getVisibility());
            assertEquals(View.GONE, main.SplashLayout.getVisibility());
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            // Cleared in finally, so later tests in the same JVM read the default file even when
            // an assertion fails.
            System.clearProperty("firebase.database.file");
        }
    }
}
