/*
 * Shows a post's comments and its viewers as two swipeable RecyclerView pages in a ViewPager, with
 * tabs, inside a panel that can be dragged away. initViews inflates the panel, builds both lists
 * and the pager adapter, and connects the inner Lambda classes to the adapters, so it must run
 * before showWithCounts or any loader can work. Loading goes through the CommentApi presenter,
 * whose callbacks fill the two adapters, scroll the comment list, and update the shared
 * commentCount field. The host reacts to the panel through the Function fields set by the setters,
 * each of which is null-checked before it is called. The panel enters with showWithCounts and
 * leaves through hideWithAnimation or a finished swipe.
 */
package com.lorvodex.hey.heylist.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvodex.entities.hey.HeyItemViewer;
import com.lorvodex.hey.R;
import com.lorvodex.hey.base.activity.SwipeBackTopLayout;
import com.lorvodex.hey.heylist.HeyDetailActivity;
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean;
import com.lorvodex.hey.heylist.comment.bean.HeyDetailCommentBean.CommentBean;
import com.lorvodex.widgets.XYTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.account.AccountManager;
import app.comment.CommentApi;
import app.comment.CommentApiHolderRef;
import app.hey.comment.HeyCommentPresenter;
import app.hey.startup.AppChannelHolder;
import app.post.edit.sticker.StickerHolderK;
import app.device.HeyLog;
import app.core.utils.view.ViewUtils;
import app.bean.ApiResult;
import lib.app.utils.screen.ScreenUtils2;
import app.core.widgets.toast.ToastUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 评论和浏览的列表
 */
public final class HeyDetailCommentLayout extends SwipeBackTopLayout implements CommentApiHolderRef, SwipeBackTopLayout.OnSwipeBackListener {

    /**
     * Tag for every HeyLog call in this class, including those in the pager adapter and the loader
     * callbacks.
     */
    private final String logTag = "HeyDetailCommentLayout";
    /**
     * inflate with attachToRoot true returns the root passed in, so this holds this layout itself
     * and the enter and exit animations move the whole panel.
     */
    private View contentView;
    /**
     * Comment page, created in initViews with a CenterLayoutManager; stays null when initViews
     * returns early, and every reader null-checks it.
     */
    private RecyclerView commentRV;
    /**
     * Viewer page, created in initViews with a plain vertical LinearLayoutManager.
     */
    private RecyclerView viewRV;
    /**
     * Replaced by a new view on each showWithCounts call that has comments; setCommentCount and
     * the delete flow write their counts here.
     */
    private HeyDetailCommentTabItemView commentTab;
    /**
     * Replaced by a new view on each showWithCounts call that has viewers.
     */
    private HeyDetailCommentTabItemView browseTab;
    /**
     * Created once with the layout and kept across show and hide, so loaded comments stay until
     * the next initData or refresh replaces them.
     */
    private HeyDetailCommentDataAdapter commentDataAdapter = new HeyDetailCommentDataAdapter();
    private HeyDetailReadDataAdapter readDataAdapter = new HeyDetailReadDataAdapter();
    private CommentPagerAdapter pagerAdapter;
    /**
     * initData turns a null id into an empty string, so the presenter calls below get a non-null
     * id from this field.
     */
    private String heyId = "";
    /**
     * Set at the start of hideWithAnimation and cleared when its animation ends, so isShowing
     * reports false while the exit animation is still visible.
     */
    private boolean isExiting;
    /**
     * Stored by showWithCounts and passed on unchanged to the reply callback.
     */
    private boolean isBubble;
    /**
     * Replaced by the total of the first page in getCommentData, then raised by the total of each
     * later head or tail page in CommentLoadCallback.
     */
    private int commentCount;
    /**
     * Starts as a HeyCommentPresenter from the constructor; every network load in this class reads
     * it through getPresenter, so a presenter set later applies to requests made after that.
     */
    private CommentApi presenter;

    @Override
    public CommentApi getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(CommentApi presenter) {
        this.presenter = presenter;
    }

    /**
     * Called by onDragStateIdleEvent after a swipe leaves the panel hidden.
     */
    private Function0<Unit> dismissEvent;
    /**
     * Called by TopRectClickAction when the view_empty area is clicked.
     */
    private Function0<Unit> topRectClickEvent;
    private Function0<Unit> onRVScrollEvent;
    /**
     * Called by RefreshCallback when a tapped viewer item carries StickerHolderK data.
     */
    private Function0<Unit> onRefreshHeyDetailEvent;
    /**
     * Receives the new comment count after a delete or after a StickerHolderK retry reloads the
     * comments.
     */
    private Function1<? super Integer, Unit> onUpdateCommentCountEvent;
    /**
     * Receives the comment being replied to and the stored isBubble flag.
     */
    private Function2<? super CommentBean, ? super Boolean, Unit> onCommentReplyEvent;

    /**
     * Delegates with null attributes, so both constructors create the presenter and inflate the
     * views.
     */
    public HeyDetailCommentLayout(Context context) {
        this(context, null);
    }

