/*
 * Shows one guide view (ClickGuideView) anchored to a tab, with an optional emoji icon loaded off
 * the main thread. showGuide records the tab's on-screen rectangle and loads the icon on the io
 * scheduler. The result is handed on the main thread to GuideDrawableConsumer, which builds the
 * view, adds it to the container, forwards its clicks into dismissSubject, schedules
 * auto-dismissal and reports an impression. currentGuide is the shared state: while it is set, no
 * new guide can show, and dismissGuide clears it together with any pending delayed dismissal.
 * setPaused suppresses new guides and removes the current one.
 */
package app.explore.guide;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.app.image.loader.BitmapCallback;
import com.app.image.loader.BitmapLoader;
import tracker.model.TrackBuilder;
import app.utils.rx.RxSchedulers;
import app.core.utils.rx.RxUtils;
import com.uber.autodispose.ScopeProvider;
import com.google.common.base.Optional;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.Action;
import tracker.model.ActionType2;
import tracker.model.ClickEvent;
import tracker.model.FeedSource2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

public final class GuideBubble {
  /**
   * Reused on each showGuide call to receive the anchor tab view's global visible rectangle.
   */
  public final Rect anchorRect;
  /**
   * The guide currently attached to the container, or null; canShowGuide returns false while it is
   * set, so at most one guide is shown at a time.
   */
  public ClickGuideView currentGuide;
  /**
   * Receives the click events of each created guide view and is exposed through getDismissSubject.
   */
  public final PublishSubject<Unit> dismissSubject;
  /**
   * Receives the new guide view's global visible rectangle once it has been added to the host.
   */
  public final Rect layoutRect;
  /**
   * Bound to the main looper so the auto-dismiss runnable runs on the UI thread; dismissGuide
   * clears every callback posted to it.
   */
  public final Handler mainHandler;
  /**
   * May be null, in which case showGuide does nothing.
   */
  public ViewGroup container;
  public final TabProxy tabProxy;
  /**
   * Set by setPaused; while true, canShowGuide blocks new guides.
   */
  public boolean suppressed;

  static {
    new Companion(null);
  }

  /**
   * container2 may be null, but tabProxy is required and checked.
   */
  public GuideBubble(ViewGroup container2, TabProxy tabProxy2) {
    Intrinsics.checkParameterIsNotNull(tabProxy2, "tabProxy");
    this.tabProxy = tabProxy2;
    this.anchorRect = new Rect();
    this.layoutRect = new Rect();
    this.mainHandler = new Handler(Looper.getMainLooper());
    PublishSubject<Unit> subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull((Object) subject, "PublishSubject.create<Unit>()");
    this.dismissSubject = subject;
    this.container = container2;
  }

  /**
   * Builds and sends one tracking event that combines the explore click event with a goto-page
   * action for the tab.
   */
  public final void reportGuideClick(String tabName) {
    TrackBuilder $this$action = new TrackBuilder();
    $this$action.withClickEvent(ExploreTrackAction.INSTANCE);
    $this$action.withAction(new GotoPageTrackAction(tabName));
    $this$action.track();
  }

  /**
   * Applies defaults to the optional trailing parameters: mask bit 8 sets the callback to null and
   * bit 16 sets sticky to false. For example, mask 24 calls showGuide with no callback and a
   * non-sticky guide. The marker argument is ignored.
   */
  public static void showGuide$default(GuideBubble bubble, String tabName, String content, String emoji, Function0 callback, boolean sticky, int mask, Object marker) {
    if ((mask & 8) != 0) {
      callback = null;
    }
    if ((mask & 16) != 0) {
      sticky = false;
    }
    bubble.showGuide(tabName, content, emoji, callback, sticky);
  }

