/*
 * Chooses one engagement guide for a note page and times it on the image list: a double-tap
 * overlay inviting a like, a collect popup or a follow popup. bindViews must run first, because
 * every later step reads the views it keeps as weak references. showGuideIfNeeded picks a guide
 * from the like and collect counts, the follow state, stored values and guideType. Three lazily
 * built Runnables, posted with 7000, 5000 and 4500 ms delays, show and hide the guide, and release
 * removes them. Instance flags record what this page showed, while static flags and a shared
 * key-value store persist across instances.
 */
package app.feed.tracking2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.notedetail.widgets.MatrixHorizontalRecyclerView;

import java.lang.ref.WeakReference;

import app.notes.widgets.MatrixLogger;
import app.impression.ViewVisibilityKt;
import com.uber.autodispose.ScopeProvider;
import app.core.account.AccountManager;
import app.impression.ImpressionHelper;
import login.utils.ResourceUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import l.f0.t1.p.GuidePopups;
import l.f0.t1.p.Prefs;
import l.f0.t1.p.i.GuidePopup;
import app.core.utils.storage.KeyValueStore;
import com.airbnb.lottie.LottieDrawable;

import note.detail.comment.NoteGuidResult;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * Each instance serves one note page; its public fields are the per-page state that the show
 * methods, the posted Runnables and the click actions read and write.
 */
public final class DoubleClickGuideManager {
    public String action = "";
    /**
     * Built by setupLikeGuide only while the double-tap guide is still eligible;
     * showDoubleClickGuide and release stop it.
     */
    public ImpressionHelper<Object> likeGuideTrigger;
    /**
     * Null until setConfig runs. The show Runnable reads getShow() when it runs, so a config that
     * arrives during the 7000 ms delay still counts for follow types 1 and 3.
     */
    public NoteGuidResult config;
    /**
     * Called by showFollowGuide for guideType 1 or 3, so a config can be set before the delayed
     * show Runnable runs.
     */
    public Function0<Unit> fetchConfigAction;
    /**
     * Weak so the manager never keeps the page's views alive; each use calls get() and skips the
     * step when the view is gone or bindViews has not run.
     */
    public WeakReference<ViewGroup> noteDetailLayout;
    public WeakReference<RecyclerView> recyclerView;
    /**
     * Set by showGuideIfNeeded when the like/collect ratio is 2 or more and the note is not yet
     * liked; DoubleClickLikeAction shows the overlay only while it is true.
     */
    public boolean likeGuideNeeded;
    /**
     * Read by showGuideIfNeeded, showFollowGuide and the show Runnable; only 1, 2 and 3 lead to a
     * follow popup, and with any other value showFollowGuide returns before building one.
     */
    public int guideType;
    /**
     * Cleared by disableDoubleClickGuide, including through onStrongCommentGuideShown; once it is
     * false, DoubleClickLikeAction no longer shows the overlay.
     */
    public boolean doubleClickEnabled = true;
    /**
     * showDoubleClickGuide sets doubleClickShown and doubleClickActive together, and a click on
     * the collect popup sets strongCommentShown. This class never clears any of them. Any one
     * makes isGuideShowing true, and strongCommentShown or doubleClickShown also keeps
     * showGuideIfNeeded from offering the follow guide.
     */
    public boolean doubleClickShown;
    public boolean strongCommentShown;
    public boolean doubleClickActive;
    /**
     * Set to true by a click on the follow popup; read only through isCollectGuideVisible.
     */
    public boolean collectGuideVisible;
    public boolean collectGuideEnabled = true;
    /**
     * While true, showDoubleClickGuide does nothing, not even counting a showing.
     */
    public boolean disabled;
    /**
     * Copy of the isCurrentNotePage argument of the last showFollowGuide call; it lets a guideType
     * 3 follow popup show even when getShow() is not true.
     */
    public boolean isRetry;
    public WeakReference<View> collectViewLayout;
    public WeakReference<View> followViewLayout;
    /**
     * The single popup of this manager. showCollectGuide and showFollowGuide replace it, the show
     * and hide Runnables read it when they run, and dismissGuide(true) and release destroy it.
     */
    public GuidePopup<View> guideView;
    /**
     * Set by showFollowGuide and never cleared here. While it is true, the show Runnable applies
     * the config checks for types 1 and 3 and skips trackDefaultEvent.
     */
    public boolean followGuideActive;

