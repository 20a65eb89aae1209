/*
 * Shows TakeCouponSuccessTipLayout, taps it and checks three things: the action passed to showTip
 * ran, the tip is gone, and a runnable posted earlier on the activity's content view still ran.
 * ran[0] marks that other pending task and ran[1] marks the tip's action.
 */
package com.lorvodex.matrix.notedetail.r10.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import kotlin.Unit;

/** The coupon-claimed tip, shown as the goods cards show it: a tap runs its action and hides it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TakeCouponSuccessTipTest {

    @Test
    public void aTapOnTheTipLeavesTheWindowsOtherPendingTasks() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // An array lets the lambdas set flags that the test reads afterwards.
        boolean[] ran = new boolean[2];
        // The 1000 ms delay keeps this task pending when the tip is tapped, because nothing
        // advances the clock until the four-second idle.
        content.postDelayed(() -> ran[0] = true, 1000);
        TakeCouponSuccessTipLayout tip = new TakeCouponSuccessTipLayout(activity);
        tip.showTip("", () -> {
            ran[1] = true;
            return Unit.INSTANCE;
        });
        // Idling runs only tasks already due, so the tip's posted work runs but the delayed task
        // stays queued.
        ShadowLooper.idleMainLooper();

        tip.performClick();
        // Four seconds passes the 1000 ms delay, so ran[0] is true only if the tap left that task
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertTrue(ran[1]);
        assertEquals(View.GONE, tip.getVisibility());
        assertTrue(ran[0]);
    }
}
