// Replacement for the in-app update helper. It hands on to Play's app-update library. The Play
// Store is not here, so the manager is Play's own stand-in, FakeAppUpdateManager, which reports
// no update until a test's own call sets one.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdateManager {

    public interface InAppUpdateHandler {
        void onInAppUpdateError(int code, Throwable error);

        void onInAppUpdateStatus(InAppUpdateStatus status);
    }

    private final Activity activity;
    private final FakeAppUpdateManager appUpdateManager;
    private boolean resumeUpdates;
    private Constants.UpdateMode mode = Constants.UpdateMode.FLEXIBLE;
    private InAppUpdateHandler handler;

    private InAppUpdateManager(Activity activity) {
        this.activity = activity;
        appUpdateManager = new FakeAppUpdateManager(activity);
        appUpdateManager.registerListener(state -> report(state.installStatus()));
    }

    /** The request code served the old result-based flow; the Task-based flow needs none. */
    public static InAppUpdateManager Builder(Activity activity, int requestCode) {
        return new InAppUpdateManager(activity);
    }

    public InAppUpdateManager resumeUpdates(boolean resumeUpdates) {
        this.resumeUpdates = resumeUpdates;
        return this;
    }

    public InAppUpdateManager mode(Constants.UpdateMode mode) {
        this.mode = mode;
        return this;
    }

    /** The app shows its own Snackbar from its handler, so the helper's text goes unused. */
    public InAppUpdateManager snackBarMessage(String snackBarMessage) {
        return this;
    }

    public InAppUpdateManager snackBarAction(String snackBarAction) {
        return this;
    }

    public InAppUpdateManager handler(InAppUpdateHandler handler) {
        this.handler = handler;
        return this;
    }

    /** Play's manager, for a test to make an update available and move it along. */
    public FakeAppUpdateManager getAppUpdateManager() {
        return appUpdateManager;
    }

    public void checkForAppUpdate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(this::onAppUpdateInfo)
                .addOnFailureListener(e -> error(Constants.UPDATE_ERROR_CHECK, e));
    }

    public void completeUpdate() {
        appUpdateManager.completeUpdate();
    }

    private void onAppUpdateInfo(AppUpdateInfo info) {
        int type = mode == Constants.UpdateMode.FLEXIBLE ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE;
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            if (resumeUpdates) report(InstallStatus.DOWNLOADED);
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(type)) {
            appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(type))
                    .addOnFailureListener(e -> error(Constants.UPDATE_ERROR_START_FLOW, e));
        }
    }

    private void report(int installStatus) {
        if (handler != null) handler.onInAppUpdateStatus(new InAppUpdateStatus(installStatus));
    }

    private void error(int code, Throwable e) {
        if (handler != null) handler.onInAppUpdateError(code, e);
    }
}
