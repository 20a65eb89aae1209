/*
 * Handler that hides one view whenever it receives any message. The view is reached through a
 * WeakReference created lazily on first access. Each message hides the view only if it is still
 * reachable and visible. The message content is not inspected, so any what code triggers the hide;
 * FeedbackBubbleView posts delayed messages to it.
 */
package app.explore.feedbackguide;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

import app.core.utils.view.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 隐藏view
 */

public final class ViewDismissHandler extends Handler {
    public static final KProperty[] $$delegatedProperties;
    public final Lazy viewRef$delegate;

    @Override
    public void handleMessage(Message message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Object value = this.getViewWeakReference().get();
        // If the referenced view has been garbage-collected, get returns null and the message does
        // nothing.
        if(value != null) {
            View view = (View)value;
            // A view that is already not visible is left unchanged.
            if(ViewUtils.isVisible(view)) {
                ViewUtils.hide(view);
            }

        }
    }

    public final WeakReference<View> getViewWeakReference() {
        Lazy delegate = this.viewRef$delegate; //lazy $delegate
        KProperty property = $$delegatedProperties[0];
        return (WeakReference<View>)delegate.getValue();
    }

    /**
     * The no-arg Handler constructor binds to the current thread's Looper; it throws if that
     * thread has none, and handleMessage runs on that thread.
     */
    public ViewDismissHandler(View view) { //构造函数，需要传一个view进来
        super();
        // The lazy is built before the null check below, so the factory captures the argument
        // first; the WeakReference itself is created on the first getViewWeakReference call.
        viewRef$delegate = LazyKt.lazy(new ViewDismissHandler.DismissViewRefFactory(view)); //构造函数，将view转为weakReference
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    static {
        $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ViewDismissHandler.class), "viewWeakReference", "getViewWeakReference()Ljava/lang/ref/WeakReference;"))};
    }

    //弱引用 DismissViewRefFactory
    private static final class DismissViewRefFactory extends Lambda<WeakReference<View>> implements Function0<WeakReference<View>> {
        /**
         * Holds the view until invoke wraps it in a WeakReference.
         */
        private final View view;

        public final WeakReference<View> invoke() {
            return new WeakReference(this.view);
        }

        DismissViewRefFactory(View view){
            super(0);
            this.view=view;

        }
    }
}