  /**
   * content must not be null, and a null tabName falls back to "nearby_feed". Nothing happens when
   * a guide is already shown, guides are paused, the container is null, or the proxy has no view
   * for the tab. Otherwise the guide appears only later, once the icon load emits.
   */
  public final void showGuide(String tabName, String content, String emoji, Function0<Unit> callback, boolean sticky) {
    Intrinsics.checkParameterIsNotNull(content, "content");
    if (canShowGuide() && this.container != null) {
      View view = this.tabProxy.getTabView(tabName != null ? tabName : "nearby_feed");
      if (view != null) {
        // Captured before the asynchronous icon load, so the anchor reflects the tab's position at
        // call time.
        view.getGlobalVisibleRect(this.anchorRect);
        // The load runs on the io scheduler, and the result is delivered on the main thread
        // because GuideDrawableConsumer adds views.
        Observable<Optional<Drawable>> observable = loadEmojiIcon(emoji).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull((Object) observable, "downloadEmojiIcon(emojiU\u2026dSchedulers.mainThread())");
        // ScopeProvider.UNBOUND ties the subscription to no lifecycle.
        ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
        Intrinsics.checkExpressionValueIsNotNull((Object) scopeProvider, "ScopeProvider.UNBOUND");
        RxUtils.subscribeWithScope(observable, scopeProvider, new GuideDrawableConsumer(view, this, emoji, tabName, content, callback, sticky));
      }
    }
  }

  /**
   * Sends one tracking event that combines the explore click event with an impression action for
   * the tab.
   */
  public final void reportGuideImpression(String tabName) {
    TrackBuilder $this$action = new TrackBuilder();
    $this$action.withClickEvent(ExploreImpressionAction.INSTANCE);
    $this$action.withAction(new ImpressionTrackAction(tabName));
    $this$action.track();
  }

  /**
   * Pausing also removes a visible guide; unpausing only lifts the suppression and does not bring
   * a guide back.
   */
  public final void setPaused(boolean paused) {
    this.suppressed = paused;
    if (paused && this.currentGuide != null && this.container != null) {
      dismissGuide();
    }
  }

  public final boolean canShowGuide() {
    return !this.suppressed && this.currentGuide == null;
  }

  public final ViewGroup getHostView() {
    return this.container;
  }

  /**
   * No-op when no guide is shown. Removes the view from its own host, clears currentGuide so a new
   * guide may show, and cancels any pending delayed dismissal.
   */
  public final void dismissGuide() {
    ClickGuideView it = this.currentGuide;
    if (it != null) {
      it.getHostView().removeView(it);
      this.currentGuide = null;
      this.mainHandler.removeCallbacksAndMessages((Object) null);
    }
  }

  /**
   * Each subscription starts a new load. It emits absent when the code is null or the load fails,
   * and otherwise emits the bitmap wrapped as a drawable.
   */
  public final Observable<Optional<Drawable>> loadEmojiIcon(String emojiCode) {
    Observable<Optional<Drawable>> observable = Observable.create(new EmojiIconObservable(emojiCode));
    Intrinsics.checkExpressionValueIsNotNull((Object) observable, "Observable.create<Option\u2026e>())\n          }\n      }");
    return observable;
  }

  public final PublishSubject<Unit> getDismissSubject() {
    return this.dismissSubject;
  }

  // Looks up the view of a tab by its name.
  public interface TabProxy {
    View getTabView(String tabName);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  /**
   * Main-thread consumer of the icon result; it captures the showGuide arguments so the guide can
   * be built once the icon is ready.
   */
  public static final class GuideDrawableConsumer extends Lambda<Unit> implements Function1<Optional<Drawable>, Unit> {
    public final String $content;
    public final Function0 $doAction;
    public final boolean $sticky;
    public final String $tabName;
    public final View $view;
    public final GuideBubble this$0;

    public GuideDrawableConsumer(View view, GuideBubble bubble, String emoji, String tabName, String content, Function0 doAction, boolean sticky) {
      super(1);
      this.$view = view;
      this.this$0 = bubble;
      this.$tabName = tabName;
      this.$content = content;
      this.$doAction = doAction;
      this.$sticky = sticky;
    }

