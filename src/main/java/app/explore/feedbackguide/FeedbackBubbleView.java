/*
 * A FrameLayout bubble that inflates its layout into itself and, on showBubble, adds itself to the
 * given parent. showBubble also queues a message that hides it after 3000 ms. Hiding is done by a
 * lazily created ViewDismissHandler that keeps only a weak reference to this view and hides it if
 * it is still visible. resetDismissTimer cancels the pending message and sends one immediately, so
 * the bubble hides right away instead of waiting out the rest of the 3 s.
 */
package app.explore.feedbackguide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorvodex.matrix.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 负反馈气泡
 */
@SuppressLint({"ViewConstructor"})
public final class FeedbackBubbleView extends FrameLayout {
    public static final KProperty[] $$delegatedProperties;
    public final FrameLayout parentView;
    // The same what code is used to post and to remove messages, so removeMessages in
    // resetDismissTimer cancels exactly the dismissals that showBubble queued.
    public final int MESSAGE_WHAT = 1;
    public final Lazy bubbleHandler$delegate;

    //显示气泡，到时后自动隐藏
    public final void showBubble() {
        // addView throws IllegalStateException if this view already has a parent, so a repeated
        // showBubble needs the view detached first.
        this.parentView.addView(this);  //添加气泡
        this.getBubbleHandler().sendEmptyMessageDelayed(this.MESSAGE_WHAT, 3000L); //气泡存在时间：3s
    }

    //获取handler实例的方法
    private final ViewDismissHandler getBubbleHandler() {
        Lazy delegate = this.bubbleHandler$delegate;
        KProperty property = $$delegatedProperties[0];
        return (ViewDismissHandler) delegate.getValue();
    }

    public final void resetDismissTimer() {
        // Removing before sending prevents an older delayed message from firing later, after the
        // view may have been shown again.
        this.getBubbleHandler().removeMessages(MESSAGE_WHAT);
        this.getBubbleHandler().sendEmptyMessage(MESSAGE_WHAT);
    }

    public final FrameLayout getParentView() {
        return this.parentView;
    }

    static {
        $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FeedbackBubbleView.class), "mHandler", "getMHandler()Lcom/lorvodex/matrix/v2/explore/feedbackguide/BubbleHandler;"))};
    }


    public FeedbackBubbleView(Context context, FrameLayout parentView) {
        super(context);

        //通过lazy实例化对象
        this.bubbleHandler$delegate = LazyKt.lazy(new BubbleHandlerFactory());
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(parentView, "parentView");

        this.parentView = parentView;

        //将气泡布局加载并挂载到当前view上
        LayoutInflater.from(context).inflate(R.layout.matrix_explore_feed_back_bubble_layout, this, true);
    }

    // Supplies the lazy initializer: it builds the dismiss handler around the enclosing bubble
    // view.
    private final class BubbleHandlerFactory extends Lambda<ViewDismissHandler> implements Function0<ViewDismissHandler> {
        BubbleHandlerFactory() {
            super(0);
        }

        public final ViewDismissHandler invoke() { // new 一个 viewDismissHandle实例
            return new ViewDismissHandler(FeedbackBubbleView.this);
        }
    }
}
