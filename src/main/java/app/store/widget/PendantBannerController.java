/*
 * Controls a floating image banner that can slide partly past the right screen edge and back.
 * After the first layout pass, the constructor measures how far the view must move right for its
 * center to sit on that edge. slideIn and slideOut animate translationX between 0 and that
 * distance and flip the visible flag, which the click handler and the delayed slide-in both read.
 * bind shows or hides the banner for a presenter, loads its image, reports one exposure per
 * controller and subscribes to clicks. Delayed slide-ins are posted to one Handler, which
 * cancelScheduled clears.
 */
package app.store.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.ViewTreeObserver;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorvodex.android.xhscomm.router.Routers;

import app.fenriren.store.page.data.EditAnnouncementPresenter;
import app.mall.home.track.TabTrackHelper;
import app.notes.widgets.TouchAreaExpander;
import lib.app.utils.screen.ScreenUtils2;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import com.uber.autodispose.ScopeProvider;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PendantBannerController {
    /**
     * A pixel offset measured once on the first layout. It stays 0 until then, so a slide started
     * earlier moves nothing.
     */
    public int distance;
    /**
     * Set after the first exposure report, so later bind calls do not report again.
     */
    public boolean hasReported;
    /**
     * Created in the constructor, so it posts to the constructing thread's looper, which must
     * exist.
     */
    public Handler handler;
    public final SimpleDraweeView imageView;
    /**
     * True while the banner rests at translationX 0. slideIn sets it to false before animating,
     * and slideOut sets it back to true.
     */
    public boolean visible = true;

    public PendantBannerController(SimpleDraweeView simpleDraweeView) {
        this.imageView = simpleDraweeView;
        this.handler = new Handler();
        SimpleDraweeView simpleDraweeView2 = this.imageView;
        // With a null view, distance stays 0 and no layout listener is registered.
        if (simpleDraweeView2 != null) {
            ViewTreeObserver viewTreeObserver = simpleDraweeView2.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Example: screen width 1080, view right edge 1040 and view width 120 give
                        // 40 + 60 = 100 px.
                        SimpleDraweeView simpleDraweeView = imageView;
                        // Shift that moves the view's center onto the right screen edge
                        distance = (ScreenUtils2.getScreenWidth() - simpleDraweeView.getRight()) + (simpleDraweeView.getWidth() / 2);
                        ViewTreeObserver viewTreeObserver = simpleDraweeView.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            // The listener removes itself, so distance is measured only once and
                            // later layout changes do not update it.
                            viewTreeObserver.removeOnGlobalLayoutListener(this);
                        }
                    }
                });
            }
        }
    }

    public final void cancelScheduled() {
        // A null token removes every pending callback and message on this handler, dropping any
        // queued slide-in.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Wraps one animator in a new 200 ms set and starts it immediately.
     */
    public final void playAnimator(ObjectAnimator objectAnimator) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200L);
        animatorSet.play(objectAnimator);
        animatorSet.start();
    }

    /**
     * After 5 seconds, the banner slides off only if it is still at rest. distance is read when
     * the task runs, not when it is scheduled.
     */
    public final void scheduleSlideIn() {
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (visible) {
                    slideIn(distance);
                }
            }
        }, 5000L);
    }

    /**
     * A null context skips navigation. Otherwise the link is parsed, rebuilt into a URI string and
     * routed.
     */
    public final void openLink(EditAnnouncementPresenter editAnnouncementPresenter, Context context) {
        if (context == null) {
            return;
        }
        String buildUpon = Uri.parse(editAnnouncementPresenter.getLink()).buildUpon().build().toString();
        Intrinsics.checkExpressionValueIsNotNull(buildUpon, "Uri.parse(pendant_banner…      .build().toString()");
        Routers.build(buildUpon).open(context);
    }

    public final void slideIn(int i) {
        this.visible = false;
        // Animates from 0 to the offset. With the 100 px example above, the view ends with half of
        // it beyond the screen edge.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.imageView, "translationX", 0.0f, (float) i);
        Intrinsics.checkExpressionValueIsNotNull(ofFloat, "ObjectAnimator.ofFloat(s…\",0f, distance.toFloat())");
        playAnimator(ofFloat);
    }

    public final void slideOut(int i) {
        SimpleDraweeView simpleDraweeView = this.imageView;
        // 8 is View.GONE: a banner that is gone is left in place and visible keeps its value.
        if (simpleDraweeView == null || simpleDraweeView.getVisibility() != 8) {
            this.visible = true;
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.imageView, "translationX", (float) i, 0.0f);
            Intrinsics.checkExpressionValueIsNotNull(ofFloat, "ObjectAnimator.ofFloat(s…, distance.toFloat(), 0f)");
            playAnimator(ofFloat);
        }
    }

    /**
     * A null view makes bind do nothing; a missing presenter or an empty image hides the banner
     * and stops there.
     */
    public final void bind(EditAnnouncementPresenter editAnnouncementPresenter, Context context) {
        if (this.imageView == null) {
            return;
        }
        if (editAnnouncementPresenter == null || editAnnouncementPresenter.getImage().length() == 0) {
            ViewUtils.hide(this.imageView);
            return;
        }
        ViewUtils.show(this.imageView);
        // Only the first bind that shows a banner reports an exposure, using that banner's link.
        if (!this.hasReported) {
            TabTrackHelper.instance.trackIdExpose(editAnnouncementPresenter.getLink());
            this.hasReported = true;
        }
        SimpleDraweeView simpleDraweeView = this.imageView;
        AbstractDraweeControllerBuilder newDraweeControllerBuilder = Fresco.newDraweeControllerBuilder();
        newDraweeControllerBuilder.a(true);
        // Passing the current controller as the old one lets Fresco reuse it instead of building a
        // fresh one on each bind.
        newDraweeControllerBuilder.setOldController(this.imageView.getController());
        simpleDraweeView.setController(((PipelineDraweeControllerBuilder) newDraweeControllerBuilder).setUri(editAnnouncementPresenter.getImage()).build());
        TouchAreaExpander.roundCorners(this.imageView, 15.0f, 0.0f, 0.0f, 15.0f, 0.0f);
        // Clicks go through RxUtils.throttleClicks to a BindCallback that holds this bind's
        // presenter and context. They are subscribed under ScopeProvider.UNBOUND, which is tied to
        // no lifecycle end.
        RxUtils.subscribeWithProvider(RxUtils.throttleClicks(this.imageView, 0L, 1, null), ScopeProvider.UNBOUND, new BindCallback(this, editAnnouncementPresenter, context));
    }

    /**
     * The click handler for one bind; it captures the controller, the banner presenter and the
     * context.
     */
    public static final class BindCallback extends Lambda implements Function1 {
        public final EditAnnouncementPresenter $banner;
        public final Context $context;
        public final PendantBannerController this$0;

        public BindCallback(PendantBannerController pendantBannerController, EditAnnouncementPresenter editAnnouncementPresenter, Context context) {
            super(1);
            this.this$0 = pendantBannerController;
            this.$banner = editAnnouncementPresenter;
            this.$context = context;
        }

        /**
         * The generic Function1 entry point: it casts the argument to Unit, runs the typed invoke
         * and returns Unit.
         */
        @Override
        public Object invoke(Object obj) {
            invoke((Unit) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "it");
            // A click on the moved-away banner brings it back; otherwise it opens the link
            if (!this.this$0.visible) {
                PendantBannerController pendantBannerController = this.this$0;
                pendantBannerController.slideOut(pendantBannerController.distance);
            } else {
                this.this$0.openLink(this.$banner, this.$context);
            }
            // The click is tracked with the banner's link in both branches, whether it slid the
            // banner back or opened the link.
            TabTrackHelper.instance.trackIdClick(this.$banner.getLink());
        }
    }
}
