/*
 * A FrameLayout that, once shown, reports itself to ViewTracker and schedules message 1 on a
 * ViewTrackingHandler built around this view. The handler is created lazily on first use and
 * reused afterwards, so the delayed send in showGuide and the removal in postFeedbackNow act on
 * the same queue. Calling postFeedbackNow before the delay expires replaces the scheduled message
 * with an immediate one.
 */
package com.lorvodex.matrix.v2.explore.feedbackguide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.explore.feedbackguide.ViewTrackingHandler;
import app.core.utils.track.view.ViewTracker;
import app.core.utils.view.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ExploreFeedbackGuideView extends FrameLayout {
    /**
     * Holds the property reference for the lazily delegated handler, built once in the static
     * block.
     */
    public static final KProperty[] $$delegatedProperties;
    public final int messageWhat;
    /**
     * Filled in the constructor; the handler itself is built only when getMHandler is first
     * called.
     */
    public final Lazy mHandler$delegate;

    private final class HandlerProvider extends Lambda<ViewTrackingHandler> implements Function0<ViewTrackingHandler> {
        public HandlerProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final ViewTrackingHandler invoke() {
            // The handler receives this view, so each view instance has its own handler.
            return new ViewTrackingHandler(ExploreFeedbackGuideView.this);
        }
    }

    static {
        PropertyReference1Impl mHandlerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ExploreFeedbackGuideView.class), "mHandler", "getMHandler()Lcom/lorvodex/matrix/v2/explore/feedbackguide/FeedBackHandler;");
        Reflection.property1(mHandlerProperty);
        $$delegatedProperties = new KProperty[]{mHandlerProperty};
    }

    public ExploreFeedbackGuideView(Context context) {
        // Mask 6 sets bits 2 and 4, giving a null attribute set and a defStyleAttr of 0.
        this(context, null, 0, 6, null);
    }

    private final ViewTrackingHandler getMHandler() {
        Lazy lazy = this.mHandler$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        // The first call runs HandlerProvider; later calls return the same handler, which is what
        // lets removeMessages cancel an earlier send.
        return (ViewTrackingHandler) lazy.getValue();
    }

    // Drops any pending message and sends it right away.
    public final void postFeedbackNow() {
        // Removing first means a message scheduled by showGuide cannot arrive later as a second
        // copy.
        getMHandler().removeMessages(this.messageWhat);
        getMHandler().sendEmptyMessage(this.messageWhat);
    }

    // Shows the guide and sends the message after 4 seconds.
    public final void showGuide() {
        ViewUtils.show(this);
        // The view is registered with the tracker before the message is scheduled, with null as
        // the second argument.
        ViewTracker.getInstance().track(this, null);
        getMHandler().sendEmptyMessageDelayed(this.messageWhat, 4000L);
    }

    public ExploreFeedbackGuideView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ExploreFeedbackGuideView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The same what value is used for sending and removing, so the two always match.
        this.messageWhat = 1;
        this.mHandler$delegate = LazyKt.lazy(new HandlerProvider());
    }

    public ExploreFeedbackGuideView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 4 alone keeps the given attribute set and only resets defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
