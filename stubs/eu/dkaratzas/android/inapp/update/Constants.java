// Replacement for the in-app update helper, over Play's app-update library: its settings and
// the error codes that it reports.
package eu.dkaratzas.android.inapp.update;

public class Constants {
    public static final int UPDATE_ERROR_CHECK = 100;
    public static final int UPDATE_ERROR_START_FLOW = 101;

    public enum UpdateMode {
        FLEXIBLE,
        IMMEDIATE
    }
}
