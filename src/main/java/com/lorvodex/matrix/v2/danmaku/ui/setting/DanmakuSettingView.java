/*
 * The danmaku settings panel, holding a speed seek bar and a transparency seek bar, each paired
 * with a label. The two setters move a bar and then refresh its label from the same input value,
 * and the labels can also be refreshed through their public update methods; all child views come
 * from an id-keyed cache built on first lookup.
 */
package com.lorvodex.matrix.v2.danmaku.ui.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvodex.matrix.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import master.flame.danmaku.danmaku.model.AlphaValue;

public final class DanmakuSettingView extends ConstraintLayout {
    public HashMap viewCache;

    public DanmakuSettingView(Context context) {
        // Mask 6 drops both attrs and defStyleAttr; the two-argument form passes mask 4 and keeps
        // attrs.
        this(context, null, 0, 6, null);
    }

    public DanmakuSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public DanmakuSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    // Default-argument bridge: bit 2 drops attrs, bit 4 drops defStyleAttr.
    public DanmakuSettingView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }


    // Looks a child view up by id once and caches it.
    public View findCachedView(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();

        View view;
        Object found;
        if (this.viewCache.get(id) != null) {
            Object cached = this.viewCache.get(id);
            view = (View) cached;
        } else {
            found = this.findViewById(id);
            this.viewCache.put(id, found);
            view = (View) found;
        }

        return view;
    }

    /**
     * Expects a step from 0 to 4; the bar takes the value as it is and updateSpeedText picks the
     * label.
     */
    public final void setSpeedProgress(int speedProgress) {
        AppCompatSeekBar seekBar = (AppCompatSeekBar) this.findCachedView(R.id.matrix_danmaku_setting_speed);
        Intrinsics.checkExpressionValueIsNotNull(seekBar, "matrix_danmaku_setting_speed");
        seekBar.setProgress(speedProgress);
        this.updateSpeedText(speedProgress);
    }

    public final void setTransparencyProgress(int progress) {
        AppCompatSeekBar seekBar = (AppCompatSeekBar) this.findCachedView(R.id.matrix_danmaku_setting_transparency);
        Intrinsics.checkExpressionValueIsNotNull(seekBar, "matrix_danmaku_setting_transparency");
        // The bar position is the value minus 51 while the label uses the unshifted value, so
        // progress 100 puts the bar at 49 but the label is computed from 100.
        seekBar.setProgress(progress - 51);
        this.updateTransparencyText(progress);
    }

    public final void updateSpeedText(int progress) {
        int stringRes;
        // Steps 0 to 4 map to the five labels in order; any other value shows the third label, the
        // same as step 2.
        switch (progress) {
            case 0:
                stringRes = R.string.matrix_danmaku_setting_speed_1;
                break;
            case 1:
                stringRes = R.string.matrix_danmaku_setting_speed_2;
                break;
            case 2:
                stringRes = R.string.matrix_danmaku_setting_speed_3;
                break;
            case 3:
                stringRes = R.string.matrix_danmaku_setting_speed_4;
                break;
            case 4:
                stringRes = R.string.matrix_danmaku_setting_speed_5;
                break;
            default:
                stringRes = R.string.matrix_danmaku_setting_speed_3;
        }
        ((TextView) findCachedView(R.id.matrix_danmaku_setting_speed_text)).setText(stringRes);
    }

    public final void updateTransparencyText(int progress) {
        // The value becomes a float before dividing by AlphaValue.MAX so the fraction is not lost
        // to integer division; a value equal to AlphaValue.MAX shows 100.
        float ratio = (float) progress;
        ratio /= AlphaValue.MAX;
        // The cast truncates, so a ratio of 0.999 shows 99 rather than 100.
        int percent = (int) (ratio * (float) 100);
        TextView textView = (TextView) findCachedView(R.id.matrix_danmaku_setting_transparency_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "matrix_danmaku_setting_transparency_text");
        textView.setText(this.getContext().getString(R.string.matrix_video_feed_vote_sticker_option_percent, new Object[]{percent}));
    }

}