    public final String getAction() {
        return action;
    }

    public final void setAction(String action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        this.action = action;
    }

    /**
     * Each Runnable is built once per instance and then reused, because removeCallbacks only
     * cancels the same object that was posted. A fresh Runnable per call could not be cancelled by
     * release or dismissGuide.
     */
    public final Lazy mHideGuideRunnable$delegate = LazyKt.lazy(new HideGuideRunnableFactory());
    public final Lazy mGuideHideRunnable$delegate = LazyKt.lazy(new GuideHideRunnableFactory());
    public final Lazy mGuideShowRunnable$delegate = LazyKt.lazy(new GuideShowRunnableFactory());

    /**
     * Property descriptors for the three lazy Runnables, in the order hide, guideHide, guideShow,
     * matching indices 0 to 2 in the getters.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final DoubleClickGuideManager.Companion storage;
    public static final Lazy kvLazy;
    /**
     * Both flags are process-wide. strongGuideShown latches to true the first time
     * shouldShowDoubleClickGuide returns false. strongGuideChecked records that the strong comment
     * flag was once read as true, so later calls skip the store.
     */
    public static boolean strongGuideShown;
    public static boolean strongGuideChecked;


    /**
     * Persists the flag that hasStrongCommentGuideShown reads, and also turns off the double-tap
     * guide for this page.
     */
    public final void onStrongCommentGuideShown() {
        storage.getKv().putBoolean("key_show_strong_comment_guide", true);
        this.disableDoubleClickGuide();
    }

    /**
     * Ad notes (non-blank ad id) and the viewer's own notes get no guide. For other notes, rate is
     * liked/collected in integer division, or 2 when collected is 0: liked 9 and collected 4 give
     * 2, while liked 5 and collected 3 give 1. The follow path is taken only for an unfollowed
     * author once the double-tap guide is no longer eligible and the collect key holds at least 1.
     * Otherwise a rate of 2 or more marks the like guide, and a lower rate offers the collect
     * guide.
     */
    public final void showGuideIfNeeded(NoteFeed noteFeed, boolean noteDetail) {
        Intrinsics.checkParameterIsNotNull(noteFeed, "noteFeed");
        if (kotlin.text.StringsKt.isBlank(noteFeed.getAd().getId())) {
            if (!AccountManager.INSTANCE.isCurrentUser(noteFeed.getUser().getId())) {
                long rate = noteFeed.getCollectedCount() == 0L ? 2L : noteFeed.getLikedCount() / noteFeed.getCollectedCount();
                long collectGuideType;
                // shouldShowDoubleClickGuide is evaluated only when the author is not followed,
                // and a false result latches the static strongGuideShown.
                if (!noteFeed.getUser().isFollowed() && !DoubleClickGuideManager.storage.shouldShowDoubleClickGuide() && Prefs.instance().getInt("note_collect_guide_style_3", 0) >= 1) {
                    if (!this.strongCommentShown && !this.doubleClickShown) {
                        collectGuideType = Prefs.instance().getInt("note_follow_guide_style", 0);
                        // A stored follow-guide value of 1 or more ends here, so the follow popup
                        // is offered only while that value is below 1.
                        if (collectGuideType >= 1L) {
                            return;
                        }

                        // Outside the detail page, guideType 2 gets no follow guide; on the detail
                        // page every type reaches showFollowGuide.
                        if (noteDetail || guideType != 2) {
                            this.showFollowGuide(noteDetail);
                        }
                    }
                } else {
                    // The like path never falls through to the collect guide: a note that is
                    // already liked simply gets no guide.
                    if (rate >= 2L) {
                        if (!noteFeed.getLiked()) {
                            this.likeGuideNeeded = true;
                        }

                        return;
                    }

                    if (noteFeed.getCollected()) {
                        return;
                    }

                    // The collect popup is built only while its stored value is below 1 and the
                    // note is not collected.
                    collectGuideType = Prefs.instance().getInt("note_collect_guide_style_3", 0);
                    if (collectGuideType >= 1L) {
                        return;
                    }

                    this.showCollectGuide();
                }
            }
        }
    }

