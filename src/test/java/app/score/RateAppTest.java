/*
 * Checks AppScoreManager's action counter and the rating screen it opens. openAfterThreeActions
 * records three actions of mixed types and expects the rating activity to start only on the third,
 * not again on a fourth. It then builds that activity from the captured intent. tapStar clicks one
 * star in the latest dialog. Five stars replace the rating dialog with a guide, whose button opens
 * the store page for the app's package. Three stars show a thank-you toast and finish the screen
 * after a delay.
 */
package app.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.lorvodex.lurker.appscore.R;
import com.lorvodex.lurker.appscore.ui.AppScoreDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Rate the app: the third counted action (likes, collects, shares together) opens the rating dialog, once a
 * version; five stars lead on to the store, fewer get a thank-you and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RateAppTest {

    /**
     * Like and share make two counted actions and start nothing; collect makes three and starts
     * the rating activity. The next like must start nothing more.
     */
    private static AppScoreDialogActivity openAfterThreeActions() {
        Application app = RuntimeEnvironment.getApplication();
        AppScoreManager.INSTANCE.recordAction(app, "trigger_type_like");
        AppScoreManager.INSTANCE.recordAction(app, "trigger_type_share");
        assertNull(shadowOf(app).getNextStartedActivity());
        AppScoreManager.INSTANCE.recordAction(app, "trigger_type_collect");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(AppScoreDialogActivity.class.getName(), intent.getComponent().getClassName());
        AppScoreManager.INSTANCE.recordAction(app, "trigger_type_like");
        assertNull(shadowOf(app).getNextStartedActivity());
        return Robolectric.buildActivity(AppScoreDialogActivity.class, intent).setup().get();
    }

    /**
     * Indexes are zero-based, so 4 is the fifth star and 2 the third. Idling runs the work the
     * click posts to the main thread.
     */
    private static void tapStar(int index) {
        ViewGroup stars = ShadowDialog.getLatestDialog().findViewById(R.id.markScoreLlContainer);
        stars.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fiveStarsLeadToTheStore() {
        AppScoreDialogActivity screen = openAfterThreeActions();
        // The rating dialog is kept so the next check can tell the guide dialog apart from it.
        Dialog rating = ShadowDialog.getLatestDialog();
        tapStar(4);
        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotSame(rating, guide);
        guide.findViewById(R.id.mGuideAppMarketTvGoMarket).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The store link is built from the screen's own package name.
        assertEquals("market://details?id=" + screen.getPackageName(), market.getDataString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fewerStarsThankAndClose() {
        AppScoreDialogActivity screen = openAfterThreeActions();
        tapStar(2);
        assertEquals(screen.getString(R.string.lurker_thanks), ShadowToast.getTextOfLatestToast());
        // Moving the clock 300 ms forward runs the delayed finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(screen.isFinishing());
    }
}
