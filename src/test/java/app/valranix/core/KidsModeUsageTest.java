package app.valranix.core;

import static org.junit.Assert.assertTrue;

import com.lorvodex.android.index.IndexActivity;
import com.lorvodex.testkit.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Kids mode's use time: from the app's start (the Application registers ValraNixLifecycle), the time the app spends
 * in the foreground, from its first activity resumed to its last one stopped, is added to the day's use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KidsModeUsageTest {
    @Rule
    public final Screens screens = new Screens();

    @Test
    public void timeInTheForegroundCountsTowardsTheDaysUse() throws Exception {
        // the tracker is one for the JVM: forget the activities that earlier tests left resumed
        ValraNixLifecycle.lifecycleCallbacks.resumedActivities.clear();
        long before = ValraNixManager.INSTANCE.getTodayUsedTime();
        long start = System.currentTimeMillis();
        ActivityController<IndexActivity> screen = Robolectric.buildActivity(IndexActivity.class).setup();
        Thread.sleep(300);
        screen.pause().stop();
        long window = System.currentTimeMillis() - start;
        long used = ValraNixManager.INSTANCE.getTodayUsedTime() - before;
        assertTrue("used " + used + " ms of " + window, used >= 300 && used <= window);
    }
}