    // $FF: synthetic method
    public static void showGuideIfNeeded$default(DoubleClickGuideManager manager, NoteFeed noteFeed, boolean noteDetail, int mask, Object marker) {
        // Bit 2 of mask marks noteDetail as omitted, which makes it false.
        if ((mask & 2) != 0) {
            noteDetail = false;
        }

        manager.showGuideIfNeeded(noteFeed, noteDetail);
    }

    public final void setConfig(NoteGuidResult config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        this.config = config;
    }

    /**
     * Must run before any show method, since they all read the views stored here. It ends by
     * setting up the like-guide trigger, so impression checks start as soon as the views are
     * bound.
     */
    public final void bindViews(Function0<Unit> fetchConfigAction, ViewGroup noteDetailLayout, RecyclerView rv, View collectViewLayout, View followViewLayout, ViewGroup extraLayout) {
        Intrinsics.checkParameterIsNotNull(fetchConfigAction, "fetchConfigAction");
        Intrinsics.checkParameterIsNotNull(noteDetailLayout, "noteDetailLayout");
        Intrinsics.checkParameterIsNotNull(rv, "rv");
        Intrinsics.checkParameterIsNotNull(collectViewLayout, "collectViewLayout");
        Intrinsics.checkParameterIsNotNull(followViewLayout, "followViewLayout");
        this.fetchConfigAction = fetchConfigAction;
        this.recyclerView = new WeakReference(rv);
        this.noteDetailLayout = new WeakReference(noteDetailLayout);
        this.collectViewLayout = new WeakReference(collectViewLayout);
        this.followViewLayout = new WeakReference(followViewLayout);
        if (extraLayout != null) {
            new WeakReference(extraLayout);
        }

        this.setupLikeGuide();
    }

    // $FF: synthetic method
    public static void bindViews$default(DoubleClickGuideManager manager, Function0 fetchConfigAction, ViewGroup noteDetailLayout, RecyclerView rv, View collectViewLayout, View followViewLayout, ViewGroup extraLayout, int mask, Object marker) {
        // Bit 32 marks the sixth argument, extraLayout, as omitted.
        if ((mask & 32) != 0) {
            extraLayout = null;
        }

        manager.bindViews(fetchConfigAction, noteDetailLayout, rv, collectViewLayout, followViewLayout, extraLayout);
    }

    /**
     * @param immediate 为 true 时取消待展示的引导并销毁弹窗，否则只隐藏双击引导
     */
    public final void dismissGuide(boolean immediate) {
        // The immediate path cancels a pending show Runnable, so the popup cannot appear after
        // dismissal, and then destroys the popup. The other path only hides the double-tap overlay
        // at once and leaves the popup alone.
        if (immediate) {
            WeakReference<RecyclerView> recyclerRef = this.recyclerView;
            if (recyclerRef != null) {
                RecyclerView rv = recyclerRef.get();
                if (rv != null) {
                    rv.removeCallbacks(this.getGuideShowRunnable());
                }
            }

            GuidePopup<View> guide = this.guideView;
            if (guide != null) {
                guide.destroy();
            }
        } else {
            this.getHideGuideRunnable().run();
        }
    }

    // $FF: synthetic method
    public static void dismissGuide$default(DoubleClickGuideManager manager, boolean immediate, int mask, Object marker) {
        // Bit 1 marks immediate as omitted, so the default dismissal only hides the double-tap
        // overlay.
        if ((mask & 1) != 0) {
            immediate = false;
        }

        manager.dismissGuide(immediate);
    }