    /**
     * Rechecks canShowGuide because another guide may have appeared, or guides been paused, while
     * the icon loaded. A missing icon becomes a null drawable. The impression is reported even
     * when the host view is null and no guide is added.
     */
    public final void onEmojiLoaded(Optional<Drawable> opt) {
      if (!this.this$0.canShowGuide()) {
        return;
      }
      Drawable drawable = (Drawable) opt.orNull();
      ViewGroup hostView = this.this$0.getHostView();
      if (hostView != null) {
        // The host's current width is passed in, and DismissAction and RetainAction are handed to
        // the view as its callbacks.
        GuideBubble.access$setCurrentGuide$p(this.this$0, new ClickGuideView(this.$view, hostView, this.$tabName != null ? this.$tabName : "nearby_feed", hostView.getWidth(), this.$content, drawable, new DismissAction(drawable), new RetainAction(drawable)));
        ClickGuideView currentGuide = GuideBubble.access$getCurrentGuide$p(this.this$0);
        Observable<Unit> clicks = currentGuide != null ? currentGuide.getClicks() : null;
        if (clicks != null) {
          clicks.a(this.this$0.getDismissSubject());
        }
        ViewGroup view = this.this$0.getHostView();
        if (view != null) {
          view.addView(GuideBubble.access$getCurrentGuide$p(this.this$0));
        }
        ClickGuideView it = GuideBubble.access$getCurrentGuide$p(this.this$0);
        if (it != null) {
          it.getGlobalVisibleRect(GuideBubble.access$getLayoutRect$p(this.this$0));
        }
        // Guides that are not sticky hide themselves after five seconds.
        if (!this.$sticky) {
          // Posted on mainHandler so that dismissGuide, if it runs first, cancels this timer.
          GuideBubble.access$getMainHandler$p(this.this$0).postDelayed(new Runnable() {
            @Override
            public final void run() {
              GuideDrawableConsumer.this.this$0.dismissGuide();
            }
          }, 5000);
        }
      }
      GuideBubble.access$reportGuideImpression(this.this$0, this.$tabName);
    }

    /**
     * Function1 entry point called with the icon result; it delegates and returns Unit.
     */
    @Override
    public Unit invoke(Optional<Drawable> p1) {
      onEmojiLoaded(p1);
      return Unit.INSTANCE;
    }

    /**
     * Callback given to the guide view: it dismisses the guide, runs the caller's optional action,
     * then reports the click for the tab.
     */
    final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
      DismissAction(Drawable emojiDrawable) {
        super(0);
      }

      /**
       * The guide is removed before doAction runs, so canShowGuide is already true again (unless
       * paused) and the action can show a new guide.
       */
      public final void dismiss() {
        GuideDrawableConsumer.this.this$0.dismissGuide();
        if (GuideDrawableConsumer.this.$doAction != null) {
          GuideDrawableConsumer.this.$doAction.invoke();
        }
        GuideDrawableConsumer.this.this$0.reportGuideClick(GuideDrawableConsumer.this.$tabName);
      }

      @Override
      public Unit invoke() {
        dismiss();
        return Unit.INSTANCE;
      }
    }

    // Keeps the guide on the nearby tab; on other tabs it is dismissed.
    final class RetainAction extends Lambda<Unit> implements Function0<Unit> {
      RetainAction(Drawable emojiDrawable) {
        super(0);
      }

      /**
       * Example: tabName "follow" dismisses the guide; tabName null or "nearby_feed" leaves it in
       * place.
       */
      public final void retain() {
        // A null tab name counts as the nearby tab, as in showGuide.
        if (!Intrinsics.areEqual((Object) (GuideDrawableConsumer.this.$tabName != null ? GuideDrawableConsumer.this.$tabName : "nearby_feed"), (Object) "nearby_feed")) {
          GuideDrawableConsumer.this.this$0.dismissGuide();
        }
      }

