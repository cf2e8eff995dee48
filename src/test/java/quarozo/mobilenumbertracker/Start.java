/*
 * Prints a readable transcript of a run on the console: launch() starts each activity from the
 * intent that led to it, and print() walks the visible view tree. The ad log lines come out
 * between those lines. The Map and Back steps need at least one number, because Map uses the last
 * lookup.
 */
package quarozo.mobilenumbertracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.concurrent.TimeUnit;

/**
 * The phone's part, and no more: launches the app from its launcher entry, then for each number in
 * -Dnumbers types it, taps Track, lets 4 s pass and prints the screen; then taps Map, starts what
 * MainActivity asked for and prints what that sent on; last it presses Back.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Sends Log output to stdout, so the ad events appear in order with the printed screens.
        ShadowLog.stream = System.out;
        Activity activity = launch(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        String numbers = System.getProperty("numbers", "");
        if (numbers.isEmpty()) {
            print(activity.findViewById(android.R.id.content));
            return;
        }
        // Numbers are not trimmed, so a space after a comma is typed into the field as well.
        for (String number : numbers.split(",")) {
            System.out.println("> " + number);
            ((EditText) activity.findViewById(R.id.editTextPhoneNumber)).setText(number);
            activity.findViewById(R.id.btnTrackNumber).performClick();
            // Idling moves the looper's clock forward, so delayed tasks, such as a timed
            // interstitial, run before the screen is printed.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            print(activity.findViewById(android.R.id.content));
        }
        System.out.println("> Map");
        activity.findViewById(R.id.btnMap).performClick();
        // The Map tap must have started an activity; otherwise the intent is null and launch()
        // throws.
        Activity next = launch(shadowOf(activity).getNextStartedActivity());
        Intent sent = shadowOf(next).getNextStartedActivity();
        System.out.println(next.getLocalClassName() + " sent " + sent.getAction() + " " + sent.getDataString());
        System.out.println("> Back");
        activity.onBackPressed();
        System.out.println("MainActivity finished: " + activity.isFinishing());
    }

    static Activity launch(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the target is not an Activity.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Goes depth-first; a hidden view is skipped together with all its children.
     */
    static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
            return;
        }
        Context context = view.getContext();
        // Every visible leaf view needs an id resource, since getResourceEntryName throws for a
        // view without one.
        String line = context.getResources().getResourceEntryName(view.getId()) + ":";
        if (view instanceof TextView) line += " " + ((TextView) view).getText();
        // An EditText is also a TextView, so its line carries both its text and any error.
        if (view instanceof EditText && ((EditText) view).getError() != null)
            line += " [error: " + ((EditText) view).getError() + "]";
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null)
            line += " " + context.getResources().getResourceEntryName(
                    shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
        System.out.println(line);
    }
}