    public final void disableDoubleClickGuide() {
        this.doubleClickEnabled = false;
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public final void disableCollectGuide() {
        this.collectGuideEnabled = false;
    }

    public final void setCollectGuideVisible(boolean collectGuideVisible) {
        this.collectGuideVisible = collectGuideVisible;
    }
    
    /**
     * This and the three finders below look up a view by id under the note detail layout at call
     * time. They return null when the layout was never bound or has been collected.
     */
    public final TextView findHintTextView() {
        WeakReference<ViewGroup> layoutRef = this.noteDetailLayout;
        if (layoutRef != null) {
            ViewGroup layout = layoutRef.get();
            if (layout != null) {
                Intrinsics.checkExpressionValueIsNotNull(layout, "noteDetailLayout?.get() ?: return null");
                return (TextView)layout.findViewById(R.id.mNoteHintTextView);
            }
        }
        
        return null;
    }
    
    public final LottieAnimationView findDoubleClickTip() {
        WeakReference<ViewGroup> layoutRef = this.noteDetailLayout;
        if (layoutRef != null) {
            ViewGroup layout = layoutRef.get();
            if (layout != null) {
                Intrinsics.checkExpressionValueIsNotNull(layout, "noteDetailLayout?.get() ?: return null");
                return (LottieAnimationView)layout.findViewById(R.id.doubleClickTip);
            }
        }
        return null;
    }
    
    public final LinearLayout findDoubleClickLayout() {
        WeakReference<ViewGroup> layoutRef = this.noteDetailLayout;
        if (layoutRef != null) {
            ViewGroup layout = layoutRef.get();
            if (layout != null) {
                Intrinsics.checkExpressionValueIsNotNull(layout, "noteDetailLayout?.get() ?: return null");
                return (LinearLayout)layout.findViewById(R.id.doubleClickLayout);
            }
        }
        
        return null;
    }

    public final RecyclerView findImageListView() {
        WeakReference<ViewGroup> layoutRef = this.noteDetailLayout;
        if (layoutRef != null) {
            ViewGroup layout = layoutRef.get();
            if (layout != null) {
                Intrinsics.checkExpressionValueIsNotNull(layout, "noteDetailLayout?.get() ?: return null");
                // The cast throws ClassCastException if the view with this id is not a
                // MatrixHorizontalRecyclerView.
                return (MatrixHorizontalRecyclerView)layout.findViewById(R.id.imageListView);
            }
        }
        return null;
    }

    public final boolean isGuideShowing() {
        // True when any one of the three flags is set; this class resets none of them.
        return !this.strongCommentShown && !this.doubleClickShown && !this.doubleClickActive ? false : true;
    }

    public final boolean isCollectGuideVisible() {
        return this.collectGuideVisible;
    }
    
    /**
     * The three getters return the lazily built Runnable, which is the same object on every call.
     */
    public final Runnable getHideGuideRunnable() {
        Lazy delegate = this.mHideGuideRunnable$delegate;
        KProperty property = $$delegatedProperties[0];
        return (Runnable)delegate.getValue();
    }
    
    public final Runnable getGuideHideRunnable() {
        Lazy delegate = this.mGuideHideRunnable$delegate;
        KProperty property = $$delegatedProperties[1];
        return (Runnable)delegate.getValue();
    }
    
    public final Runnable getGuideShowRunnable() {
        Lazy delegate = this.mGuideShowRunnable$delegate;
        KProperty property = $$delegatedProperties[2];
        return (Runnable)delegate.getValue();
    }

    public final boolean isStrongCommentShown() {
        return this.strongCommentShown;
    }

    public final boolean isDoubleClickShown() {
        return this.doubleClickShown;
    }

    public final boolean isDoubleClickEnabled() {
        return this.doubleClickEnabled;
    }

    public final boolean isCollectGuideEnabled() {
        return this.collectGuideEnabled;
    }
    
    /**
     * Starts from true and reads the store only until it finds true. A true result is cached in
     * strongGuideChecked, but a false one is not, so each call re-reads the store until
     * onStrongCommentGuideShown has stored true.
     */
    public final boolean hasStrongCommentGuideShown() {
        boolean shown = true;
        if (!DoubleClickGuideManager.strongGuideChecked) {
            shown = DoubleClickGuideManager.storage.getKv().getBoolean("key_show_strong_comment_guide", false);
            if (shown) {
                DoubleClickGuideManager.strongGuideChecked = true;
            }
        }

        return shown;
    }

    /**
     * Builds the collect popup anchored in collectViewLayout but does not show it. The show
     * Runnable posted 7000 ms later shows it and then schedules a hide after 4500 ms.
     */
    public final void showCollectGuide() {
        WeakReference<View> layoutRef = this.collectViewLayout;
        View layout;
        if (layoutRef != null) {
            layout = layoutRef.get();
        } else {
            layout = null;
        }

        if (layout != null) {
            this.guideView = GuidePopups.create(
                layout.findViewById(R.id.noteCollectIV),
                layout.findViewById(R.id.noteCollectLayout),
                false,
                "note_collect_guide_style_3",
                false,
                0.5F,
                5,
                1,
                R.string.matrix_r10_collect_guide,
                CollectGuideListener.INSTANCE,
                new CollectGuideClickAction(),
                0,
                false,
                true
            );
        }

        // The show Runnable is posted even when collectViewLayout is gone; it then shows whatever
        // popup guideView still holds, if any.
        WeakReference<RecyclerView> recyclerRef = this.recyclerView;
        if (recyclerRef != null) {
            RecyclerView rv = recyclerRef.get();
            if (rv != null) {
                rv.postDelayed(this.getGuideShowRunnable(), 7000L);
            }
        }
    }

    /**
     * guideType decides both the config fetch and the timing. Type 1 fetches, waits 7000 ms and
     * needs getShow() true at run time. Type 2 skips the fetch and shows at once on the current
     * note page, or after 7000 ms elsewhere. Type 3 fetches and shows at once on the current page,
     * where isRetry lets it skip the config check; elsewhere it shows after 7000 ms, with the
     * check.
     */
    public final void showFollowGuide(boolean isCurrentNotePage) {
        // followGuideActive and isRetry are set before the type check, so they change even when an
        // unknown guideType returns early.
        if (this.followViewLayout != null) {
            this.followGuideActive = true;
            this.isRetry = isCurrentNotePage;
            switch (guideType) {
                case 1:
                case 3:
                    Function0 fetchAction = this.fetchConfigAction;
                    if (fetchAction != null) {
                        Unit result = (Unit)fetchAction.invoke();
                    }
                    break;
                case 2:
                    break;
                default:
                    return;
            }

            WeakReference<View> layoutRef = this.followViewLayout;
            View layout;
            if (layoutRef != null) {
                layout = layoutRef.get();
            } else {
                layout = null;
            }

            if (layout != null) {
                this.guideView = GuidePopups.create(
                    layout.findViewById(R.id.followTV), 
                    layout.findViewById(R.id.followTV), 
                    false, 
                    "note_follow_guide_style", 
                    true, 
                    1.0F, 
                    1, 
                    1, 
                    R.string.matrix_r10_follow_guide, 
                    FollowGuideListener.INSTANCE, 
                    new FollowGuideClickAction(), 
                    0, 
                    false, 
                    true
                );
            }

            // The list serves only as a membership test for guideType 2 or 3.
            if (kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{2, 3}).contains(this.guideType) && isCurrentNotePage) {
                WeakReference<RecyclerView> recyclerRef = this.recyclerView;
                if (recyclerRef != null) {
                    RecyclerView rv = recyclerRef.get();
                    if (rv != null) {
                        rv.post(this.getGuideShowRunnable());
                    }
                }
            } else {
                WeakReference<RecyclerView> recyclerRef = this.recyclerView;
                if (recyclerRef != null) {
                    RecyclerView rv = recyclerRef.get();
                    if (rv != null) {
                        rv.postDelayed(this.getGuideShowRunnable(), 7000L);
                    }
                }
            }
        }
    }
    
