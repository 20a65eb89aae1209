/*
 * SeekBar for use inside a slide drawer. Each touch event is first handed to a lazily built
 * SlideDrawerTouchHelper, and the parent is then told not to intercept, so ancestors do not take
 * the drag. While the bar is enabled and its thumb drawable is in the pressed state, onDraw also
 * paints thumbText in white 15 dp type above the thumb. The helper is created on first access from
 * the ChildCompatFactory that the constructor hands to LazyKt.lazy.
 */
package com.lorvodex.matrix.base.widgets.slidedrawer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.ui.slidedrawer.SlideDrawerTouchHelper;

import lib.app.utils.screen.ScreenUtils2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public class NestedAppCompatSeekBar extends AppCompatSeekBar {

    /**
     * One property reference, built once in the static block, that describes the lazily created
     * helper.
     */
    public static final KProperty[] delegatedProperties;
    public final Lazy nestedChildCompatDelegate;
    public final TextPaint textPaint;
    /**
     * Distance of the text baseline above the view's top edge; onDraw negates it to get the y
     * coordinate.
     */
    public final float thumbTextOffset;
    /**
     * Starts empty. setThumbText only stores the new text, so it appears on the next redraw.
     */
    public String thumbText;

    private final SlideDrawerTouchHelper getMNestedChildCompat() {
        Lazy delegate = this.nestedChildCompatDelegate;
        KProperty property = delegatedProperties[0];
        return (SlideDrawerTouchHelper) delegate.getValue();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The helper sees every event, including ones the SeekBar goes on to consume, and its
        // return value is ignored.
        this.getMNestedChildCompat().onTouchEvent(event);
        ViewParent parent = this.getParent();
        if (parent != null) {
            // This is asked on every event, not only on ACTION_DOWN, so the request stays in force
            // for the whole drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        super.onDraw(canvas);
        // The pressed-thumb text is drawn only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Drawable thumb = this.getThumb();
            Intrinsics.checkExpressionValueIsNotNull(thumb, "thumb");
            int[] states = thumb.getState();

            boolean pressed = false;
            int count = states.length;
            // Stops at the first entry equal to the pressed state. For a state set of enabled and
            // pressed, pressed becomes true on the second entry. If no entry matches, it ends
            // false.
            for (int index = 0; index < count; index++) {
                int stateValue = states[index];
                pressed = stateValue == getPressedStateSet()[0];
                if (pressed) {
                    break;
                }
            }

            if (this.isEnabled() && pressed) {
                Drawable pressedThumb = this.getThumb();
                Intrinsics.checkExpressionValueIsNotNull(pressedThumb, "thumb");

                // Horizontal center of the thumb drawable. The text starts 17 dp to its left and
                // sits at y = -thumbTextOffset, above the bar.
                float x = pressedThumb.getBounds().exactCenterX();

                float offset = ScreenUtils2.dpToPx(17.0F);

                float offsetTextY = -thumbTextOffset;
                canvas.drawText(this.thumbText, x - offset , offsetTextY, textPaint);
            }

        }
    }

    public final void setThumbText(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.thumbText = text;
    }

    /**
     * Lazy initializer that builds the helper around this SeekBar with a gravity of 0.
     */
    final class ChildCompatFactory extends Lambda<SlideDrawerTouchHelper> implements Function0<SlideDrawerTouchHelper> {

        ChildCompatFactory() {
            super(0);
        }

        @Override
        public final SlideDrawerTouchHelper invoke() {
            return new SlideDrawerTouchHelper(NestedAppCompatSeekBar.this, 0);
        }
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NestedAppCompatSeekBar.class), "mNestedChildCompat", "getMNestedChildCompat()Lcom/lorvodex/matrix/base/widgets/slidedrawer/NestedChildCompat;");
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
    }

    public static final int[] getPressedStateSet() {
        return View.PRESSED_STATE_SET;
    }

    /**
     * Sets up the paint, the text offset and an empty label. The helper itself is not built until
     * it is first read.
     */
    public NestedAppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(ScreenUtils2.dpToPx(15.0F));
        this.textPaint = textPaint;
        this.thumbTextOffset = ScreenUtils2.dpToPx(10.0F);
        this.thumbText = "";
        this.nestedChildCompatDelegate = LazyKt.lazy(new ChildCompatFactory());
    }

}
