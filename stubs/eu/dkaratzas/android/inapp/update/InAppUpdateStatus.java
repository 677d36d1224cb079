// Replacement for the in-app update helper, over Play's app-update library: the state of an
// update as Play's InstallStatus gives it.
package eu.dkaratzas.android.inapp.update;

import com.google.android.play.core.install.model.InstallStatus;

public class InAppUpdateStatus {
    private final int installStatus;

    InAppUpdateStatus(int installStatus) {
        this.installStatus = installStatus;
    }

    public boolean isDownloaded() {
        return installStatus == InstallStatus.DOWNLOADED;
    }
}