    /**
     * Does nothing while disabled. Otherwise it shows the overlay, whose taps hide it again,
     * restyles the hint text, loops the red double-tap animation, hides everything after 5000 ms,
     * and bumps the stored count, which makes shouldShowDoubleClickGuide false from then on.
     */
    public final void showDoubleClickGuide() {
        if (!this.disabled) {
            // 展示双击引导遮罩
            this.doubleClickShown = true;
            this.doubleClickActive = true;
            LinearLayout layout = this.findDoubleClickLayout();
            if (layout != null) {
                ViewUtils.show(layout);
                FeedTracker.INSTANCE.trackNoteDefault();
                Observable clicks = RxUtils.clicks$default(layout, 0L, 1, null);
                ScopeProvider scopeProvider = ScopeProvider.UNBOUND;
                Function1 onClick = (Function1)(new ScopeDisposeAction());
                // ScopeProvider.UNBOUND ties the click subscription to no lifecycle scope.
                RxUtils.subscribe(clicks, scopeProvider, onClick);
            }

            TextView hintView = this.findHintTextView();
            if (hintView != null) {
                hintView.setBackground(ResourceUtils.getDrawable(hintView.getContext(), R.drawable.matrix_minezo_double_click_tip_red_bg));
                hintView.setTextColor(ResourceUtils.getColor(hintView.getContext(), com.lorvodex.xhstheme.R.color.xhsTheme_colorWhitePatch1));
            }

            LottieAnimationView tipView = this.findDoubleClickTip();
            if (tipView != null) {
                tipView.setAnimation("anim/doubleTapRed.json");
                tipView.setRepeatCount(LottieDrawable.INFINITE);
                tipView.playAnimation();
            }
            
            WeakReference<RecyclerView> recyclerRef = this.recyclerView;
            if (recyclerRef != null) {
                RecyclerView rv = recyclerRef.get();
                if (rv != null) {
                    rv.postDelayed(this.getHideGuideRunnable(), 5000L);
                }
            }

            // A count of 0 becomes 1, and shouldShowDoubleClickGuide needs a count below 1, so the
            // double-tap guide is offered once per store.
            storage.incrementDoubleClickGuideCount();
            // Stopping the trigger keeps later impressions from showing the overlay again on this
            // page.
            ImpressionHelper checkTrigger = this.likeGuideTrigger;
            if (checkTrigger != null) {
                checkTrigger.stop();
            }
        }
    }

