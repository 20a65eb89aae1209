/*
 * A FrameLayout that inflates a clock-in sticker layout, fills its name and count texts from one
 * of four bean types, and paints both texts with a horizontal two-color gradient. bindData sets
 * clockinName, clockinCount and stickerId, which the StickerItem getters later report. The size
 * getters read the measured root layout, so they return real sizes only after a measure pass.
 * setMatrix stores a transform and invalidates the view, and onDraw concatenates that transform
 * onto the canvas.
 */
package com.lorvodex.hey.taltanix.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lorvodex.hey.R;
import com.lorvodex.hey.taltanix.sticker.heyclockin.TaltaNixClockinMineBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.TaltaNixClockinPopularBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.HeyFollowClockinBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.createclockin.HeyCreateClockinBean;
import com.lorvodex.hey.widget.HeyStrokeTextView;

import java.util.Arrays;
import java.util.HashMap;

import app.post.edit.sticker.StickerItem;
import lib.app.common.font.FontLoader;

public final class HeyClockinSticker extends FrameLayout implements StickerItem {

    /**
     * Child views keyed by id, created lazily on first lookup.
     */
    public HashMap _$_findViewCache;

    /**
     * Starts as the identity matrix. setMMatrix stores the caller's reference rather than a copy.
     */
    public Matrix mMatrix = new Matrix();

    public String clockinName = "";

    /**
     * Set by bindData to the bean's count plus one, or to 1 for a popular bean. For example, a
     * stored count of 4 makes this 5.
     */
    public int clockinCount;

    public LinearGradient gradient;

    public HeyClockinSticker(@NonNull Context context) {
        this(context, null);
    }

    public HeyClockinSticker(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so each instance inflates its layout exactly once.
     */
    public HeyClockinSticker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // Looks up a child view by id and caches it for later calls.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View findViewById = (View) this._$_findViewCache.get(i);
        // A null result is stored too, but it reads back as a miss, so the lookup is repeated on
        // the next call.
        if (findViewById == null) {
            findViewById = findViewById(i);
            this._$_findViewCache.put(i, findViewById);
        }
        return findViewById;
    }

    public final void initView() {
        // Passing this as parent with attach true adds the inflated tree directly under this
        // frame.
        LayoutInflater.from(getContext()).inflate(R.layout.hey_clockin_sticker_layout, this, true);
        // ViewGroups skip onDraw by default; clearing the flag lets onDraw apply the matrix.
        setWillNotDraw(false);
    }

