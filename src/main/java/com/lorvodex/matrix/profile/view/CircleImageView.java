/*
 * Shows an image on a filled circle of a given color with a drop shadow. From Lollipop on, the
 * shadow comes from view elevation. On older versions the background is a ShapeDrawable using
 * ShadowOvalShape, which paints a gradient circle with an inset filled circle over it, and
 * onMeasure grows the view by shadowRadius on every side. shadowRadius is shared by the view and
 * the shape. Animation start and end callbacks are passed on to an optional AnimationListener.
 */
package com.lorvodex.matrix.profile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation.AnimationListener;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

public class CircleImageView extends AppCompatImageView {

    /**
     * Shadow width in pixels, 3.5dp scaled by density; at density 2.0 it is 7.
     */
    public int shadowRadius;
    public AnimationListener mListener;

    public class ShadowOvalShape extends OvalShape {
        public RadialGradient gradient;
        public Paint paint = new Paint();

        public ShadowOvalShape(int radius) {
            CircleImageView.this.shadowRadius = radius;
            // The shape has no size yet here, so the working gradient is built when onResize runs.
            updateGradient((int) rect().width());
        }

        public final void updateGradient(int size) {
            // Integer division puts the center on a whole pixel, so a size of 101 gives 50.
            float center = size / 2;
            RadialGradient radialGradient = new RadialGradient(center, center, CircleImageView.this.shadowRadius, new int[]{1023410176, 0}, (float[]) null, Shader.TileMode.CLAMP);
            this.gradient = radialGradient;
            this.paint.setShader(radialGradient);
        }

        @Override // android.graphics.drawable.shapes.RectShape, android.graphics.drawable.shapes.Shape
        public void draw(Canvas canvas, Paint paint) {
            int width = CircleImageView.this.getWidth();
            int height = CircleImageView.this.getHeight();
            int radius = width / 2;
            float center = radius;
            float centerY = height / 2;
            // The full-radius circle takes the gradient paint, and the second circle, drawn over
            // it, takes the drawable's own paint with its color and shadow layer. Width 100 and
            // shadowRadius 7 give radii 50 and 43.
            canvas.drawCircle(center, centerY, center, this.paint);
            canvas.drawCircle(center, centerY, radius - CircleImageView.this.shadowRadius, paint);
        }

        @Override // android.graphics.drawable.shapes.RectShape
        public void onResize(float width, float height) {
            super.onResize(width, height);
            updateGradient((int) width);
        }
    }

    public CircleImageView(Context context, int color) {
        super(context);
        float density = getContext().getResources().getDisplayMetrics().density;
        int shadowYOffset = (int) (density * 1.75f);
        int shadowXOffset = (int) (0.0f * density);
        this.shadowRadius = (int) (3.5f * density);
        ShapeDrawable shapeDrawable;
        if (isLollipopOrLater()) {
            OvalShape ovalShape = new OvalShape();
            shapeDrawable = new ShapeDrawable(ovalShape);
            ViewCompat.setElevation(this, density * 4.0f);
        } else {
            // Without elevation the shadow is drawn by hand, so the view is padded to make room for it.
            shapeDrawable = new ShapeDrawable(new ShadowOvalShape(this.shadowRadius));
            // On these versions the paint's shadow layer is only drawn on a shape when the view
            // renders through a software layer.
            setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.getPaint());
            // The shadow offset is 0 horizontally and 1.75dp down; at density 2.0 that is 3 pixels
            // after truncation.
            shapeDrawable.getPaint().setShadowLayer(this.shadowRadius, shadowXOffset, shadowYOffset, 503316480);
            int padding = this.shadowRadius;
            setPadding(padding, padding, padding, padding);
        }
        shapeDrawable.getPaint().setColor(color);
        ViewCompat.setBackground(this, shapeDrawable);
    }

    public final boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @Override // androidx.appcompat.widget.AppCompatImageView, android.view.View
    public void onAnimationEnd() {
        super.onAnimationEnd();
        AnimationListener animationListener = this.mListener;
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override // androidx.appcompat.widget.AppCompatImageView, android.view.View
    public void onAnimationStart() {
        super.onAnimationStart();
        AnimationListener animationListener = this.mListener;
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override // android.widget.ImageView, android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isLollipopOrLater()) {
            // Adds shadowRadius on both sides, matching the padding set in the constructor, so a
            // 40 pixel measure becomes 54 with shadowRadius 7.
            setMeasuredDimension(getMeasuredWidth() + (this.shadowRadius * 2), getMeasuredHeight() + (this.shadowRadius * 2));
        }
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.mListener = animationListener;
    }

    @Override // android.view.View
    public void setBackgroundColor(int color) {
        // Only recolors the existing oval paint. With any other background the call does nothing,
        // and super is never called.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        }
    }
}
