/*
 * Launches the Welcome splash under Robolectric and times when it opens Recharge. It uses the real
 * launcher intent, so the manifest entry is checked as well. The delay depends on a saved
 * welcomeScreenShown preference, which lasts across launches within one test, so a first launch
 * and a repeat launch are timed one after the other.
 */
package com.pro.earn.iikk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /** Starts the app as the launcher does and checks that Recharge opens exactly millis later. */
    private static void assertLaunchOpensRechargeAfter(long millis) {
        Context app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest; the next check fails if any other activity holds the
        // launcher entry.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage("com.pro.earn.iikk");
        assertEquals(new ComponentName(app, Welcome.class), launcher.getComponent());
        // Read before setup because building the activity can already move the clock, so the idle
        // time subtracts whatever has passed since.
        long start = SystemClock.uptimeMillis();
        Welcome welcome = Robolectric.buildActivity(Welcome.class, launcher).setup().get();
        // With millis 1000, start 500 and the clock at 520 after setup, this idles 979 ms to reach
        // 1499, one millisecond before the deadline.
        ShadowLooper.idleMainLooper(start + millis - 1 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(new ComponentName(app, Recharge.class), shadowOf(welcome).getNextStartedActivity().getComponent());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void firstLaunchSavesTheFlagAndWaitsOneSecondLaterLaunches700ms() {
        assertLaunchOpensRechargeAfter(1000);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("welcomeScreenShown", false));
        // The flag saved by the first launch makes this launch take the shorter delay.
        assertLaunchOpensRechargeAfter(700);
    }

    @Test
    public void pausingTheSplashFinishesItAndOpensNothingLater() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().pause().get();
        assertTrue(welcome.isFinishing());
        // A full second covers the longer of the two delays, so any start still pending would have
        // run by now.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
