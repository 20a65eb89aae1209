/*
 * Puts a WaveMusicLayoutV2 in a wrap-content slot of a FrameLayout, binds a long music name, sets
 * not-playing right after, runs the main looper and checks that the name TextView scrolls with a
 * marquee. Native graphics mode gives the chip real text measuring and drawing.
 */
package com.lorvodex.matrix.notedetail.r10.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvodex.matrix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The note image's music chip (WaveMusicLayoutV2): its wave and scrolling name follow the playing state. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaveMusicLayoutV2Test {

    @Test
    public void aPlayingStateSetRightAfterBindIsTheOneDrawn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        activity.setContentView(screen);
        WaveMusicLayoutV2 chip = new WaveMusicLayoutV2(activity);
        screen.addView(chip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));

        // The long name exceeds the chip's width, which is what makes a marquee matter.
        chip.bindMusic("Evening tide over the old harbour wall", true, false, null);
        // No looper run comes between bind and this call, so work posted by bindMusic runs only
        // after it; the assertion shows which state wins.
        chip.setPlaying(false);
        // This runs the work posted by both calls before the name is read.
        ShadowLooper.idleMainLooper();

        // not playing: the wave runs and the long name scrolls
        TextView name = chip.findViewById(R.id.musicNameTV);
        assertEquals(TextUtils.TruncateAt.MARQUEE, name.getEllipsize());
    }
}
