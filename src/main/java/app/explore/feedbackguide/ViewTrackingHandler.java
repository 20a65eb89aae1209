/*
 * Handler that, on any message, stops view tracking for one view and then hides it. The view is
 * kept through a lazily created WeakReference. Each message acts only if the view is still
 * reachable and currently visible. Message content is ignored, so every message triggers the same
 * stop-then-hide sequence.
 */
package app.explore.feedbackguide;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

import app.core.utils.view.ViewUtils;
import app.core.utils.track.view.ViewTracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 通知跟踪器后隐藏view
 */

public final class ViewTrackingHandler extends Handler {
    public static final KProperty[] $$delegatedProperties;
    public final Lazy viewRef$delegate;

    @Override
    public void handleMessage(Message message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Object value = this.getViewWeakReference().get();
        // A collected view gives null, so a message after collection does nothing and the tracker
        // is not called.
        if(value != null) {
            View view = (View)value;
            // The visibility check guards both steps: a view that is already hidden is not passed
            // to stopTracking again.
            if(ViewUtils.isVisible(view)) {
                // Tracking is stopped before hiding, so the tracker releases the view while it is
                // still visible.
                ViewTracker.getInstance().stopTracking(view, null);
                ViewUtils.hide(view);
            }

        }
    }

    public final WeakReference<View> getViewWeakReference() {
        Lazy delegate = this.viewRef$delegate;
        KProperty property = $$delegatedProperties[0];
        return (WeakReference<View>)delegate.getValue();
    }

    /**
     * As with any no-arg Handler, this binds to the constructing thread's Looper, which must
     * exist; messages are handled on that thread.
     */
    public ViewTrackingHandler(View view) {
        super();

        // The factory captures the view now; the WeakReference is created on the first
        // getViewWeakReference call.
        viewRef$delegate = LazyKt.lazy((Function0) (new ViewTrackingHandler.TrackingViewRefFactory(view)));
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    static {
        $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ViewTrackingHandler.class), "viewWeakReference", "getViewWeakReference()Ljava/lang/ref/WeakReference;"))};
    }

    private static final class TrackingViewRefFactory extends Lambda implements Function0 {
        /**
         * Holds the view until invoke wraps it in a WeakReference.
         */
        private final View view;

        public final WeakReference invoke() {
            return new WeakReference(this.view);
        }

        TrackingViewRefFactory(View view){
            super(0);
            this.view=view;

        }
    }
}
