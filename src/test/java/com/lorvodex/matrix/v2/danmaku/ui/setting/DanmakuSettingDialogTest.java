/*
 * Shows the danmaku settings sheet from a dependency that only supplies an activity, then drags
 * its speed and transparency bars with synthetic touches. It checks the labels, the values written
 * to the default key-value store, and the change events posted on the event bus. It finally closes
 * the sheet.
 */
package com.lorvodex.matrix.v2.danmaku.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvodex.matrix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.core.utils.storage.KeyValueStore;
import app.danmaku.tracking.DanmakuSettingChangeEvent;
import app.danmaku.tracking.SettingType;
import app.matrix.danmaku.setting.DanmakuSettingBuilder;
import app.util.bus.EventBus;

/** The danmaku settings sheet, created as its code creates it: dragging a bar stores the value for the danmaku. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DanmakuSettingDialogTest {

    @Test
    public void draggingTheBarsStoresSpeedAndTransparency() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<DanmakuSettingChangeEvent> events = new ArrayList<>();
        // Subscribes before the dialog exists so that every event the drags post lands in order in
        // the list.
        EventBus.observe(DanmakuSettingChangeEvent.class).subscribe(events::add);

        DanmakuSettingDialog dialog = new DanmakuSettingDialog(new DanmakuSettingBuilder.DanmakuSettingDependency() {
            @Override
            public AppCompatActivity activity() {
                return activity;
            }
        });
        dialog.show();
        ShadowLooper.idleMainLooper();

        // Nothing stored yet: normal speed (step 2 of 0..4) and fully opaque.
        SeekBar speed = dialog.findViewById(R.id.matrix_danmaku_setting_speed);
        SeekBar transparency = dialog.findViewById(R.id.matrix_danmaku_setting_transparency);
        // With nothing stored, the bars are expected to start at 2 and 204, which show as Normal
        // and 100%.
        assertEquals(2, speed.getProgress());
        assertEquals(204, transparency.getProgress());
        assertEquals("Normal", text(dialog, R.id.matrix_danmaku_setting_speed_text));
        assertEquals("100%", text(dialog, R.id.matrix_danmaku_setting_transparency_text));

        // The bar's width is its right end and 0 its left end, so speed goes to its top step and
        // transparency to its lowest.
        drag(speed, speed.getWidth());
        drag(transparency, 0);

        assertEquals("Fastest", text(dialog, R.id.matrix_danmaku_setting_speed_text));
        assertEquals("20%", text(dialog, R.id.matrix_danmaku_setting_transparency_text));
        KeyValueStore store = KeyValueStore.getDefault();
        // Reading with a default of -1 distinguishes a stored value from nothing stored. Speed's
        // top step is stored as 4, and the 20% transparency as 51.
        assertEquals(4, store.getInt("danmakuScrollSpeedFactor", -1));
        assertEquals(51, store.getInt("danmakuTransparency", -1));
        // The speed event carries its start value 2 and its stop value 4; only the type and stop
        // value of the transparency event are checked.
        assertEquals(new DanmakuSettingChangeEvent(SettingType.SPEED, 2, 4), events.get(0));
        assertEquals(SettingType.TRANSPARENCY, events.get(1).getType());
        assertEquals(51, events.get(1).getStopValue());

        dialog.findViewById(R.id.danmakuSettingClose).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /**
     * Presses at the bar's middle, moves to toX, then lifts there, at 10 ms steps. Idling
     * afterwards lets the listeners' posted work finish before anything is read.
     */
    private static void drag(SeekBar bar, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static String text(DanmakuSettingDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
