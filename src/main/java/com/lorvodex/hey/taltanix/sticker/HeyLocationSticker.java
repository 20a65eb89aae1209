/*
 * Shows a location name as a sticker view. The constructor inflates its own layout. bindLocation
 * copies a LocationDetailBean's name, id and POI type into fields and styles the name as
 * underlined gradient text. The StickerItem getters return those fields and the root layout's
 * measured size. The transform given to setMatrix is applied in onDraw, while the size getters
 * only return real values once a measure pass has run.
 */
package com.lorvodex.hey.taltanix.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lorvodex.hey.R;
import com.lorvodex.hey.taltanix.poi.bean.LocationDetailBean;

import java.util.HashMap;

import app.post.edit.sticker.StickerItem;
import lib.app.utils.screen.ScreenUtils2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hey编辑页-位置标签贴纸
 */
public final class HeyLocationSticker extends FrameLayout implements StickerItem {

    /**
     * Transform concatenated onto the canvas in onDraw. setMatrix and setMMatrix store the
     * caller's object itself, so later changes the caller makes to it show on the next draw.
     */
    public Matrix mMatrix = new Matrix();

    public String stickerName = "";

    public String stickerId = "";

    /**
     * Nothing in this class assigns it, so getStickerURL returns the empty string unless other
     * code writes this public field.
     */
    public String stickerUrl = "";

    /**
     * POI type copied from the bean in bindLocation; stays 0 until then.
     */
    public int poiType = 0;
    public HashMap _$_findViewCache;

    /**
     * Looks up a child by id once and keeps it in a HashMap keyed by the id. A miss stores null,
     * and get then returns null again, so an id that is not found is searched again on every call.
     */
    public View _$_findCachedViewById(int i2) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
        if (view == null) {
            view = findViewById(i2);
            this._$_findViewCache.put(Integer.valueOf(i2), view);
        }
        return view;
    }

    /**
     * Horizontal shader built in bindLocation over the name's measured width. It is also set on
     * the TextView's paint, so it colours the text until the next bind replaces it.
     */
    public LinearGradient gradient;

    public HeyLocationSticker(Context context) {
        this(context, null);
    }

    public HeyLocationSticker(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HeyLocationSticker(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // initView inflates the layout as children of this view, so the child lookups in
        // bindLocation and the size getters work right after construction.
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.hey_location_sticker_layout, this, true);
        // FrameLayout skips onDraw by default; clearing this flag makes onDraw run so the matrix
        // gets applied.
        setWillNotDraw(false);
    }

    @Override
    public void setMatrix(Matrix matrix) {
        Intrinsics.checkParameterIsNotNull(matrix, "value");
        setMMatrix(matrix);
        // Requests a redraw so onDraw applies the new matrix.
        invalidate();
    }

    public final void bindLocation(LocationDetailBean locationDetailBean) {
        Intrinsics.checkParameterIsNotNull(locationDetailBean, "data");
        // The bean's values are kept so the StickerItem getters can report them after binding.
        this.stickerName = locationDetailBean.getName();
        this.stickerId = locationDetailBean.getPoi_id();
        this.poiType = locationDetailBean.getPoi_type();

        SpannableString spannableString = new SpannableString(locationDetailBean.getName());
        // The underline spans the whole name; an empty name gives a zero-length span.
        spannableString.setSpan(new UnderlineSpan(), 0, locationDetailBean.getName().length(), 0);

        TextView textView = (TextView)_$_findCachedViewById(R.id.tv_location);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_location");
        // Caps the text width at four fifths of the screen. On a 1080-pixel-wide screen that is
        // (1080 * 4) / 5 = 864 pixels, with integer division dropping any remainder.
        textView.setMaxWidth((ScreenUtils2.getScreenWidth() * 4) / 5);
        TextView textView2 = (TextView)_$_findCachedViewById(R.id.tv_location);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_location");
        textView2.setText(spannableString);
        TextView textView3 = (TextView)_$_findCachedViewById(R.id.tv_location);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_location");
        TextPaint textPaint = textView3.getPaint();
        Intrinsics.checkExpressionValueIsNotNull(textPaint, "tv_location.paint");
        textPaint.setAntiAlias(true);
        ((TextView) _$_findCachedViewById(R.id.tv_location)).measure(0, 0);
        TextView textView4 = (TextView)_$_findCachedViewById(R.id.tv_location);
        Intrinsics.checkExpressionValueIsNotNull(textView4, "tv_location");
        // The gradient runs from x = 0 to the measured text width between two colour resources.
        // CLAMP repeats the end colours past either end, so for a 300-pixel-wide name everything
        // beyond x = 300 keeps the second colour.
        this.gradient = new LinearGradient(0.0f, 0.0f, (float) textView4.getMeasuredWidth(), 0.0f, ContextCompat.getColor(getContext(), R.color.hey_9268FF), ContextCompat.getColor(getContext(), R.color.hey_82C0FF), Shader.TileMode.CLAMP);
        TextView textView5 = (TextView)_$_findCachedViewById(R.id.tv_location);
        Intrinsics.checkExpressionValueIsNotNull(textView5, "tv_location");
        TextPaint textPaint2 = textView5.getPaint();
        Intrinsics.checkExpressionValueIsNotNull(textPaint2, "tv_location.paint");
        textPaint2.setShader(this.gradient);
    }

    @Override
    public Matrix getMMatrix() {
        return this.mMatrix;
    }

    public float getMatrixViewCenterX() {
        // Always 0, like the start margin below.
        return 0.0f;
    }

    @Override
    public int getMatrixViewHeight() {
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(R.id.layout_root);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "layout_root");
        // Measured height of the root layout, which is 0 until the view has been measured; the
        // width getter below behaves the same way.
        return constraintLayout.getMeasuredHeight();
    }

    @Override
    public int getMatrixViewStartMargin() {
        return 0;
    }

    @Override
    public int getMatrixViewWidth() {
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(R.id.layout_root);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "layout_root");
        return constraintLayout.getMeasuredWidth();
    }

    @Override
    public String getStickerID() {
        return this.stickerId;
    }

    @Override
    public String getStickerName() {
        return this.stickerName;
    }

    @Override
    public int getStickerPOIType() {
        return this.poiType;
    }

    public String getStickerURL() {
        return this.stickerUrl;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        // The canvas is not restored after this concat, so the matrix also transforms the children
        // the framework draws next on the same canvas.
        canvas.concat(getMMatrix());
    }

    public void setMMatrix(Matrix matrix) {
        Intrinsics.checkParameterIsNotNull(matrix, "<set-?>");
        this.mMatrix = matrix;
    }
}
