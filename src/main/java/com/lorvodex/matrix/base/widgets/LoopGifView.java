package com.lorvodex.matrix.base.widgets;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.DraweeView;
import com.lorvodex.widgets.XYImageView;

import l.o.h.a.a.d;
import l.o.h.c.b;
import l.o.h.c.c;
import l.o.k.k.h_2;

import p.z.c.g;
import p.z.c.n;

/**
 * 允许设置gif播放的循环次数
 */
public final class LoopGifView extends XYImageView {

    /**
     * Wraps an animation backend so that its loop count is replaced by the view's configured
     * loopCount.
     */
    public static final class LoopBackend extends l.o.i.a.a.b<l.o.i.a.a.a> {
        public final int loopCount;

        public int b() {
            return this.loopCount;
        }

        public LoopBackend(l.o.i.a.a.a backend, int loopCount) {
            super(backend);
            this.loopCount = loopCount;
        }
    }

    public boolean animationStarted;
    public int loopCount;

    @Override
    public d getControllerBuilder() {
        // Each call adds a new listener to the builder. Every final image set re-wraps the backend
        // with the current loopCount.
        d builder = (d) super.getControllerBuilder();
        ((b) builder).a(new c<h_2>() {
            @Override
            public void onFinalImageSet(String id, h_2 imageInfo, Animatable animatable) {
                if (animatable instanceof l.o.i.a.c.a) {
                    l.o.i.a.c.a drawable = (l.o.i.a.c.a) animatable;
                    LoopGifView.LoopBackend backend = new LoopGifView.LoopBackend(drawable.b(), LoopGifView.this.loopCount);
                    drawable.a(backend);
                    // Autostart happens only for the first animation this view receives. Later
                    // images get the loop setting but are not started here.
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

        // Setting a null URI or the same URI again does nothing, so the existing controller and
        // animation are kept.
        Uri imageuri = this.getImageUri();
        if (uri != null) {
            if (!n.a(imageuri, uri)) {
                XYImageView.Companion.getUriHandler().onImageUriSet(uri);
                d builder = (d) this.getControllerBuilder();
                builder.a(callerContext);

                b uriBuilder = builder.a(uri);
                // The old controller is reused where possible, and autoplay is turned off so that
                // the listener controls when playback starts.
                uriBuilder.a(((DraweeView) LoopGifView.this).getController());
                uriBuilder.a(false);
                this.setController(((d) uriBuilder).build());
            }
        }
    }

    public final void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public LoopGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        n.b(context, "context");
        n.b(attrs, "attrs");
        super(context, attrs, defStyleAttr);
    }

    public LoopGifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Bit 4 of mask means defStyleAttr was not supplied, in which case it defaults to 0.
     */
    public LoopGifView(Context context, AttributeSet attrs, int defStyleAttr, int mask, g marker) {
        if ((mask & 4) != 0) {
            defStyleAttr = 0;
        }

        this(context, attrs, defStyleAttr);
    }
}
