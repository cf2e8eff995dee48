/*
 * Holds app-wide settings as public static fields: the app name, store and policy links, a numeric
 * app ID, and a device ID that starts empty.
 */
package quarozo.mobilenumbertracker;

public class Glob {
    public static String app_name = "Mobile Number Tracker";
    public static String app_link = "https://play.google.com/store/apps/details?id=quarozo.mobilenumbertracker&hl=en";
    public static String acc_link = "https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en";
    public static String privacy_link = "http://privacy.example/";
    public static int appID = 396;
    /**
     * Public and non-final, so any class may assign it.
     */
    public static String DEVICE_ID = "";
    public static String GSM_link = "http://gcm.example/service/storeGCM/exampledeveloper";

}
