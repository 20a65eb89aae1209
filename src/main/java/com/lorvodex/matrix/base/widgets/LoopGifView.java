/*
 * Image view that plays animated images a set number of times. setImageURI builds a controller
 * with auto-play turned off. getControllerBuilder attaches a listener that, once the final image
 * arrives as an AnimatedDrawable2, wraps its backend in LoopBackend with the view's loopCount and
 * starts playback itself. setLoopCount must therefore run before the image finishes loading to
 * take effect.
 */
package com.lorvodex.matrix.base.widgets;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.DraweeView;
import com.lorvodex.widgets.XYImageView;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 允许设置gif播放的循环次数
 */
public final class LoopGifView extends XYImageView {

    /**
     * Delegates every frame call to the wrapped backend but reports its own loop count, which the
     * drawable reads to decide when to stop.
     */
    public static final class LoopBackend extends com.facebook.fresco.animation.backend.AnimationBackendDelegate<com.facebook.fresco.animation.backend.AnimationBackend> {
        public final int loopCount;

        public int getLoopCount() {
            return this.loopCount;
        }

        public LoopBackend(com.facebook.fresco.animation.backend.AnimationBackend backend, int loopCount) {
            super(backend);
            this.loopCount = loopCount;
        }
    }

    /**
     * Set after the first start and never cleared, so the listener starts playback at most once
     * for this view.
     */
    public boolean animationStarted;
    public int loopCount;

    @Override
    public PipelineDraweeControllerBuilder getControllerBuilder() {
        PipelineDraweeControllerBuilder builder = super.getControllerBuilder();
        ((AbstractDraweeControllerBuilder) builder).setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                // Static images and other animatable types pass through untouched.
                if (animatable instanceof com.facebook.fresco.animation.drawable.AnimatedDrawable2) {
                    com.facebook.fresco.animation.drawable.AnimatedDrawable2 drawable = (com.facebook.fresco.animation.drawable.AnimatedDrawable2) animatable;
                    // loopCount is read here, when the final image is set, not when the URI is
                    // set.
                    LoopGifView.LoopBackend backend = new LoopGifView.LoopBackend(drawable.getAnimationBackend(), LoopGifView.this.loopCount);
                    drawable.setAnimationBackend(backend);
                    if (!animationStarted) {
                        animatable.start();
                        animationStarted = true;
                    }
                }
            }
        });
        return builder;
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {

        Uri imageuri = this.getImageUri();
        // A null URI, or the URI already shown, leaves the current controller as it is.
        if (uri != null) {
            if (!Intrinsics.areEqual(imageuri, uri)) {
                XYImageView.Companion.getUriHandler().onImageUriSet(uri);
                PipelineDraweeControllerBuilder builder = this.getControllerBuilder();
                builder.setCallerContext(callerContext);

                AbstractDraweeControllerBuilder uriBuilder = builder.setUri(uri);
                // Passing the old controller lets the pipeline reuse it rather than build a new
                // one from scratch.
                uriBuilder.setOldController(((DraweeView) LoopGifView.this).getController());
                // Auto-play is off so that the animation only starts after the loop-limited
                // backend is in place.
                uriBuilder.setAutoPlayAnimations(false);
                this.setController(((PipelineDraweeControllerBuilder) uriBuilder).build());
            }
        }
    }

    public final void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public LoopGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    public LoopGifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopGifView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // When the mask has bit 4 set, defStyleAttr is ignored and 0 is used instead, matching the
        // two-argument constructor.
        this(context, attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