      @Override
      public Unit invoke() {
        retain();
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Bridges the BitmapLoader callback to the emitter: it emits absent for a null code, and
   * otherwise emits whatever EmojiIconCallback reports.
   */
  public static final class EmojiIconObservable implements ObservableOnSubscribe<Optional<Drawable>> {
    public final String $emojiCode;

    public EmojiIconObservable(String emojiCode) {
      this.$emojiCode = emojiCode;
    }

    public final void subscribe(ObservableEmitter<Optional<Drawable>> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      String str = this.$emojiCode;
      if (str != null) {
        BitmapLoader.loadBitmap$default(str, new EmojiIconCallback(it), null, 4, null);
      } else {
        ((Emitter) it).onNext(Optional.absent());
      }
    }

    /**
     * Relays the loader's outcome to the emitter as an Optional: absent on failure, present on
     * success.
     */
    public static final class EmojiIconCallback implements BitmapCallback {
      public final ObservableEmitter $it;

      public EmojiIconCallback(ObservableEmitter emitter) {
        this.$it = emitter;
      }

      public void onFail() {
        ((Emitter) this.$it).onNext(Optional.absent());
      }

      public void onSuccess(Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        ((Emitter) this.$it).onNext(Optional.of(new BitmapDrawable(bitmap)));
      }
    }
  }

  /**
   * Sets the click event's feed source to explore_feed for guide clicks; reportGuideClick uses it.
   */
  public static final class ExploreTrackAction extends Lambda implements Function1 {
    public static final ExploreTrackAction INSTANCE = new ExploreTrackAction();

    public ExploreTrackAction() {
      super(1);
    }

    public final void invoke(ClickEvent.Builder $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setFeedSource(FeedSource2.explore_feed);
    }

    @Override
    public Object invoke(Object p1) {
      invoke((ClickEvent.Builder) p1);
      return Unit.INSTANCE;
    }
  }

  /**
   * Fills the action for a guide click: the target type depends on the tab, the action type is
   * goto_page and the follow constant is goto_by_guide.
   */
  public static final class GotoPageTrackAction extends Lambda implements Function1 {
    public final String $tabName;

    public GotoPageTrackAction(String tabName) {
      super(1);
      this.$tabName = tabName;
    }

    public final void invoke(Action.Builder $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // A null tab name counts as the nearby tab; any other tab is tracked as the follow feed target.
      $receiver.setTargetType(this.$tabName == null || Intrinsics.areEqual((Object) this.$tabName, (Object) "nearby_feed") ? TargetType.nearby_feed_target : TargetType.follow_feed_target);
      $receiver.setActionType(ActionType2.goto_page);
      $receiver.setFollowConstants(FollowConstants.goto_by_guide);
    }

    @Override
    public Object invoke(Object p1) {
      invoke((Action.Builder) p1);
      return Unit.INSTANCE;
    }
  }

  /**
   * Sets the same explore_feed source as ExploreTrackAction, but for impression events.
   */
  public static final class ExploreImpressionAction extends Lambda implements Function1 {
    public static final ExploreImpressionAction INSTANCE = new ExploreImpressionAction();

    public ExploreImpressionAction() {
      super(1);
    }

    public final void invoke(ClickEvent.Builder $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      $receiver.setFeedSource(FeedSource2.explore_feed);
    }

    @Override
    public Object invoke(Object p1) {
      invoke((ClickEvent.Builder) p1);
      return Unit.INSTANCE;
    }
  }

  public static final class ImpressionTrackAction extends Lambda implements Function1 {
    public final String $tabName;

    public ImpressionTrackAction(String tabName) {
      super(1);
      this.$tabName = tabName;
    }

    public final void invoke(Action.Builder $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      // Example: null or "nearby_feed" maps to nearbyfeed_guide, while "follow" maps to
      // follow_feed_target.
      $receiver.setTargetType(this.$tabName == null || Intrinsics.areEqual((Object) this.$tabName, (Object) "nearby_feed") ? TargetType.nearbyfeed_guide : TargetType.follow_feed_target);
      $receiver.setActionType(ActionType2.impression);
    }

    @Override
    public Object invoke(Object p1) {
      invoke((Action.Builder) p1);
      return Unit.INSTANCE;
    }
  }

  /**
   * Static helpers through which the nested consumer reaches GuideBubble's fields and methods.
   */
  public static final Rect access$getLayoutRect$p(GuideBubble $this) {
    return $this.layoutRect;
  }

  public static final void access$reportGuideClick(GuideBubble $this, String tabName) {
    $this.reportGuideClick(tabName);
  }

  public static final void access$setCurrentGuide$p(GuideBubble $this, ClickGuideView clickGuideView) {
    $this.currentGuide = clickGuideView;
  }

  public static final ClickGuideView access$getCurrentGuide$p(GuideBubble $this) {
    return $this.currentGuide;
  }

  public static final void access$reportGuideImpression(GuideBubble $this, String tabName) {
    $this.reportGuideImpression(tabName);
  }

  public static final Handler access$getMainHandler$p(GuideBubble $this) {
    return $this.mainHandler;
  }
}
