/*
 * Builds the danmaku tip dialog directly from a dependency that only supplies an activity, shows
 * it, and checks that clicking its confirm button dismisses it.
 */
package com.lorvodex.matrix.v2.danmaku.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.matrix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.matrix.danmaku.dialog.DanmakuTipBuilder;

/** The danmaku tip dialog, created as its code creates it: its confirm button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DanmakuDialogTest {

    @Test
    public void confirmClosesTheTip() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dependency only has to hand back the host activity.
        DanmakuDialog dialog = new DanmakuDialog(new DanmakuTipBuilder.DanmakuTipDependency() {
            @Override
            public AppCompatActivity activity() {
                return activity;
            }
        });
        dialog.show();
        // Lets the work posted by show run before checking that the dialog is showing.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.matrix_danmaku_tip_btn).performClick();
        // The dismissal is checked only after the main looper has drained.
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
    }
}