    public HeyDetailCommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The presenter is assigned before initViews, so the callbacks wired there find one even
        // when they run at once.
        this.presenter = new HeyCommentPresenter();
        initViews();
    }

    /**
     * Returns early, without making the panel visible, when the pager adapter exists but a needed
     * list is null. The isFromBrowse flag only matters when both counts are positive, where it
     * picks tab 1 instead of tab 0. The animEndCallback is passed to the enter animation's
     * listener and runs only if the animation starts on contentView.
     */
    public final void showWithCounts(int commentCount, int viewCount, boolean isFromBrowse, boolean isFromBubble,
            Function0<Unit> animEndCallback) {

        // Pages and tabs follow the counts: both above zero gives comment page then browse page,
        // one above zero gives a single page. With both at zero the pager keeps its previous views
        // and their tabs show no count, and the layout is still made visible and animated.
        if (commentCount > 0 && viewCount > 0) {
            //设置两个可以滑动的View
            CommentPagerAdapter pagerAdapter = this.pagerAdapter;
            // The pager adapter is null when initViews returned early; then no pages are set, but
            // the tabs are still built below.
            if (pagerAdapter != null) {
                RecyclerView commentRV = this.commentRV;
                if (commentRV == null) {
                    return;
                }

                RecyclerView viewRV = this.viewRV;
                if (viewRV == null) {
                    return;
                }

                // Comment page is index 0 and the viewer page index 1, matching the tab indexes
                // used just below.
                pagerAdapter.setViews(CollectionsKt.arrayListOf(new View[]{commentRV, viewRV}));
            }

            //设置两个tab
            Context context = getContext();
            // A fresh tab view each time, so a count shown earlier is never reused; the earlier
            // view is replaced in the tab below.
            this.commentTab = new HeyDetailCommentTabItemView(context);
            if (this.commentTab != null) {
                this.commentTab.setName("评论");
            }
            if (this.commentTab != null) {
                this.commentTab.setCount(commentCount);
            }

            Context context2 = getContext();
            this.browseTab = new HeyDetailCommentTabItemView(context2);
            if (this.browseTab != null) {
                this.browseTab.setName("浏览");
            }
            if (this.browseTab != null) {
                this.browseTab.setCount(viewCount);
            }

            // findChildView caches the tab layout, so the three lookups in this branch return the
            // same object.
            XYTabLayout.Tab firstTab = ((XYTabLayout) findChildView(R.id.layout_title)).getTabAt(0);
            if (firstTab != null) {
                firstTab.setCustomView(this.commentTab);
            }
            XYTabLayout.Tab secondTab = ((XYTabLayout) findChildView(R.id.layout_title)).getTabAt(1);
            if (secondTab != null) {
                secondTab.setCustomView(this.browseTab);
            }
            // Example: commentCount 3, viewCount 8 and isFromBrowse true select tab 1, which shows
            // 8 as the viewer count.
            if (isFromBrowse) {
                XYTabLayout.Tab browseItem = ((XYTabLayout) findChildView(R.id.layout_title)).getTabAt(1);
                if (browseItem != null) {
                    browseItem.select();
                }
            } else {
                XYTabLayout.Tab commentItem = ((XYTabLayout) findChildView(R.id.layout_title)).getTabAt(0);
                if (commentItem != null) {
                    commentItem.select();
                }
            }
        } else if (commentCount > 0) {
            // Only commentTab is rebuilt here; browseTab keeps whatever an earlier call left in
            // it.
            CommentPagerAdapter pagerAdapter2 = this.pagerAdapter;
            //设置一个可以滑动的View
            if (pagerAdapter2 != null) {
                RecyclerView commentRV = this.commentRV;
                if (commentRV == null) {
                    return;
                }

                pagerAdapter2.setViews(CollectionsKt.arrayListOf(new View[]{commentRV}));
            }

            //设置一个tab
            Context context = getContext();
            this.commentTab = new HeyDetailCommentTabItemView(context);

            if (this.commentTab != null) {
                this.commentTab.setName("评论");
            }
            if (this.commentTab != null) {
                this.commentTab.setCount(commentCount);
            }
            XYTabLayout.Tab firstTab = ((XYTabLayout) findChildView(R.id.layout_title)).getTabAt(0);
            if (firstTab != null) {
                firstTab.setCustomView(this.commentTab);
            }
        } else if (viewCount > 0) {
            // Here the viewer list is the only page, so its tab goes to index 0 below.
            CommentPagerAdapter pagerAdapter3 = this.pagerAdapter;
            //设置一个可以滑动的View
            if (pagerAdapter3 != null) {
                RecyclerView viewRV = this.viewRV;
                if (viewRV == null) {
                    return;
                }

                pagerAdapter3.setViews(CollectionsKt.arrayListOf(new View[]{viewRV}));
            }
            Context context = getContext();
            this.browseTab = new HeyDetailCommentTabItemView(context);

            if (this.browseTab != null) {
                this.browseTab.setName("浏览");
            }
            if (this.browseTab != null) {
                this.browseTab.setCount(viewCount);
            }

            // Index 0 now holds browseTab, while commentTab, if an earlier call set it, is no
            // longer on a tab but still gets counts from setCommentCount.
            XYTabLayout.Tab firstTab = ((XYTabLayout) findChildView(R.id.layout_title)).getTabAt(0);
            if (firstTab != null) {
                firstTab.setCustomView(this.browseTab);
            }
        } else {
            // Only the existing tab views are reset; the pager keeps its pages, as the note above
            // says.
            if (this.commentTab != null) this.commentTab.setCount(0);
            if (this.browseTab != null) this.browseTab.setCount(0);
        }
        setVisibility(View.VISIBLE);

        // Stored before the animation starts, so a reply tapped while the panel slides in already
        // gets the new flag.
        this.isBubble = isFromBubble;
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.hey_edit_music_enter);

        animation.setAnimationListener(new AnimationEndCallback(animEndCallback));

        // contentView is null only before initViews has inflated the layout; then no animation
        // runs and animEndCallback is not called.
        if (contentView != null) {

            contentView.startAnimation(animation);
        }
    }

    /**
     * Does nothing to the list when commentRV is null, though the supply for commentId is still
     * removed from the adapter first. When the layout manager is not a CenterLayoutManager,
     * centering is not enabled and the scroller is built with a null manager.
     */
    public final void centerCommentVertically(long commentId) {
        HeyLog.logChained(this.logTag, "[centerCommentVertically]");
        // The supply for this comment is removed before the target index is computed, so the index
        // below reflects the adapter without it.
        commentDataAdapter.removeSupply(commentId);

        RecyclerView.LayoutManager mLayoutManager =
                this.commentRV != null ? this.commentRV.getLayoutManager() : null;
        CenterLayoutManager lm = mLayoutManager instanceof CenterLayoutManager
                ? (CenterLayoutManager) mLayoutManager : null;
        if (lm != null) {
            // Lets the scroller place the target in the middle of the list rather than at an edge.
            lm.setLayoutCenterEnabled(true);
        }

        RecyclerView.LayoutManager currentManager = this.commentRV != null ? this.commentRV.getLayoutManager() : null;
        if (!(currentManager instanceof CenterLayoutManager)) {
            currentManager = null;
        }

        CenterLayoutManager mLayoutManager1 = (CenterLayoutManager) currentManager;
        ViewGroup vg = this.commentRV;
        if (vg != null) {
            Context context = vg.getContext();
            if (context != null) {
                CenterLayoutManager.CenterSmoothScroller scroller =
                        new CenterLayoutManager.CenterSmoothScroller(mLayoutManager1, context);
                // The target is the adapter position of the comment, looked up after the supply
                // removal above.
                scroller.setTargetPosition(this.commentDataAdapter.indexOfComment(commentId));

                RecyclerView.LayoutManager layoutManager;
                if (this.commentRV != null) {
                    layoutManager = this.commentRV.getLayoutManager();
                } else {
                    layoutManager = null;
                }
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(scroller);
                }
            }
        }
    }

    /**
     * Asks the presenter for comments near commentId and gives the result to the comment adapter.
     * An AppChannelHolder result is passed on as is and ends the callback. Otherwise isFromBubble
     * picks between a plain update and one with a bottom supply, and a HeyDetailCommentBean result
     * then scrolls the list so that comment sits at the top.
     */
    public final void loadCommentsByCursor(String heyID, final long commentId, final boolean isFromBubble) {

        Function2<Object, Boolean, Unit> bubbleCommentCallback = new Function2<Object, Boolean, Unit>() {
            @Override
            public Unit invoke(Object o, Boolean noMoreData) {
                onResult(o, noMoreData);
                return Unit.INSTANCE;
            }

            public final void onResult(Object data, boolean noMoreData) {

                if (data instanceof AppChannelHolder) {
                    // Both flags are false for this result, and the scroll below is skipped
                    // because the callback returns here.
                    HeyDetailCommentLayout.this.commentDataAdapter.updateData(data, false, false);
                    return;
                }
                String tag = HeyDetailCommentLayout.this.logTag;
                StringBuilder builder = new StringBuilder();
                builder.append("[onUserClickBubble] getNearbyComments  noMoredata =");
                builder.append(noMoreData);
                HeyLog.logChained(tag, builder.toString());
                if (isFromBubble) {
                    // Both flags are the inverse of noMoreData: a page with more data after it
                    // passes true, true.
                    HeyDetailCommentLayout.this.commentDataAdapter.updateData(data, !noMoreData, !noMoreData);
                } else {
                    HeyDetailCommentDataAdapter adapter = HeyDetailCommentLayout.this.commentDataAdapter;
                    ViewGroup vg = HeyDetailCommentLayout.this.getMCommentRV();
                    // The fallback only applies when the list is null; a list that is not yet
                    // measured passes 0, not 100dp.
                    int supplyHeight = vg != null ? vg.getMeasuredHeight() : ScreenUtils2.dp2px(100.0F);
                    adapter.updateDataWithBottomSupply(data, supplyHeight, !noMoreData, !noMoreData);
                }
                // Only a comment bean can be searched by id, so other data types leave the scroll
                // position unchanged.
                if (data instanceof HeyDetailCommentBean) {
                    // 滑到该评论的位置
                    int index = HeyDetailCommentLayout.this.commentDataAdapter.indexOfComment(commentId);
                    tag = HeyDetailCommentLayout.this.logTag;
                    builder = new StringBuilder();
                    builder.append("[onUserClickBubble] index = ");
                    builder.append(index);
                    HeyLog.logChained(tag, builder.toString());
                    RecyclerView mCommentRV = HeyDetailCommentLayout.this.getMCommentRV();
                    RecyclerView.LayoutManager layoutManager;
                    if (mCommentRV != null) {
                        layoutManager = mCommentRV.getLayoutManager();
                    } else {
                        layoutManager = null;
                    }
                    LinearLayoutManager linearLayoutManager;
                    if (layoutManager instanceof LinearLayoutManager) {
                        linearLayoutManager = (LinearLayoutManager) layoutManager;
                    } else {
                        linearLayoutManager = null;
                    }

                    if (linearLayoutManager != null) {
                        // Offset 0 aligns the comment's top with the list's top edge, for example
                        // index 7 puts the eighth item first on screen.
                        linearLayoutManager.scrollToPositionWithOffset(index, 0);
                    }
                }
            }

        };

        getPresenter().getCommentsByCursor(heyID, commentId, bubbleCommentCallback);
    }

    /**
     * Stores the post id, starts the first comment request, then fills the viewer list from the
     * list given. A null or empty list only logs an error, so the viewer adapter keeps its
     * previous data. The second argument to updateData is true only for exactly 15 entries: 15
     * passes true, 14 or 16 pass false.
     */
    public final void initData(String heyId, ArrayList<HeyItemViewer> list,
            Function1<? super Integer, Unit> callback) {

        if (heyId == null) {
            heyId = "";
        }
        this.heyId = heyId;
        // The comment request runs whatever the viewer list holds, so the callback is invoked even
        // if the list is empty.
        getCommentData(new IntCallbackWrapper(callback));
        if (list != null) {
            if (list.size() != 0) {
                readDataAdapter.updateData(list, list.size() == 15);
                RecyclerView readRV = viewRV;
                RecyclerView.LayoutManager manager = readRV != null ? readRV.getLayoutManager() : null;
                LinearLayoutManager linearLayoutManager =
                        manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
                if (linearLayoutManager != null) {
                    // Returns the viewer page to its first row, so a post opened after another
                    // does not keep the old scroll position.
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                }
                return;
            }
        }
        HeyLog.logError(this.logTag, "[initData] list is null or empty");
    }

    /**
     * The callback is invoked without a null check, so callers must pass one. Visibility becomes
     * GONE only in onAnimationEnd, so while the exit animation runs the panel is still VISIBLE and
     * isExiting tells isShowing it is leaving.
     */
    public final void hideWithAnimation(final Function0<Unit> animEndCallback) {

        // Set before the animation loads, so isShowing reads false from this point on.
        isExiting = true;
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.hey_edit_music_exit);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                HeyDetailCommentLayout.this.setVisibility(View.GONE);
                // Cleared before the caller's callback, so that callback already sees the panel as
                // not showing.
                isExiting = false;
                animEndCallback.invoke();
            }
        });
        if (contentView != null) {
            contentView.startAnimation(animation);
        }
    }

    /**
     * Requests the first comment page and resets the comment list to its top. The callback is
     * invoked only for a HeyDetailCommentBean result, with that result's total. An
     * AppChannelHolder result replaces the list with the shared instance, and any other result is
     * ignored.
     */
    public final void getCommentData(final Function1<? super Integer, Unit> callback) {
        HeyLog.logChained(logTag, "[getCommentData]");
        // Extends Lambda with arity 2 so the presenter can take it as a two-argument function.
        final class CommentDataCallback extends Lambda<Unit> implements Function2<Object, Boolean, Unit> {
            CommentDataCallback() {
                super(2);
            }

            @Override
            public Unit invoke(Object result, Boolean noMore) {
                onResult(result, noMore);
                return Unit.INSTANCE;
            }

            public final void onResult(Object data, boolean noMoreData) {
                if (data instanceof HeyDetailCommentBean) {
                    // The field is overwritten, not added to, so a refresh starts the count again
                    // from the server total.
                    commentCount = ((HeyDetailCommentBean) data).getTotal();
                    // The first flag is false and the second is the inverse of noMoreData; the
                    // head of a first page is never marked as having more.
                    commentDataAdapter.updateData(data, false, !noMoreData);
                    RecyclerView commentRV = getMCommentRV();
                    RecyclerView.LayoutManager manager;
                    if (commentRV != null) {
                        manager = commentRV.getLayoutManager();
                    } else {
                        manager = null;
                    }
                    LinearLayoutManager layoutManager =
                            manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    }
                    // Example: a result with total 42 sets commentCount to 42 and hands 42 to the
                    // caller.
                    callback.invoke(commentCount);
                } else {
                    if (data instanceof AppChannelHolder) {
                        commentDataAdapter.updateData(AppChannelHolder.INSTANCE, false, false);
                    }
                }
            }
        }

        // Arguments for a first page: true, false and a zero comment id, while the paged loads
        // below pass a real comment id with the second flag true.
        getPresenter().getComments(heyId, true, false, 0L, new CommentDataCallback());
    }

    /**
     * Same load as getCommentData, with the caller's callback wrapped by IntCallbackAdapter.
     */
    public final void refreshComments(Function1<? super Integer, Unit> callback) {
        HeyLog.logChained(this.logTag, "[refreshComments]");
        getCommentData(new IntCallbackAdapter(callback));
    }

    // 按 id 缓存查找到的子 View
    public View findChildView(int id) {
        // Created on first use; the cache is never cleared, so a view found once stays the answer
        // for that id.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            // A null lookup is stored as null, and since get then returns null again, a missing
            // view is searched for again on each call.
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Does nothing until showWithCounts has built a comment tab.
     */
    public final void setCommentCount(int count) {
        if (commentTab != null) {
            commentTab.setCount(count);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Asks the parent chain not to intercept this gesture, so outer containers let the lists
        // and pager inside handle it.
        requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Outside a HeyDetailActivity only the inflate and the swipe listener run, so lists, pager
     * adapter and callbacks stay unset and methods that check for null skip their work. In an
     * activity it wires the two adapters, builds both RecyclerViews with their edge listeners, and
     * attaches the pager and the delete panel.
     */
    public final void initViews() {
        this.contentView =
                LayoutInflater.from(getContext()).inflate(R.layout.hey_detail_comment_layout, this, true);
        // Registers this layout for the swipe events handled by onDragStateIdleEvent and the two
        // empty overrides.
        setOnSwipeBackListener(this);
        if (!(getContext() instanceof HeyDetailActivity)) {
            return;
        }
        // Clicks on the empty area are throttled by ViewUtils before they reach
        // TopRectClickAction.
        ViewUtils.throttleClick(findChildView(R.id.view_empty), new HeyDetailCommentLayout.TopRectClickAction(),
                300L);
        commentDataAdapter.setRetryCallback(new HeyDetailCommentLayout.CommentActionCallback());
        commentDataAdapter.setLoadMoreCallback(
                new HeyDetailCommentLayout.CommentLoadCallback());
        readDataAdapter.setOnItemClickListener(
                new HeyDetailCommentLayout.RefreshCallback());
        readDataAdapter.setOnLoadMoreListener(new HeyDetailCommentLayout.LoadMoreCallback());
        commentRV = new RecyclerView(getContext());
        if (commentRV != null) {
            Context context = getContext();
            // A CenterLayoutManager is needed here because centerCommentVertically only centers
            // and scrolls when it finds one.
            commentRV.setLayoutManager(new CenterLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        if (commentRV != null) {
            commentRV.setAdapter(commentDataAdapter);
        }
        if (commentRV != null) {
            commentRV.setHasFixedSize(true);
        }
        if (commentRV != null) {
            commentRV.setNestedScrollingEnabled(true);
        }

        if (commentRV != null) {
            commentRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // When the adapter reports idle, nothing loads and the state change is only
                    // logged.
                    if (commentDataAdapter.isIdle()) {
                        HeyLog.logChained(HeyDetailCommentLayout.this.logTag, "[onScrollStateChanged] all data loaded");
                    } else {
                        // At the top edge, canScrollVertically(-1) is false; the head load starts
                        // only when isNotHeadLoading returns false.
                        if (!recyclerView.canScrollVertically(-1) && !commentDataAdapter.isNotHeadLoading()) {
                            commentDataAdapter.onLoadMoreHeadDataEvent();
                        }

                        // The same check at the bottom edge triggers a tail load when
                        // isNotTailLoading returns false.
                        if (!recyclerView.canScrollVertically(1) && !commentDataAdapter.isNotTailLoading()) {
                            commentDataAdapter.onLoadMoreTailDataEvent();
                        }
                    }
                }
            });
        }
        viewRV = new RecyclerView(getContext());
        if (viewRV != null) {
            viewRV.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        }
        if (viewRV != null) {
            viewRV.setAdapter(readDataAdapter);
        }
        if (viewRV != null) {
            viewRV.setHasFixedSize(true);
        }
        if (viewRV != null) {
            viewRV.setNestedScrollingEnabled(true);
        }
        if (viewRV != null) {
            viewRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // A tail load starts only when hasMore returns false and the list cannot
                    // scroll down any further.
                    if (readDataAdapter.hasMore()) {
                        HeyLog.logChained(HeyDetailCommentLayout.this.logTag, "[onScrollStateChanged] all data loaded");
                    } else if (!recyclerView.canScrollVertically(1) && !readDataAdapter.hasMore()) {
                        readDataAdapter.onLoadMoreTailDataEvent();
                    }
                }
            });
        }
        // The adapter starts with no pages; showWithCounts fills it later.
        this.pagerAdapter = new CommentPagerAdapter();
        ((XYTabLayout) findChildView(R.id.layout_title)).setupWithViewPager((ViewPager) this.findChildView(R.id.vp_comment));
        ViewPager vp = (ViewPager) findChildView(R.id.vp_comment);
        vp.setAdapter(this.pagerAdapter);
        ((HeyDetailDeleteCommentLayout) this.findChildView(R.id.layout_delete_comment))
                .setMOnDismissEvent(new HeyDetailCommentLayout.DismissCallback());
        ((HeyDetailDeleteCommentLayout) this.findChildView(R.id.layout_delete_comment)).setMOnDeleteEvent(
                new HeyDetailCommentLayout.DeleteCallback());
    }

    @Override
    public void onViewPositionChanged(float xPercent, float yPercent) {
    }

    @Override
    public void onViewReleaseToExitEvent() {
    }

    /**
     * Hides the panel at once, with no exit animation and without touching isExiting, and only
     * then tells the host through dismissEvent.
     */
    @Override
    public void onDragStateIdleEvent() {
        HeyLog.logChained(logTag, "[onDragStateIdleEvent]");
        setVisibility(View.GONE);
        Function0<Unit> callback = dismissEvent;
        if (callback != null) {
            callback.invoke();
        }
    }

    public final RecyclerView getMCommentRV() {
        return commentRV;
    }

    public final void setMCommentRV(RecyclerView recyclerView) {
        commentRV = recyclerView;
    }

    public final RecyclerView getMViewRV() {
        return viewRV;
    }

    public final void setMViewRV(RecyclerView recyclerView) {
        viewRV = recyclerView;
    }

    public final HeyDetailCommentLayout.CommentPagerAdapter getMPagerAdapter() {
        return pagerAdapter;
    }

    public final void setMPagerAdapter(HeyDetailCommentLayout.CommentPagerAdapter adapter) {
        pagerAdapter = adapter;
    }

    public final Function0<Unit> getMDismissEvent() {
        return dismissEvent;
    }

    public final void setMDismissEvent(Function0<Unit> callback) {
        dismissEvent = callback;
    }

    public final Function0<Unit> getMTopRectClicEvent() {
        return topRectClickEvent;
    }

    public final void setMTopRectClicEvent(Function0<Unit> callback) {
        topRectClickEvent = callback;
    }

    public final Function0<Unit> getMOnRVScrollEvent() {
        return onRVScrollEvent;
    }

    public final void setMOnRVScrollEvent(Function0<Unit> callback) {
        onRVScrollEvent = callback;
    }

    public final Function0<Unit> getMOnRefreshHeyDetailEvent() {
        return onRefreshHeyDetailEvent;
    }

    public final void setMOnRefreshHeyDetailEvent(Function0<Unit> callback) {
        onRefreshHeyDetailEvent = callback;
    }

    /**
     * The cast narrows the stored wildcard type; a function accepting any super type of Integer
     * also accepts an Integer.
     */
    public final Function1<Integer, Unit> getMOnUpdateCommentCountEvent() {
        return (Function1<Integer, Unit>) onUpdateCommentCountEvent;
    }

    public final void setMOnUpdateCommentCountEvent(Function1<? super Integer, Unit> callback) {
        onUpdateCommentCountEvent = callback;
    }

    public final Function2<CommentBean, Boolean, Unit> getMOnCommentReplyEvent() {
        return (Function2<CommentBean, Boolean, Unit>) onCommentReplyEvent;
    }

    public final void setMOnCommentReplyEvent(Function2<? super CommentBean, ? super Boolean, Unit> callback) {
        onCommentReplyEvent = callback;
    }

    /**
     * Keyed by the boxed view id and filled lazily by findChildView.
     */
    private HashMap viewCache;

    /**
     * Example: during hideWithAnimation the panel is still VISIBLE, but isExiting is true, so this
     * returns false.
     */
    public final boolean isShowing() {
        boolean showing;
        if (HeyDetailCommentLayout.this.getVisibility() == View.VISIBLE) {
            if (!isExiting) {
                showing = true;
                return showing;
            }
        }

        showing = false;
        return showing;
    }

    /**
     * Inner class so instantiateItem can use the layout's logTag. Each page is a ready-made view
     * held in the list, and that view is also the key for the page.
     */
    public final class CommentPagerAdapter extends PagerAdapter {

        /**
         * Empty until setViews, so getCount returns 0 and the pager shows no page.
         */
        private ArrayList<View> views = new ArrayList<>();

        /**
         * Keeps the list given, not a copy, then notifies the pager so it rebuilds its pages.
         */
        public final void setViews(ArrayList<View> views) {
            this.views = views;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "xxx";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            builder.append("[instantiateItem] position = ");
            builder.append(position);
            HeyLog.logChained(tag, builder.toString());
            View view = views.get(position);
            // A view can have only one parent, so a view already in this container is removed
            // before being added again.
            if (Intrinsics.areEqual(container, view.getParent())) {
                container.removeView(view);
            }

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself, so the page key and its view are the same
            // object.
            return Intrinsics.areEqual(view, o);
        }

    }

    /**
     * Runs when the delete panel confirms, with the comment's id. An ApiResult from the presenter
     * counts as success and removes the comment from the adapter; any other result shows the
     * failure toast. After removal, true hides the panel and sets the count to 0, and false
     * decrements the tab's count. Either way the success toast follows.
     */
    final class DeleteCallback extends Lambda<Unit> implements Function1<Long, Unit> {

        DeleteCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Long id1) {
            onDelete(id1);
            return Unit.INSTANCE;
        }

        public final void onDelete(final long id) {
            getPresenter().getCommentCount(id, new Function1<Object, Unit>() {
                @Override
                public Unit invoke(Object data) {
                    onResult(data);
                    return Unit.INSTANCE;
                }

                public final void onResult(Object it) {

                    if (!(it instanceof ApiResult)) {
                        // On this path the delete panel stays visible and counts are unchanged.
                        ToastUtils.show(getContext().getString(R.string.hey_delete_fail));
                    } else {
                        commentDataAdapter.removeCommentById(id, new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean success) {
                                onRemoved(success);
                                return Unit.INSTANCE;
                            }

                            public final void onRemoved(boolean suc) {
                                int count;
                                if (suc) {

                                    // When no view with this id is found, nothing is hidden and no
                                    // count is reported, but the success toast below still shows.
                                    HeyDetailCommentLayout txt = (HeyDetailCommentLayout) findChildView(R.id.layout_comments);
                                    if (txt != null) {
                                        txt.hideWithAnimation(new Function0<Unit>() {
                                            @Override
                                            public Unit invoke() {
                                                onHidden();
                                                return Unit.INSTANCE;
                                            }

                                            public final void onHidden() {
                                                HeyDetailDeleteCommentLayout deleteLayout =
                                                        (HeyDetailDeleteCommentLayout) findChildView(R.id.layout_delete_comment);
                                                deleteLayout.setVisibility(View.GONE);
                                                HeyDetailCommentTabItemView tab = commentTab;
                                                if (tab != null) {
                                                    tab.setCount(0);
                                                    Function1<Integer, Unit> callback =
                                                            getMOnUpdateCommentCountEvent();
                                                    if (callback != null) {
                                                        // The host receives 0, the same value just put on
                                                        // the tab.
                                                        callback.invoke(0);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                } else {

                                    HeyDetailDeleteCommentLayout deleteLayout =
                                            (HeyDetailDeleteCommentLayout) findChildView(R.id.layout_delete_comment);
                                    deleteLayout.setVisibility(View.GONE);
                                    HeyDetailCommentTabItemView tab = commentTab;
                                    if (tab != null) {
                                        // The new count comes from the tab view, not from
                                        // commentCount: a tab showing 5 becomes 4, and the host is
                                        // told 4.
                                        count = tab.getCount() - 1;
                                        tab.setCount(count);
                                        Function1<Integer, Unit> callback = getMOnUpdateCommentCountEvent();
                                        if (callback != null) {
                                            callback.invoke(count);
                                        }
                                    }

                                }
                                ToastUtils.show(getContext().getString(R.string.hey_detail_delete_success));
                            }
                        });
                    }
                }
            });
        }

    }

    /**
     * Hides the delete cover that CommentActionCallback shows when the user's own comment is
     * tapped.
     */
    final class DismissCallback extends Lambda<Unit> implements Function0<Unit> {

        DismissCallback() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onDismiss();
            return Unit.INSTANCE;
        }

        public final void onDismiss() {
            View deleteCover = findChildView(R.id.view_delete_cover);
            if (deleteCover != null) {
                deleteCover.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs for viewer item clicks; the index is ignored, and only StickerHolderK data triggers the
     * host refresh.
     */
    final class RefreshCallback extends Lambda<Unit> implements Function2<Integer, Object, Unit> {

        RefreshCallback() {
            super(2);
        }

        @Override
        public Unit invoke(Integer index, Object data) {
            onItemAction(index.intValue(), data);
            return Unit.INSTANCE;
        }

        public final void onItemAction(int index, Object data) {
            if (data instanceof StickerHolderK) {
                Function0<Unit> callback = getMOnRefreshHeyDetailEvent();
                if (callback != null) {
                    callback.invoke();
                }
            }

        }
    }

    /**
     * Runs when the viewer adapter asks for a further page; the page number is passed to the
     * presenter with the current heyId.
     */
    final class LoadMoreCallback extends Lambda<Unit> implements Function1<Integer, Unit> {

        LoadMoreCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Integer page) {
            onLoadMore(page.intValue());
            return Unit.INSTANCE;
        }

        public final void onLoadMore(int page) {
            getPresenter().getCommentsByPage(heyId, page, new Function2<Object, Boolean, Unit>() {
                @Override
                public Unit invoke(Object data, Boolean noMoreData) {
                    onResult(data, noMoreData);
                    return Unit.INSTANCE;
                }

                public final void onResult(Object data, boolean noMoreData) {
                    // Each page is appended at the tail, with noMoreData passed on unchanged.
                    readDataAdapter.addTailData(data, noMoreData);
                }
            });
        }

    }

    /**
     * Loads comments on either side of an anchor comment id for the comment adapter. isFirstPage
     * true requests with flags false, true and prepends the result; false requests with true, true
     * and appends it. Both add a bean's total to commentCount: a count of 20 and a page total of
     * 10 give 30.
     */
    final class CommentLoadCallback extends Lambda<Unit> implements Function2<Boolean, Long, Unit> {

        CommentLoadCallback() {
            super(2);
        }

        @Override
        public Unit invoke(Boolean isFirstPage, Long commentId) {
            onLoadMore(isFirstPage.booleanValue(), commentId.longValue());
            return Unit.INSTANCE;
        }

        public final void onLoadMore(final boolean isFirstPage, final long cmmId) {
            Function2<Object, Boolean, Unit> dataCallback;
            if (isFirstPage) {
                dataCallback = new Function2<Object, Boolean, Unit>() {
                    @Override
                    public Unit invoke(Object result, Boolean noMore) {
                        onResult(result, noMore);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(Object it, boolean noMoreComment) {
                        if (it instanceof HeyDetailCommentBean) {
                            HeyDetailCommentLayout.this.commentCount += ((HeyDetailCommentBean) it).getTotal();
                        }

                        // Data that is not a bean is still passed to the adapter, but commentCount
                        // is left as it was.
                        commentDataAdapter.addHeadData(it, noMoreComment);
                    }
                };
                getPresenter().getComments(HeyDetailCommentLayout.this.heyId, false, true, cmmId, dataCallback);
            } else {
                dataCallback = new Function2<Object, Boolean, Unit>() {
                    @Override
                    public Unit invoke(Object result, Boolean noMore) {
                        onResult(result, noMore);
                        return Unit.INSTANCE;
                    }

                    public final void onResult(Object it, boolean noMoreComment) {
                        if (it instanceof HeyDetailCommentBean) {
                            HeyDetailCommentLayout.this.commentCount += ((HeyDetailCommentBean) it).getTotal();
                        }

                        commentDataAdapter.addTailData(it, noMoreComment);
                    }
                };
                getPresenter().getComments(HeyDetailCommentLayout.this.heyId, true, true, cmmId, dataCallback);
            }
        }

    }

    /**
     * Runs when a comment row reports an action, with its position and data. The user's own
     * comment opens the delete panel; anyone else's comment scrolls it to the top and asks the
     * host to open a reply. A StickerHolderK row reloads the comments and forwards the new total.
     */
    final class CommentActionCallback extends Lambda<Unit> implements Function2<Integer, Object, Unit> {

        CommentActionCallback() {
            super(2);
        }

        @Override
        public Unit invoke(Integer pos, Object data) {
            onItemAction(pos.intValue(), data);
            return Unit.INSTANCE;
        }

        public final void onItemAction(final int pos, final Object data) {
            if (data instanceof CommentBean) {
                CommentBean bean = (CommentBean) data;
                CommentBean.ReplierBean fromUser = bean.getFrom_user();
                // A missing from_user gives a null id, which is passed as is to isCurrentUser.
                String userId = fromUser != null ? fromUser.getUser_id() : null;
                if (AccountManager.INSTANCE.isCurrentUser(userId)) {

                    View deleteCover = findChildView(R.id.view_delete_cover);
                    if (deleteCover != null) {
                        deleteCover.setVisibility(View.VISIBLE);
                    }
                    HeyDetailDeleteCommentLayout deleteLayout =
                            (HeyDetailDeleteCommentLayout) findChildView(R.id.layout_delete_comment);
                    if (deleteLayout != null) {
                        // The cover is shown before the panel, and DismissCallback hides it again.
                        deleteLayout.show(bean.getComment_id(), () -> Unit.INSTANCE);
                    }

                } else {
                    HeyDetailCommentDataAdapter adapter = commentDataAdapter;
                    ViewGroup vg = getMCommentRV();
                    // As in loadCommentsByCursor, the 100dp fallback applies only when the list is
                    // null, not when it is unmeasured.
                    int appChannelHeight = vg != null ? vg.getMeasuredHeight() : ScreenUtils2.dp2px(100.0F);
                    adapter.showSupply(appChannelHeight);
                    RecyclerView commentList = getMCommentRV();
                    RecyclerView.LayoutManager manager = commentList != null ? commentList.getLayoutManager() : null;
                    LinearLayoutManager layoutManager =
                            manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
                    if (layoutManager != null) {
                        // The tapped row is moved to the top after the supply is added, so the
                        // reply callback runs with the comment at the top of the list.
                        layoutManager.scrollToPositionWithOffset(pos, 0);
                    }

                    Function2<CommentBean, Boolean, Unit> callback = getMOnCommentReplyEvent();
                    if (callback != null) {
                        callback.invoke(bean, isBubble);
                    }
                }
            } else if (data instanceof StickerHolderK) {
                refreshComments(new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer count) {
                        onCountUpdated(count.intValue());
                        return Unit.INSTANCE;
                    }

                    // Forwards the total from getCommentData, for example 42, to the host's count
                    // callback.
                    public final void onCountUpdated(int it) {
                        Function1<Integer, Unit> callback = getMOnUpdateCommentCountEvent();
                        if (callback != null) {
                            callback.invoke(it);
                        }
                    }
                });
            }

        }
    }

    /**
     * Forwards a click on the empty area above the lists to the host's topRectClickEvent, if one
     * is set.
     */
    final class TopRectClickAction extends Lambda<Unit> implements Function0<Unit> {
        TopRectClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            Function0<Unit> callback = HeyDetailCommentLayout.this.getMTopRectClicEvent();
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