    // 需要展示双击引导时才创建图片列表的曝光检测
    public final void setupLikeGuide() {
        if (DoubleClickGuideManager.storage.shouldShowDoubleClickGuide()) {
            WeakReference<RecyclerView> recyclerRef = this.recyclerView;
            RecyclerView rv;
            if (recyclerRef != null) {
                rv = recyclerRef.get();
            } else {
                rv = null;
            }

            ImpressionHelper checkTrigger = new ImpressionHelper(rv);
            checkTrigger.setDelay(5000L);
            checkTrigger.reset();
            checkTrigger.setImpressionCallback((Function2)(new DoubleClickLikeAction()));
            this.likeGuideTrigger = checkTrigger;
        }

        // start runs on whatever trigger exists, so a trigger built by an earlier call is started
        // again even when the guide is no longer eligible.
        ImpressionHelper trigger = this.likeGuideTrigger;
        if (trigger != null) {
            trigger.start();
        }
    }

    /**
     * Tears down the page: stops the trigger, hides the overlay, destroys the popup, then removes
     * all three Runnables so none runs afterwards. The removal works because the lazy Runnables
     * are the same objects that were posted.
     */
    public final void release() {
        ImpressionHelper checkTrigger = this.likeGuideTrigger;
        if (checkTrigger != null) {
            checkTrigger.stop();
        }

        this.getHideGuideRunnable().run();
        GuidePopup<View> guide = this.guideView;
        if (guide != null) {
            guide.destroy();
        }

        WeakReference<RecyclerView> recyclerRef = this.recyclerView;
        if (recyclerRef != null) {
            RecyclerView rv = recyclerRef.get();
            if (rv != null) {
                rv.removeCallbacks(this.getHideGuideRunnable());
                rv.removeCallbacks(this.getGuideShowRunnable());
                rv.removeCallbacks(this.getGuideHideRunnable());
            }
        }
    }