    /**
     * For an object of none of the four types, the fields keep their earlier values but the texts
     * are still redrawn. A follow bean with a null name updates clockinCount and then returns
     * before any view changes.
     */
    public final void bindData(Object object) {
        if (object instanceof TaltaNixClockinMineBean.DataBean) {
            clockinCount = ((TaltaNixClockinMineBean.DataBean) object).getCount() + 1;
            clockinName = ((TaltaNixClockinMineBean.DataBean) object).getName();
            ((TaltaNixClockinMineBean.DataBean) object).getEmoji();
            stickerId = String.valueOf(((TaltaNixClockinMineBean.DataBean) object).getId());
        } else if (object instanceof TaltaNixClockinPopularBean.DataBean) {
            clockinCount = 1;
            clockinName = ((TaltaNixClockinPopularBean.DataBean) object).getName();
            ((TaltaNixClockinPopularBean.DataBean) object).getEmoji();
            stickerId = String.valueOf(((TaltaNixClockinPopularBean.DataBean) object).getId());
        } else if (object instanceof HeyFollowClockinBean) {
            clockinCount = ((HeyFollowClockinBean) object).getCount() + 1;
            String name = ((HeyFollowClockinBean) object).getName();
            if (name == null) {
                return;
            }
            clockinName = name;
            ((HeyFollowClockinBean) object).getEmoji();
            stickerId = String.valueOf(((HeyFollowClockinBean) object).getId());
        } else if (object instanceof HeyCreateClockinBean) {
            clockinCount = ((HeyCreateClockinBean) object).getCount() + 1;
            clockinName = ((HeyCreateClockinBean) object).getName();
            stickerId = String.valueOf(((HeyCreateClockinBean) object).getId());
        }

        TextView tvClockinName = (TextView) _$_findCachedViewById(R.id.tv_clockin_name);
        tvClockinName.setText(new SpannableString(clockinName));

        // Measuring with 0, 0 uses UNSPECIFIED specs, which gives the text's natural width so the
        // gradient spans exactly the rendered name.
        _$_findCachedViewById(R.id.tv_clockin_name).measure(0, 0);
        TextView tvEditClockinName = (TextView) _$_findCachedViewById(R.id.tv_clockin_name);
        // Runs from x=0 to the measured width. The CLAMP mode repeats the edge colors past either
        // end.
        gradient = new LinearGradient(0, 0, tvEditClockinName.getMeasuredWidth(), 0,
                ContextCompat.getColor(getContext(), R.color.hey_clockin_name_gradient_color_start),
                ContextCompat.getColor(getContext(), R.color.hey_clockin_name_gradient_color_end),
                Shader.TileMode.CLAMP);

        TextPaint paint = ((TextView) _$_findCachedViewById(R.id.tv_clockin_name)).getPaint();
        paint.setShader(gradient);

        // The count text is given this typeface before it is measured, so the width reflects the
        // font it will use.
        Typeface typeface = FontLoader.loadTypeface("DIN-BlackItalic.otf", getContext());
        ((HeyStrokeTextView) _$_findCachedViewById(R.id.tv_sticker_clockin_count)).setTypeface(typeface);

        TextPaint clockinPaint = ((HeyStrokeTextView) _$_findCachedViewById(R.id.tv_sticker_clockin_count)).getPaint();
        clockinPaint.setShader(gradient);

        HeyStrokeTextView tvStickerClockinCount = (HeyStrokeTextView) _$_findCachedViewById(R.id.tv_sticker_clockin_count);
        String string = getContext().getResources().getString(R.string.hey_clockin_index);
        Object[] objArr = new Object[1];
        objArr[0] = clockinCount;

        // The count is passed as the single format argument. For example, clockinCount 5 fills the
        // resource's placeholder with 5.
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        tvStickerClockinCount.setText(format);

        _$_findCachedViewById(R.id.tv_sticker_clockin_count).measure(0, 0);
        HeyStrokeTextView tvClockinCount = (HeyStrokeTextView) _$_findCachedViewById(R.id.tv_sticker_clockin_count);
        gradient = new LinearGradient(0, 0, tvClockinCount.getMeasuredWidth(), 0,
                ContextCompat.getColor(getContext(), R.color.hey_clockin_name_gradient_color_start),
                ContextCompat.getColor(getContext(), R.color.hey_clockin_name_gradient_color_end),
                Shader.TileMode.CLAMP);

        HeyStrokeTextView tvClockinCount1 = (HeyStrokeTextView) _$_findCachedViewById(R.id.tv_sticker_clockin_count);
        TextPaint paint1 = tvClockinCount1.getPaint();
        paint1.setShader(gradient);

    }

    @Override
    public int getMatrixViewWidth() {
        // Before the first layout pass the measured size is 0.
        ConstraintLayout layoutRoot = (ConstraintLayout) _$_findCachedViewById(R.id.layout_root);
        return layoutRoot.getMeasuredWidth();
    }

    @Override
    public int getMatrixViewHeight() {
        ConstraintLayout layoutRoot = (ConstraintLayout) _$_findCachedViewById(R.id.layout_root);
        return layoutRoot.getMeasuredHeight();
    }

    /**
     * Not part of the overridden set here, and always 0.
     */
    public float getMatrixViewCenterX() {
        return 0;
    }

    @Override
    public int getMatrixViewStartMargin() {
        return 0;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        // Applies whatever matrix setMatrix last stored.
        canvas.concat(this.getMMatrix());
    }

    @Override
    public void setMatrix(@NonNull Matrix value) {
        setMMatrix(value);
        // Invalidation schedules a redraw so onDraw picks up the new transform.
        this.invalidate();
    }

    @Override
    public Matrix getMMatrix() {
        return this.mMatrix;
    }

    public void setMMatrix(@NonNull Matrix matrix) {
        this.mMatrix = matrix;
    }

    @Override
    public int getStickerPOIType() {
        return stickerPoiType;
    }

    @Override
    public String getStickerID() {
        return stickerId;
    }

    @Override
    public String getStickerName() {
        // Reports the count, not clockinName. For example, a count of 5 gives "5".
        return String.valueOf(clockinCount);
    }

    /**
     * Empty until bindData sees one of the four bean types.
     */
    public String stickerId = "";

    /**
     * Not assigned in this class, so getStickerURL returns "" unless it is set from outside.
     */
    public String stickerUrl = "";


    public String getStickerURL() {
        return stickerUrl;
    }

    /**
     * Defaults to 0, and nothing in this class assigns it.
     */
    public int stickerPoiType;

}
