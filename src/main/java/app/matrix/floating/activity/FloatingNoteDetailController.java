/*
 * Controls the floating note detail screen. On attach it wires the close button to an exit
 * animation, schedules the click-tip hint, and reports page view and page end on activity resume
 * and pause. The component injects the activity before attach, and every accessor throws an
 * uninitialized-property exception if it is still null. isClosed is set when the user closes
 * through the button, so onDetach reports a back exit only for other ways of leaving, and never
 * when the host is FloatingNoteDetailActivity. The tip timers use AutoDispose scoped to this
 * controller.
 */
package app.matrix.floating.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import lorvodex.lifecycle.linker.Controller;
import app.feed.layout.TrackingGuide;
import app.notes.widgets.MatrixLogger;
import app.core.ui.lifecycle.ActivityLifecycle;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import com.airbnb.lottie.LottieDrawable;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.v2.floating.FloatingNoteDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatingNoteDetailController extends Controller<FloatingPresenter, FloatingNoteDetailController, FloatingNoteLinker> {
    /**
     * Set by ActivityMembersInjector. It is read through getActivity() or through the explicit
     * null checks below.
     */
    public XhsActivity activity;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Binds close clicks and also starts the tip flow through showClickTips, before lifecycle
        // tracking is bound.
        this.bindCloseAnimation();
        XhsActivity activity = this.activity;
        if (activity != null) {
            // Sends each activity lifecycle event to LifecycleFunction for the controller's
            // lifetime. Only resume and pause lead to tracking.
            RxUtils.bind(activity.lifecycle(), this,
                    new LifecycleFunction());
            return;
        }
        // Reached only when injection never ran. The call throws, so the throw null after it is
        // never executed.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final void reportExitIfNeeded() {
        Activity activity = this.activity;
        if (activity != null) {
            // Skips the report when the host is FloatingNoteDetailActivity, or when the close
            // button has already sent its own trackGuideBack(url, true).
            if (!(activity instanceof FloatingNoteDetailActivity) && !this.isClosed) {
                // Mask 2 marks the boolean argument as omitted, so the function's default value
                // applies and the false placeholder is ignored.
                TrackingGuide.trackGuideBack$default(TrackingGuide.INSTANCE, readRawUrl(this), false, 2, null);
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs after the framework's detach and still needs the activity to be set.
        reportExitIfNeeded();
    }

    public final XhsActivity getActivity() {
        XhsActivity activity = this.activity;
        if (activity != null) {
            return activity;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final String getRawUrl() {
        Activity activity = this.activity;
        if (activity != null) {
            // Returns null when the launching intent has no key_raw_url extra. That null is then
            // passed on to every tracking call.
            return activity.getIntent().getStringExtra("key_raw_url");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    public final void scheduleHideTips() {
        // Emits once, three seconds after subscription, on the main thread so the tips view can be
        // changed.
        Observable observable = Observable.just(Boolean.valueOf(true)).delay(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(true)\n  \u2026dSchedulers.mainThread())");
        // Scopes the subscription to this controller, so a pending hide is dropped if the
        // controller ends first.
        Object converted = observable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        Consumer evaluator = new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                LinearLayout layout = getPresenter().getTipsLayout();
                // If the presenter has no tips layout, nothing is hidden.
                if (layout != null) {
                    ViewUtils.hide(layout);
                }

            }
        };
        // Errors from the timer are only logged through MatrixLogger. Without an error consumer,
        // RxJava would raise OnErrorNotImplementedException.
        Consumer<? super Throwable> onError = new ConsumerAdapter(
                new LogErrorFunction(MatrixLogger.INSTANCE));
        ((ObservableSubscribeProxy) converted).subscribe(evaluator, onError);
    }

    /**
     * Called once from onAttach. It subscribes to close clicks for the rest of the controller's
     * life, then starts the tip flow.
     */
    public final void bindCloseAnimation() {

        // 点击关闭时播放退出动画
        final class CloseAnimationFunction extends Lambda implements Function1 {
            public CloseAnimationFunction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Unit) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");

                // Uses the activity as the context for loading the exit animation. getActivity()
                // throws if the activity was never injected.
                Animation animation = AnimationUtils.loadAnimation(FloatingNoteDetailController.this.getActivity(), R.anim.matrix_floating_screen_close);
                // 当动画执行结束后，关闭activity
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The activity finishes only when the animation ends, so the full exit
                        // animation plays. TrackingGuide's shown state is reset afterwards.
                        getActivity().finish();
                        TrackingGuide.INSTANCE.resetGuideShown();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                });
                Intrinsics.checkExpressionValueIsNotNull(animation, "trans");
                // Holds the last animation frame, so the container does not snap back before
                // finish() takes effect.
                animation.setFillAfter(true);
                RelativeLayout layout = getPresenter().getContainerLayout();
                // With no container layout, no animation starts and onAnimationEnd never fires, so
                // this click does not finish the activity.
                if (layout != null) {
                    layout.startAnimation(animation);
                }

                // Set before detach so that reportExitIfNeeded does not send a second back event.
                FloatingNoteDetailController.this.isClosed = true;
                TrackingGuide.INSTANCE.trackGuideBack(readRawUrl(FloatingNoteDetailController.this), true);

            }
        }

        RxUtils.bind(this.getPresenter().closeClicks(), this, new CloseAnimationFunction());
        this.showClickTips();
    }

    public final void showClickTips() {
        // When the tip should not show, this returns before any subscription, including the
        // tip-click handler below.
        if (!TrackingGuide.INSTANCE.shouldShowFloatingTip()) {
            return;
        }
        // The tip appears after two seconds, and the hide timer adds three more. For example, it
        // shows at 2 s and hides at 5 s unless it is tapped first.
        Observable observable = Observable.just(Boolean.valueOf(true)).delay(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(true)\n  \u2026dSchedulers.mainThread())");
        Object converted = observable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        Consumer evaluator = new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                ViewUtils.show(getPresenter().getTipsLayout());
                LottieAnimationView animationView = getPresenter().getTipsAnimationView();
                // Loads the tip animation from the assets path and loops it with no end. Only
                // hiding the layout takes it off screen.
                animationView.setAnimation("anim/floating_click_tips.json");
                animationView.setRepeatCount(LottieDrawable.INFINITE);
                animationView.playAnimation();
                // Starts the three-second hide timer, then records in TrackingGuide that the tip
                // was shown and that it was tracked.
                triggerHideTips(FloatingNoteDetailController.this);
                TrackingGuide.INSTANCE.markFloatingTipGuideShown();
                TrackingGuide.INSTANCE.trackGuideSlide(readRawUrl(FloatingNoteDetailController.this));
            }
        };
        // Errors from the delayed emission are logged, not rethrown.
        Consumer onError = new ConsumerAdapter(
                new LogErrorRetryFunction(MatrixLogger.INSTANCE));
        ((ObservableSubscribeProxy) converted).subscribe(evaluator, onError);

        // 点击提示后隐藏提示
        final class HideTipsFunction extends Lambda implements Function1 {
            public HideTipsFunction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Unit) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                LinearLayout layout = getPresenter().getTipsLayout();
                if (layout != null) {
                    ViewUtils.hide(layout);
                }

            }
        }
        // A tap hides the tip at once. The scheduled hide still fires later and hides the layout
        // again.
        RxUtils.bind(this.getPresenter().tipsClicks(), this, new HideTipsFunction());

    }

    public static final void setClosed(FloatingNoteDetailController controller, boolean closed) {
        controller.isClosed = closed;
    }

    public static final String readRawUrl(FloatingNoteDetailController controller) {
        return controller.getRawUrl();
    }

    /**
     * False until the close button is clicked. It is read by reportExitIfNeeded at detach.
     */
    public boolean isClosed;

    public static final void triggerHideTips(FloatingNoteDetailController controller) {
        controller.scheduleHideTips();
    }

    private final class LifecycleFunction extends Lambda implements Function1 {
        public LifecycleFunction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ActivityLifecycle.LifecycleEvent) o);
            return Unit.INSTANCE;
        }

        public final void invoke(ActivityLifecycle.LifecycleEvent it) {

            // Null events, and any event other than resume or pause, are ignored.
            if (it != null) {
                switch (it) {
                    case ON_RESUME:
                        // Each pause and resume cycle sends trackPageEnd and then trackPageView,
                        // both with the same raw URL.
                        TrackingGuide.INSTANCE.trackPageView(readRawUrl(FloatingNoteDetailController.this));
                        break;
                    case ON_PAUSE:
                        TrackingGuide.INSTANCE.trackPageEnd(readRawUrl(FloatingNoteDetailController.this));
                        break;
                }
            }

        }

    }

}