    /**
     * Static flag accessors, used by the Companion.
     */
    public static final boolean isStrongGuideShown() {
        return DoubleClickGuideManager.strongGuideShown;
    }

    public static final void setGuideShownFlag(boolean flag) {
        DoubleClickGuideManager.strongGuideShown = flag;
    }
    
    public static final Lazy getKvLazy() {
        return kvLazy;
    }
    
    static {
        // Builds the descriptors in the order hide, guideHide, guideShow to match the getter
        // indices. It then creates the shared Companion and the lazy store, which GuideKvFactory
        // opens on the first getKv call.
        PropertyReference1Impl hideGuideProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DoubleClickGuideManager.class), "mHideGuideRunnable", "getMHideGuideRunnable()Ljava/lang/Runnable;");
        Reflection.property1(hideGuideProperty);
        PropertyReference1Impl guideHideProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DoubleClickGuideManager.class), "mGuideHideRunnable", "getMGuideHideRunnable()Ljava/lang/Runnable;");
        Reflection.property1(guideHideProperty);
        PropertyReference1Impl guideShowProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DoubleClickGuideManager.class), "mGuideShowRunnable", "getMGuideShowRunnable()Ljava/lang/Runnable;");
        Reflection.property1(guideShowProperty);
        $$delegatedProperties = new KProperty[]{hideGuideProperty, guideHideProperty, guideShowProperty};
        storage = new DoubleClickGuideManager.Companion((DefaultConstructorMarker)null);
        kvLazy = LazyKt.lazy(GuideKvFactory.INSTANCE);
    }

    // 隐藏双击引导遮罩并停止动画
    private final class HideGuideRunnableFactory extends Lambda<Runnable> implements Function0<Runnable> {
        HideGuideRunnableFactory() {
            super(0);
        }

        @Override
        public final Runnable invoke() {
            return new Runnable() {
                @Override
                public final void run() {
                    // Views are looked up each time this runs, so it does nothing once the layout
                    // is gone; it neither touches the popup nor resets doubleClickActive.
                    LinearLayout layout = findDoubleClickLayout();
                    if (layout != null) {
                        ViewUtils.hide(layout);
                    }
                    LottieAnimationView tipView = findDoubleClickTip();
                    if (tipView != null) {
                        tipView.cancelAnimation();
                    }
                }
            };
        }
    }

    /**
     * Lazily builds the Runnable that hides whatever popup guideView holds when it runs; the show
     * Runnable posts it 4500 ms after showing.
     */
    private final class GuideHideRunnableFactory extends Lambda<Runnable> implements Function0<Runnable> {
        GuideHideRunnableFactory() {
            super(0);
        }

        @Override
        public final Runnable invoke() {
            return new Runnable() {
                @Override
                public final void run() {
                    GuidePopup<View> guide = guideView;
                    if (guide != null) {
                        guide.hide();
                    }
                }
            };
        }
    }

    // 关注引导在配置未返回时不展示；展示后 4.5 秒自动隐藏
    private final class GuideShowRunnableFactory extends Lambda<Runnable> implements Function0<Runnable> {
        GuideShowRunnableFactory() {
            super(0);
        }

        @Override
        public final Runnable invoke() {
            return new Runnable() {
                @Override
                public final void run() {
                    NoteGuidResult currentConfig = config;
                    // Neither check applies while followGuideActive is false, as for the collect
                    // guide. Type 1 shows only if config exists with getShow() true, type 3 also
                    // needs that unless isRetry is set, and type 2 always passes. Example: type 1
                    // with config still null at run time shows nothing and schedules no hide.
                    if (currentConfig != null && currentConfig.getShow() || !followGuideActive || guideType != 1) {
                        NoteGuidResult latestConfig = config;
                        if (latestConfig != null && latestConfig.getShow() || !followGuideActive || isRetry || guideType != 3) {
                            GuidePopup<View> guide = guideView;
                            if (guide != null) {
                                guide.show();
                            }
                            // Only a guide shown outside the follow path is tracked here.
                            if (!followGuideActive) {
                                FeedTracker.INSTANCE.trackDefaultEvent();
                            }
                            WeakReference<RecyclerView> recyclerRef = recyclerView;
                            if (recyclerRef != null) {
                                RecyclerView rv = recyclerRef.get();
                                if (rv != null) {
                                    // The hide is scheduled even when guideView is null.
                                    rv.postDelayed(getGuideHideRunnable(), 4500L);
                                }
                            }
                        }
                    }
                }
            };
        }
    }

    /**
     * Runs on a click on the collect popup. It sets strongCommentShown, which makes isGuideShowing
     * true and blocks the follow guide in showGuideIfNeeded.
     */
    private final class CollectGuideClickAction extends Lambda<Unit> implements Function0<Unit> {
        CollectGuideClickAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            strongCommentShown = true;
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs on a click on the follow popup and marks the collect guide as visible through
     * setCollectGuideVisible.
     */
    private final class FollowGuideClickAction extends Lambda<Unit> implements Function0<Unit> {
        FollowGuideClickAction() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            setCollectGuideVisible(true);
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives each tap on the double-tap overlay and hides the overlay at once.
     */
    private final class ScopeDisposeAction extends Lambda<Unit> implements Function1<Unit, Unit> {
        ScopeDisposeAction() {
            super(1);
        }

        @Override
        public final Unit invoke(Unit it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            getHideGuideRunnable().run();
            return Unit.INSTANCE;
        }
    }

    // 图片列表露出 80% 以上且需要点赞引导时，展示双击点赞引导
    private final class DoubleClickLikeAction extends Lambda<Unit> implements Function2<Integer, View, Unit> {
        DoubleClickLikeAction() {
            super(2);
        }

        @Override
        public final Unit invoke(Integer position, View view) {
            Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 1>");
            RecyclerView imageList = findImageListView();
            // position is ignored. The overlay shows only if the image list is found, is at least
            // 80% visible, the like guide is needed and doubleClickEnabled is true. A shown
            // overlay stops the trigger.
            if (imageList != null && ViewVisibilityKt.isVisibleAtLeast(imageList, 0.8F) && likeGuideNeeded && doubleClickEnabled) {
                showDoubleClickGuide();
                MatrixLogger.logInfoTagged("R10DoubleClickLikeGuideManager", "show like guide");
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Gives all instances access to the persistent guide store.
     */
    public static final class Companion {
        /**
         * Descriptor for the lazy store; getKv looks it up but returns the value from kvLazy.
         */
        public static final KProperty[] $$delegatedProperties;

        static {
            PropertyReference1Impl kvProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "mKv", "getMKv()Lcom/lorvodex/xhs/xhsstorage/XhsKV;");
            Reflection.property1(kvProperty);
            $$delegatedProperties = new KProperty[]{kvProperty};
        }

        public Companion() {
        }


        /**
         * Returns the single store held by kvLazy; the first call opens it through GuideKvFactory.
         */
        public final KeyValueStore getKv() {
            Lazy kv = DoubleClickGuideManager.getKvLazy();
            Companion companion = DoubleClickGuideManager.storage;
            KProperty property = $$delegatedProperties[0];
            return (KeyValueStore)kv.getValue();
        }

        /**
         * True only while the static flag is false and the stored count is below 1: a fresh store
         * (count 0) gives true, and after one showing (count 1) it gives false. A false result
         * latches strongGuideShown, so later calls in the process return false without reading the
         * store.
         */
        public final boolean shouldShowDoubleClickGuide() {
            boolean shouldShow = !DoubleClickGuideManager.isStrongGuideShown()
                    && getKv().getInt("key_show_user_double_click_guide", 0) < 1;
            if (!shouldShow) {
                DoubleClickGuideManager.setGuideShownFlag(true);
            }
            return shouldShow;
        }

        /**
         * Reads and then writes the same key: 0 becomes 1, 1 becomes 2.
         */
        public final void incrementDoubleClickGuideCount() {
            int count = getKv().getInt("key_show_user_double_click_guide", 0);
            getKv().putInt("key_show_user_double_click_guide", count + 1);
        }

        // $FF: synthetic method
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
