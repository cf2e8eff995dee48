/*
 * Runs MainActivity under Robolectric and checks the screen, the number lookups, the hand-off to
 * the map and when the ads load and show. Each test starts the app from its launcher entry, and
 * the helpers drive the real widgets. Ad activity is counted from the lines that the ad classes
 * log under the tag "Ads".
 */
package quarozo.mobilenumbertracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Starts the activity from the package's launcher intent, so the test also fails if the
     * launcher entry stops pointing at MainActivity; setup() takes it through create, start and
     * resume.
     */
    private static MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Returns the error text when the field reports one; otherwise it returns the company line,
     * with " | " and the location line added only when the location view is visible.
     */
    private static String track(MainActivity activity, String number) {
        EditText field = activity.findViewById(R.id.editTextPhoneNumber);
        field.setText(number);
        // Clears any error left by an earlier call, so that an old error is not read as this
        // lookup's result.
        field.setError(null);
        activity.findViewById(R.id.btnTrackNumber).performClick();
        if (field.getError() != null) return "error: " + field.getError();
        String shown = ((TextView) activity.findViewById(R.id.textViewCompany)).getText().toString();
        TextView location = activity.findViewById(R.id.textViewLocation);
        return location.isShown() ? shown + " | " + location.getText() : shown;
    }

    /**
     * Counts the log lines, not the calls, so a message logged twice counts as 2.
     */
    private static long adLogs(String message) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.contains(message)).count();
    }

    @Test
    public void startShowsTheScreenAndLoadsTheBanner() {
        MainActivity activity = launch();
        assertTrue(activity.findViewById(R.id.editTextPhoneNumber).isShown());
        assertTrue(activity.findViewById(R.id.btnTrackNumber).isShown());
        assertFalse(activity.findViewById(R.id.layoutResult).isShown());
        assertTrue(activity.findViewById(R.id.adView).isShown());
        assertEquals(1, adLogs("banner loaded"));
    }

    @Test
    public void offlineTheBannerIsGone() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the banner is expected to be GONE and never loaded.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = launch();
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(0, adLogs("banner loaded"));
    }

    @Test
    public void trackShowsOperatorLocationAndImage() {
        MainActivity activity = launch();
        // The expected text shows that "+91" is dropped before the lookup: 9810 is "9810 AT DL" in
        // the series, AT gives Bharti Airtel Ltd. and DL gives Delhi NCR.
        assertEquals("Operating Company : Bharti Airtel Ltd. | Location : Delhi NCR",
                track(activity, "+919810012345"));
        ImageView image = activity.findViewById(R.id.imageProvider);
        assertEquals(R.drawable.airtel, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void trackRules() {
        MainActivity activity = launch();
        // A leading 0 is dropped too: 9820 is "VF MU", which gives Vodafone India Ltd. in Mumbai.
        assertEquals("Operating Company : Vodafone India Ltd. | Location : Mumbai", track(activity, "09820"));
        assertEquals("Operating Company : TATA Teleservices Ltd. | Location : Delhi NCR", track(activity, "9212"));
        // The 93xx entry "9320 MU" gives no operator code in the series, yet Reliance is expected,
        // so the fixed ranges get their company some other way.
        assertEquals("Operating Company : Reliance Communication Ltd. | Location : Mumbai", track(activity, "9320123456"));
        assertEquals("Operating Company : Bharat Sanchar Nigam Ltd. | Location : Kerala", track(activity, "9447"));
        assertEquals(R.drawable.cellone, activity.getImage());
        String invalid = "Number Not Valid Or Number is not present in Database";
        // Neither 6912 nor 9000 has an entry in the series string, so both get the not-found text.
        assertEquals(invalid, track(activity, "6912345678"));
        assertEquals(invalid, track(activity, "9000123456"));
        assertEquals("error: Please Enter First 4 digit of Your Mobile Number", track(activity, ""));
        assertEquals("error: Please Enter Only Digits", track(activity, "98a1"));
        // After "+91" only three digits remain, which is too few for a prefix.
        assertEquals("error: Please Enter at first first 4 digits of your Mobile Number", track(activity, "+91981"));
        assertEquals("error: Mobile Number Can not exceed 10 Digits", track(activity, "98100123456"));
    }

    @Test
    public void mapHandsTheLocationToTheMapApp() {
        MainActivity activity = launch();
        track(activity, "9435123456");
        activity.findViewById(R.id.btnMap).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Location.class.getName(), intent.getComponent().getClassName());
        // create() alone is enough, because Location does all its work in onCreate.
        Location location = Robolectric.buildActivity(Location.class, intent).create().get();
        Intent map = shadowOf(location).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Traced: 9435 maps to AS, which is Assam at 26.1445, 91.7362, and Uri.encode leaves
        // "Assam" as it is.
        assertEquals("geo:26.1445,91.7362?q=26.1445,91.7362(Assam)", map.getDataString());
        assertTrue(location.isFinishing());
        assertEquals(1, adLogs("AdMob interstitial admob-interstitial-placeholder shown"));
        // Two loads against one show: the load at start and one more after the Map tap's
        // interstitial.
        assertEquals(2, adLogs("AdMob interstitial admob-interstitial-placeholder loaded"));
    }

    @Test
    public void facebookInterstitialShowsOnceAfterLookups() {
        MainActivity activity = launch();
        track(activity, "9810");
        // The interstitial is expected to show between 1 s and 2 s after the second lookup, which
        // is 3 to 4 s after the first, and only once for both lookups.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        track(activity, "9811");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, adLogs("Facebook interstitial fb-interstitial-placeholder shown"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, adLogs("Facebook interstitial fb-interstitial-placeholder shown"));
        assertFalse(activity.fbshow);
        // Duration.ZERO here means no task is left scheduled on the main looper.
        assertEquals(Duration.ZERO, shadowOf(activity.getMainLooper()).getNextScheduledTaskTime());
        assertEquals(2, adLogs("Facebook interstitial fb-interstitial-placeholder loaded"));
    }

    @Test
    public void backFinishesThenShowsTheInterstitial() {
        MainActivity activity = launch();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(1, adLogs("AdMob interstitial admob-interstitial-placeholder shown"));
    }
}
