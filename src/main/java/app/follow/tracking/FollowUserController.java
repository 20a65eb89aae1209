/*
 * Runs a screen that lists the users an account follows, with a search box, recommended-user
 * entries and medal and follow toggles. onAttach first registers the item binders and wires their
 * click streams and the presenter's UI streams, then starts the first load. Repo results arrive as
 * a pair of a new item list and a DiffUtil result, which dispatchUpdatesToRecyclerView applies to
 * the shared adapter. The fields currentPage, searchKeywords and lastRequestTime are shared by the
 * search throttle and load-more, and the repo's search-mode flag decides which of the two lists
 * load-more pages. Each subscription is tied to this controller through AutoDispose or the RxUtils
 * scope helpers, so it ends with it.
 */
package app.follow.tracking;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder;
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendUserItemBinder;
import com.lorvodex.matrix.v2.entities.IronFollowerBean;
import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;
import com.lorvodex.matrix.v2.profile.follow.topics.FollowTopicsAndBoardsActivity;
import com.lorvodex.matrix.v2.profile.follow.user.FollowUserView;
import com.lorvodex.matrix.v2.profile.follow.user.itembinder.followironfans.FollowSyteLixBinder;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.account.AccountManager;
import lorvodex.lifecycle.linker.Controller;
import app.impression.ImpressionHelper;
import app.notes.widgets.MatrixLogger;
import app.feed.story.SingleMineZoRecommendUser;
import app.core.matrix.v2.profile.follow.footer.FollowFooter;
import app.core.matrix.v2.profile.follow.footer.FollowFooterBinder;
import app.core.matrix.v2.profile.follow.user.entities.FollowTitleItem;
import app.core.matrix.v2.profile.follow.user.entities.TopicsAndBoardsEntry;
import app.core.matrix.v2.profile.follow.user.itembinder.FollowTitleItemBinder;
import app.core.matrix.v2.profile.follow.user.itembinder.TopicsAndBoardsItemBinder;
import app.modules.feature.pages.profile.follow.user.binder.sytelix.UserBinder;
import app.core.matrix.v2.profile.follow.user.itembinder.recommend.RecommendEntranceEvent;
import matrix.track.IronFansTracker;
import app.profile.ui.ProfileDialogs;
import app.core.theme.color.ColorUtils;
import app.core.widgets.toast.ToastUtils;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Controller for the follow list. The presenter owns the views and the repo owns data and paging
 * state, while this class turns events into repo calls and repo results into adapter updates.
 */
public final class FollowUserController extends Controller<FollowUserPresenter, FollowUserController, FollowUserRouter> {

    // minimum milliseconds between two search requests while typing
    public final int throttleInterval = 400;
    /**
     * Wall-clock time in milliseconds of the last search request SearchHandler sent. It starts at
     * 0, so the first non-empty text is always sent at once, because now minus 0 is far above 400.
     */
    public long lastRequestTime;
    /**
     * Page number of the search results. SearchHandler resets it to 1 on every text change, and
     * load-more in search mode raises it by one before asking for the next page.
     */
    public int currentPage = 1;

    /**
     * Account whose follow list is shown. AccountManager.isMe on it picks self-page behavior: the
     * self-page flag, the recommend fallback after loading and the source value of the recommend
     * page. Every getter throws while it is unset.
     */
    public String userId;
    /**
     * Data source for all lists and toggles. It also holds the loading flag read by
     * LoadingRequirement and the search-mode flag read by load-more.
     */
    public FollowUserRepo repo;
    /**
     * Latest text from the search box. Delayed search requests compare their own query against it
     * and drop out if it has changed.
     */
    public String searchKeywords;
    /**
     * Single adapter for every item class. Binders are registered on it in bindAdapterEvents, and
     * dispatchUpdatesToRecyclerView replaces its items.
     */
    public MultiTypeAdapter adapter;
    /**
     * Activity used as the context for router navigation, dialogs and string lookups.
     */
    public XhsActivity activity;

    /**
     * Binder for recommended-user rows. Its click streams drive follow toggles, profile opening,
     * live links and the related-recommend page.
     */
    public SingleMineZoRecommendItemBinder singleMineZoRecommendItemBinder;
    /**
     * Binder for follower rows with medals. Its clicks drive medal toggles and profile opening,
     * and onDetach stops its exposure helper.
     */
    public FollowSyteLixBinder followSyteLixBinder;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        bindAdapterEvents();
        bindPresenterEvents();
        loadUserList();
    }

    /**
     * Registers every item class with the adapter and subscribes to binder clicks, load-more and
     * impression positions. Each subscription is scoped to this controller, so calling this twice
     * would double every handler.
     */
    public final void bindAdapterEvents() {
        FollowUserPresenter selfPresenter = getPresenter();
        String selfId = userId;
        if (selfId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }
        // Tells the presenter whether the list belongs to the signed-in account, by comparing
        // userId with AccountManager.isMe.
        selfPresenter.setSelfPage(AccountManager.INSTANCE.isMe(selfId));

        SingleMineZoRecommendItemBinder singleBinder = singleMineZoRecommendItemBinder;
        if (singleBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleMineZoRecommendItemBinder");
        }
        // The related-recommend click carries no data, so it goes through a zero-argument
        // reference that calls onRelatedRecommendClick.
        RxUtils.subscribeInScopeAction(singleBinder.getRelatedRecommendClickEvent(), this, new RelatedRecommendRef(this));

        // User clicks are moved to the main thread before UserItemClickHandler runs, because the
        // handler may show dialogs or open screens.
        Observable userClicks = singleBinder.getUserItemClickEvent().observeOn(AndroidSchedulers.mainThread());
        RxUtils.subscribeInScope(userClicks, this, new UserItemClickHandler());

        // LiveLinkMapper turns each live click into a string scheme, which onUserLiveClick opens
        // through the router.
        Observable liveClicks = singleBinder.getUserLiveClickEvent().map(LiveLinkMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread());
        RxUtils.subscribeInScope(liveClicks, this, new UserLiveClickRef(this));

        FollowSyteLixBinder ironBinder = followSyteLixBinder;
        if (ironBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followSyteLixBinder");
        }
        // Clicks on a follower row's user info or medal go to SyteLixClickHandler, which branches
        // on the clicked area.
        RxUtils.subscribeInScope(ironBinder.getUserInfoClicks(), this, new SyteLixClickHandler());

        ironBinder = followSyteLixBinder;
        if (ironBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followSyteLixBinder");
        }
        // Clicks on the follower section title open the rules page in RulesClickHandler.
        RxUtils.subscribeInScope(ironBinder.getTitleClicks(), this, new RulesClickHandler());

        MultiTypeAdapter regAdapter = adapter;
        if (regAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        FollowSyteLixBinder fansBinder = followSyteLixBinder;
        if (fansBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followSyteLixBinder");
        }
        // The same FollowSyteLixBinder instance whose clicks were just subscribed renders
        // IronFollowerBean rows, so clicks come from the rows that are actually shown.
        regAdapter.register(IronFollowerBean.class, fansBinder);

        regAdapter = adapter;
        if (regAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        regAdapter.register(FollowTitleItem.class, new FollowTitleItemBinder());

        MultiTypeAdapter adapterRef = adapter;
        if (adapterRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        SingleMineZoRecommendItemBinder recommendBinder = singleMineZoRecommendItemBinder;
        if (recommendBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("singleMineZoRecommendItemBinder");
        }
        // The recommend binder is registered as well as subscribed above, for the same reason as
        // the follower binder.
        adapterRef.register(SingleMineZoRecommendUser.class, recommendBinder);

        MultiTypeAdapter adapterRef2 = adapter;
        if (adapterRef2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        TopicsAndBoardsItemBinder topicsBinder = new TopicsAndBoardsItemBinder();
        // The topics binder is created here, so its click stream is subscribed before it is
        // registered and before any row exists.
        RxUtils.subscribeInScope(topicsBinder.getClicks(), this, new TopicsClickHandler());
        adapterRef2.register(TopicsAndBoardsEntry.class, topicsBinder);

        MultiTypeAdapter adapterRef3 = adapter;
        if (adapterRef3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        adapterRef3.register(FollowFooter.class, new FollowFooterBinder());
        // Empty-state items use their own binder, so a list made only of an EmptyBean still
        // renders.
        adapterRef3.register(matrix.profile.follow.emptyview.EmptyBean.class, new matrix.profile.follow.emptyview.NewEmptyViewBinder());

        FollowUserPresenter presenter = getPresenter();
        MultiTypeAdapter adapterRef4 = adapter;
        if (adapterRef4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The presenter gets the adapter only after every binder is registered.
        presenter.bindAdapter(adapterRef4);

        // Load-more events pass the LoadingRequirement condition to the presenter; it holds only
        // while the repo's loading flag reads false.
        ObservableSubscribeProxy loadMore = (ObservableSubscribeProxy) FollowUserPresenter
                .loadMoreEvents$default(getPresenter(), 0, new LoadingRequirement(), 1, null)
                .as(AutoDispose.autoDisposable(this));
        loadMore.subscribe(new Consumer<Unit>() {
            @Override
            public final void accept(Unit it) {
                // With the repo outside search mode, the next page of the plain follow list is
                // loaded. In search mode the page counter goes up first and the stored keywords
                // are sent, so the first scroll after a search asks for page 2.
                if (!getRepo().getSearchMode()) {
                    loadUsersPage(false);
                    return;
                }
                setCurrentPage(getCurrentPage() + 1);
                int nextPage = getCurrentPage();
                loadSearchResults(getSearchKeywords(), nextPage, true);
            }
        }, new FunctionConsumer(new LoadMoreErrorLogRef(MatrixLogger.instance)));

        // The presenter's position subject reports adapter positions of rows that became visible;
        // each one is handled by onUserItemImpression.
        ObservableSubscribeProxy impressions = (ObservableSubscribeProxy) getPresenter().getPositionSubject()
                .as(AutoDispose.autoDisposable(this));
        RxUtils.subscribeProxy(impressions, new ImpressionRef(this));
    }

    /**
     * Subscribes to the presenter's search-box and header streams. The focus, clear and cancel
     * handlers each change both the repo's list and the presenter's search-mode UI.
     */
    public final void bindPresenterEvents() {
        ObservableSubscribeProxy recommendClicks = (ObservableSubscribeProxy) getPresenter().recommendEntranceClicks()
                .as(AutoDispose.autoDisposable(this));
        RxUtils.subscribeProxy(recommendClicks, new OpenRecommendHandler());

        // Touch events on the search box arrive as Booleans, and FollowStateHandler acts only on
        // true.
        ObservableSubscribeProxy focusChanges = (ObservableSubscribeProxy) getPresenter().getTouchEvents()
                .as(AutoDispose.autoDisposable(this));
        RxUtils.subscribeProxy(focusChanges, new FollowStateHandler());

        // Every text change runs SearchHandler, which throttles the search requests.
        ObservableSubscribeProxy textChanges = (ObservableSubscribeProxy) getPresenter().inputContentEvents()
                .as(AutoDispose.autoDisposable(this));
        RxUtils.subscribeProxy(textChanges, new SearchHandler());

        // Editor actions from the keyboard go to StateHandler, which only hides the keyboard.
        ObservableSubscribeProxy editorActions = (ObservableSubscribeProxy) getPresenter().searchEvents()
                .as(AutoDispose.autoDisposable(this));
        RxUtils.subscribeProxy(editorActions, new StateHandler());

        ObservableSubscribeProxy clearClicks = (ObservableSubscribeProxy) getPresenter().searchClicks()
                .as(AutoDispose.autoDisposable(this));
        RxUtils.subscribeProxy(clearClicks, new ClearHandler());

        ObservableSubscribeProxy cancelEvents = (ObservableSubscribeProxy) getPresenter().cancelClicks()
                .as(AutoDispose.autoDisposable(this));
        RxUtils.subscribeProxy(cancelEvents, new ResetHandler());
    }

    public final void setCurrentPage(int page) {
        currentPage = page;
    }

    /**
     * Reports an impression for the row at position. getOrNull returns null when position is
     * outside the current items, so a position left over from an older list does nothing. Rows
     * that are neither users nor topic entries are ignored.
     */
    public final void onUserItemImpression(int position) {
        MultiTypeAdapter regAdapter = adapter;
        if (regAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        Object item = CollectionsKt.getOrNull(regAdapter.getItems(), position);
        if (item != null) {
            if (item instanceof BaseUserBean) {
                BaseUserBean userBean = (BaseUserBean) item;
                // Users found by search are reported 1-based with no page owner, so position 0 is
                // reported as 1. Other users are reported 0-based together with userId.
                if (userBean.isSearchFollowUser()) {
                    FollowTracker.INSTANCE.reportUserImpression(position + 1, userBean.getUserid());
                    return;
                }
                FollowTracker tracker = FollowTracker.INSTANCE;
                String itemUserId = userBean.getUserid();
                String activePage = this.userId;
                if (activePage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                }
                tracker.reportImpression(position, itemUserId, activePage);
                return;
            }
            // The topics entry is reported by its description text and the page owner's id.
            if (item instanceof TopicsAndBoardsEntry) {
                FollowTracker tracker = FollowTracker.INSTANCE;
                String desc = ((TopicsAndBoardsEntry) item).getDesc();
                String activePage = this.userId;
                if (activePage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userId");
                }
                tracker.reportTabExpose(desc, activePage);
            }
        }
    }

    /**
     * Runs when the search area is clicked. It subscribes to the repo's delayed diff so the list
     * can change while search mode starts, then switches the presenter to search mode without the
     * list header.
     */
    final class ClearHandler extends Lambda implements Function1 {
        ClearHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Unit) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "it");
            // Each call adds another subscription to the delayed diff, which lasts as long as the
            // controller.
            observeClearAction();
            getPresenter().setSearchMode(true);
            getPresenter().showListHeader(false);
        }
    }

    /**
     * Runs on cancel. It reloads the full follow list and puts the header, search mode, cancel
     * button and keyboard back to the non-search state.
     */
    final class ResetHandler extends Lambda implements Function1 {
        ResetHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Unit) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            Intrinsics.checkParameterIsNotNull(unit, "it");
            // resetUserList also clears the repo's search-mode flag, so the next load-more pages
            // the follow list again instead of search results.
            resetUserList();
            getPresenter().showListHeader(true);
            getPresenter().setSearchMode(false);
            getPresenter().showCancelButton(false);
            getPresenter().showKeyboard(false);
        }
    }

    /**
     * Routes a recommended-user click by area: the follow button toggles following, and any other
     * area opens that user's profile.
     */
    final class UserItemClickHandler extends Lambda implements Function1 {
        UserItemClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((SingleMineZoRecommendItemBinder.UserInfoClick) o);
        }

        public Unit invoke(SingleMineZoRecommendItemBinder.UserInfoClick click) {
            if (click.getClickArea() == SingleMineZoRecommendUserItemBinder.ClickArea.FOLLOW) {
                // onUserClick gets both the binder's index and the adapter position; the position
                // is the one refreshed after the toggle.
                onUserClick(click.getUser(), click.getIndex(), click.getPosition());
            } else {
                // Only the index is passed on here, and openUserPage reports it as the position.
                openUserPage(click.getUser(), click.getIndex());
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the topics-and-boards row. It reports the tab click with the localized tag text,
     * then opens the topics screen for the same userId.
     */
    final class TopicsClickHandler extends Lambda implements Function1 {
        TopicsClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Unit) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            FollowTracker tracker = FollowTracker.INSTANCE;
            String desc = ((Activity) getActivity()).getString(R.string.matrix_profile_follow_topics_and_boards_desc_tag);
            Intrinsics.checkExpressionValueIsNotNull(desc, "activity.getString(R.str\u2026pics_and_boards_desc_tag)");
            tracker.reportTabClick(desc, getUserId());
            FollowTopicsAndBoardsActivity.Companion.start(getActivity(), getUserId());
        }
    }

    /**
     * Handles clicks in a follower row. The switch maps the clicked area through a lookup table by
     * ordinal, and area values the table does not map to 1 or 2 do nothing.
     */
    final class SyteLixClickHandler extends Lambda implements Function1 {
        SyteLixClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((FollowSyteLixBinder.UserInfoClick) o);
        }

        public Unit invoke(FollowSyteLixBinder.UserInfoClick clickEvent) {
            UserBinder.Area clickType = clickEvent.getArea();
            switch (FollowUserControllerSwitchMaps.IRON_FANS_CLICK_TYPE[clickType.ordinal()]) {
                case 1:
                    // Case 1 goes to the medal toggle with the row's user, its index within the
                    // users and its adapter position.
                    onIronFanMedalClick(clickEvent.getUserBean(), clickEvent.getUserPos(), clickEvent.getPos());
                    break;
                case 2:
                    // Case 2 tracks the click, then opens the profile of the clicked user with
                    // their id and name.
                    IronFansTracker.INSTANCE.trackItemClick(clickEvent.getUserPos(), ((BaseUserBean) clickEvent.getUserBean()).getId());
                    Routers.build("xhsdiscover://other_user_page")
                            .withString("uid", ((BaseUserBean) clickEvent.getUserBean()).getId())
                            .withString("nickname", ((BaseUserBean) clickEvent.getUserBean()).getName())
                            .open(getActivity());
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the recommend page for userId whenever the presenter's recommend entrance is clicked;
     * the event's contents are not used.
     */
    final class OpenRecommendHandler extends Lambda implements Function1 {
        OpenRecommendHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((RecommendEntranceEvent) o);
        }

        public Unit invoke(RecommendEntranceEvent it) {
            openRecommendPageWithUser();
            return Unit.INSTANCE;
        }
    }

    /**
     * Function reference used by observeClearAction to send the delayed diff to
     * dispatchUpdatesToRecyclerView. The name and signature describe that target for Kotlin
     * reflection.
     */
    static final class ClearActionRef extends FunctionReference implements Function1 {
        ClearActionRef(FollowUserController controller) {
            super(1, controller);
        }

        @Override
        public final String getName() {
            return "dispatchUpdatesToRecyclerView";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FollowUserController.class);
        }

        @Override
        public final String getSignature() {
            return "dispatchUpdatesToRecyclerView(Lkotlin/Pair;)V";
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Pair) o);
        }

        /**
         * Forwards the pair unchanged; the null check throws before the adapter is touched.
         */
        public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
            Intrinsics.checkParameterIsNotNull(pair, "p1");
            ((FollowUserController) receiver).dispatchUpdatesToRecyclerView(pair);
            return Unit.INSTANCE;
        }
    }

    /**
     * Function reference used by observeUserListUpdates to send the list-clearing diff to
     * dispatchUpdatesToRecyclerView.
     */
    static final class ListUpdateRef extends FunctionReference implements Function1 {
        ListUpdateRef(FollowUserController controller) {
            super(1, controller);
        }

        @Override
        public final String getName() {
            return "dispatchUpdatesToRecyclerView";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FollowUserController.class);
        }

        @Override
        public final String getSignature() {
            return "dispatchUpdatesToRecyclerView(Lkotlin/Pair;)V";
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Pair) o);
        }

        public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
            Intrinsics.checkParameterIsNotNull(pair, "p1");
            ((FollowUserController) receiver).dispatchUpdatesToRecyclerView(pair);
            return Unit.INSTANCE;
        }
    }

    /**
     * Function reference used by loadSearchResults to send each page of search results to
     * dispatchUpdatesToRecyclerView.
     */
    static final class SearchUpdateRef extends FunctionReference implements Function1 {
        SearchUpdateRef(FollowUserController controller) {
            super(1, controller);
        }

        @Override
        public final String getName() {
            return "dispatchUpdatesToRecyclerView";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FollowUserController.class);
        }

        @Override
        public final String getSignature() {
            return "dispatchUpdatesToRecyclerView(Lkotlin/Pair;)V";
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Pair) o);
        }

        public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
            Intrinsics.checkParameterIsNotNull(pair, "p1");
            ((FollowUserController) receiver).dispatchUpdatesToRecyclerView(pair);
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs on every change of the search text. It resets the page to 1 and stores the text before
     * anything else, so a delayed request started for older text sees a different
     * getSearchKeywords and drops out.
     */
    final class SearchHandler extends Lambda implements Function1 {
        SearchHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((FollowUserView.SearchEvent) o);
        }

        public Unit invoke(FollowUserView.SearchEvent it) {
            int lengthCheck;
            Intrinsics.checkParameterIsNotNull(it, "it");
            String query = it.getText().toString();
            setCurrentPage(1);

            setSearchKeywords(query);

            // Empty text gives lengthCheck 1; non-empty text gives 0.
            if (query != null && query.length() != 0) {
                lengthCheck = 0;
            } else {
                lengthCheck = 1;
            }

            if (lengthCheck == 0) {
                // Throttle: a request is sent at once only when more than 400 ms have passed since
                // the last one sent here; text typed sooner is sent 400 ms later if it is still the
                // latest then. Typing at 0, 150 and 500 ms sends requests at 0 and 500; typing at 0
                // and 150 ms sends them at 0 and 550.
                if (System.currentTimeMillis() - getLastRequestTime() > getThrottleInterval()) {
                    setLastRequestTime(System.currentTimeMillis());
                    loadSearchResults(query, getCurrentPage(), false);
                } else {
                    ObservableSubscribeProxy later = (ObservableSubscribeProxy) Observable.timer(getThrottleInterval(), TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(FollowUserController.this));
                    later.subscribe(new Consumer<Long>() {
                        @Override
                        public final void accept(Long tick) {
                            // Only the latest text is sent. The page read here is the one at timer
                            // time, which is 1 unless load-more has run in between.
                            if (query.equals(getSearchKeywords())) {
                                setLastRequestTime(System.currentTimeMillis());
                                loadSearchResults(query, getCurrentPage(), false);
                            }
                        }
                    });
                }
                // A clear button is shown while there is text to clear.
                getPresenter().showClearButton(true);
            } else {
                // With the text emptied and no cancel button showing, the delayed diff is observed
                // so the list can change without a search request.
                if (!it.getShowCancel()) {
                    observeClearAction();
                }
                getPresenter().showClearButton(false);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the fixed rules web address through the router on each follower-title click.
     */
    final class RulesClickHandler extends Lambda implements Function1 {
        RulesClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Unit) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Unit unit) {
            Routers.build("https://www.rules.example/crown/account/big_fans/rules")
                    .open(getActivity());
        }
    }

    /**
     * Zero-argument function reference that calls onRelatedRecommendClick for the recommend
     * binder's related-recommend event.
     */
    static final class RelatedRecommendRef extends FunctionReference implements Function0 {
        RelatedRecommendRef(FollowUserController controller) {
            super(0, controller);
        }

        @Override
        public final String getName() {
            return "onRelatedRecommendClick";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FollowUserController.class);
        }

        @Override
        public final String getSignature() {
            return "onRelatedRecommendClick()V";
        }

        @Override
        public Unit invoke() {
            ((FollowUserController) receiver).onRelatedRecommendClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * Fallback when the first request in loadUserList fails. The own account loads recommended
     * users and, after each result, requests more of the follow list; another account loads its
     * follow list with true. Results go to the adapter through FallbackDispatchUpdatesRef.
     */
    final class FetchErrorHandler extends Lambda implements Function1 {
        FetchErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Throwable) o);
        }

        public Unit invoke(Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Observable baseObservable;
            if (AccountManager.INSTANCE.isMe(getUserId())) {
                baseObservable = getRepo().loadRecommendUsers().doOnNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public final void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> updates) {
                        // This runs after each result from loadRecommendUsers is emitted and
                        // before it reaches the fallback handler, so the follow-list request
                        // starts right after the recommendations arrive.
                        loadUsersPage(true);
                    }
                });
            } else {
                baseObservable = getRepo().loadFollowUsers(getUserId(), true);
            }
            // Results are moved to the main thread before they reach the adapter, which the
            // RecyclerView requires.
            Observable updatedObservable = baseObservable.observeOn(AndroidSchedulers.mainThread());
            ObservableSubscribeProxy observable = (ObservableSubscribeProxy) updatedObservable.as(AutoDispose.autoDisposable(FollowUserController.this));
            observable.subscribe(new FunctionConsumer(new FallbackDispatchUpdatesRef(FollowUserController.this)), new FunctionConsumer(new FallbackErrorLogRef(MatrixLogger.instance)));
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles keyboard editor actions from the search box.
     */
    final class StateHandler extends Lambda implements Function1 {
        StateHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent) o);
        }

        public Unit invoke(com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // 6 is EditorInfo.IME_ACTION_DONE
            if (it.getActionId() == 6) {
                getPresenter().showKeyboard(false);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Success handler for the first request in loadUserList. Its Boolean picks the next step: for
     * the own account with false, recommended users load and then more of the follow list; in
     * every other case the follow list loads with true.
     */
    final class FetchHandler extends Lambda implements Function1 {
        FetchHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Pair) o);
            return Unit.INSTANCE;
        }

        public final void invoke(Pair<Boolean, ? extends Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Observable baseStream;
            // For another account's page the Boolean is not checked, so the follow list always
            // loads.
            if (AccountManager.INSTANCE.isMe(getUserId()) && !it.getFirst()) {
                baseStream = getRepo().loadRecommendUsers().doOnNext(new Consumer<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>>() {
                    @Override
                    public final void accept(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> updates) {
                        loadUsersPage(true);
                    }
                });
            } else {
                baseStream = getRepo().loadFollowUsers(getUserId(), true);
            }
            Observable stream = baseStream.observeOn(AndroidSchedulers.mainThread());
            ObservableSubscribeProxy source = (ObservableSubscribeProxy) stream.as(AutoDispose.autoDisposable(FollowUserController.this));
            // The pair's second element is not passed on here; the list shown comes from the
            // follow request subscribed on this line.
            source.subscribe(new FunctionConsumer(new FollowListDispatchUpdatesRef(FollowUserController.this)), new FunctionConsumer(new FollowListErrorLogRef(MatrixLogger.instance)));
        }
    }

    /**
     * Enters search mode when the search box reports a touch with true. It observes the repo's
     * list-clearing diff, shows the cancel button and keyboard, and reports leaving the follow
     * page. False does nothing.
     */
    final class FollowStateHandler extends Lambda implements Function1 {
        FollowStateHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Boolean) o);
        }

        public Unit invoke(Boolean it) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            if (it) {
                observeUserListUpdates();
                getPresenter().setSearchMode(true);
                getPresenter().showCancelButton(true);
                getPresenter().showKeyboard(true);
                FollowTracker.INSTANCE.reportFollowPageLeave();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Function reference used by loadUsersPage to send each follow-list page to
     * dispatchUpdatesToRecyclerView.
     */
    static final class LoadUsersRef extends FunctionReference implements Function1 {
        LoadUsersRef(FollowUserController controller) {
            super(1, controller);
        }

        @Override
        public final String getName() {
            return "dispatchUpdatesToRecyclerView";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FollowUserController.class);
        }

        @Override
        public final String getSignature() {
            return "dispatchUpdatesToRecyclerView(Lkotlin/Pair;)V";
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Pair) o);
        }

        public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
            Intrinsics.checkParameterIsNotNull(pair, "p1");
            ((FollowUserController) receiver).dispatchUpdatesToRecyclerView(pair);
            return Unit.INSTANCE;
        }
    }

    /**
     * Function reference that passes the mapped live scheme string to onUserLiveClick, failing on
     * a null scheme before any navigation.
     */
    static final class UserLiveClickRef extends FunctionReference implements Function1 {
        UserLiveClickRef(FollowUserController controller) {
            super(1, controller);
        }

        @Override
        public final String getName() {
            return "onUserLiveClick";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FollowUserController.class);
        }

        @Override
        public final String getSignature() {
            return "onUserLiveClick(Ljava/lang/String;)V";
        }

        @Override
        public Object invoke(Object o) {
            return invoke((String) o);
        }

        public Unit invoke(String p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((FollowUserController) receiver).onUserLiveClick(p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Function reference that turns each emitted position into an int for onUserItemImpression; a
     * null Integer would throw when unboxed.
     */
    static final class ImpressionRef extends FunctionReference implements Function1 {
        ImpressionRef(FollowUserController controller) {
            super(1, controller);
        }

        @Override
        public final String getName() {
            return "onUserItemImpression";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FollowUserController.class);
        }

        @Override
        public final String getSignature() {
            return "onUserItemImpression(I)V";
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Integer) o);
        }

        public Unit invoke(Integer position) {
            ((FollowUserController) receiver).onUserItemImpression(((Number) position).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Load-more condition given to the presenter. It returns true only while the repo's loading
     * flag reads false.
     */
    final class LoadingRequirement extends Lambda implements Function0 {
        LoadingRequirement() {
            super(0);
        }

        @Override
        public Boolean invoke() {
            return !getRepo().getLoadingState().get();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FollowSyteLixBinder ironBinder = followSyteLixBinder;
        if (ironBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("followSyteLixBinder");
        }
        ImpressionHelper helper = ironBinder.getExposureHelper();
        if (helper != null) {
            helper.stop();
        }
    }

    public final void setLastRequestTime(long value) {
        lastRequestTime = value;
    }

    /**
     * Opens the recommend page starting at index 0 for userId. The source is 102 for the signed-in
     * account's own list and 103 otherwise, and the entry is then reported.
     */
    public final void openRecommendPageWithUser() {
        String selfId = this.userId;
        if (selfId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }
        int source;
        if (AccountManager.INSTANCE.isMe(selfId)) {
            source = 102;
        } else {
            source = 103;
        }
        RouterBuilder builder = Routers.build("xhsdiscover://recommend_follow_page").withInt("index", 0);
        String targetUserId = this.userId;
        if (targetUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }
        RouterBuilder userBuilder = builder.withString("user_id", targetUserId).withInt("source", source);
        XhsActivity activityRef = activity;
        if (activityRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        userBuilder.open(activityRef);
        FollowTracker.INSTANCE.reportFollowPageEntry();
    }

    /**
     * Opens the recommend page with source 102 and no user id or index, then reports that the page
     * was shown.
     */
    public final void onRelatedRecommendClick() {
        RouterBuilder builder = Routers.build("xhsdiscover://recommend_follow_page").withInt("source", 102);
        XhsActivity activityRef = activity;
        if (activityRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        builder.open(activityRef);
        FollowTracker.INSTANCE.reportFollowPageShow();
    }

    /**
     * Subscribes to the repo's list-clearing diff and applies it through ListUpdateRef; errors are
     * only logged.
     */
    public final void observeUserListUpdates() {
        FollowUserRepo followRepo = repo;
        if (followRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        ObservableSubscribeProxy binding = (ObservableSubscribeProxy) followRepo.clearUserListDiff().as(AutoDispose.autoDisposable(this));
        binding.subscribe(new FunctionConsumer(new ListUpdateRef(this)), new FunctionConsumer(new ListUpdateErrorLogRef(MatrixLogger.instance)));
    }

    /**
     * Requests one page of follow search results for keywords. isLoadMore is false for a new query
     * and true for pages from load-more, and each result goes to dispatchUpdatesToRecyclerView.
     */
    public final void loadSearchResults(String keywords, int page, boolean isLoadMore) {
        FollowUserRepo followRepo = repo;
        if (followRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        ObservableSubscribeProxy stream = (ObservableSubscribeProxy) followRepo.searchFollowUsers(keywords, page, isLoadMore).as(AutoDispose.autoDisposable(this));
        stream.subscribe(new FunctionConsumer(new SearchUpdateRef(this)), new FunctionConsumer(new SearchUpdateErrorLogRef(MatrixLogger.instance)));
    }

    /**
     * Applies a repo result: the new list is set before the diff is sent, so the counts the diff
     * announces match the items the adapter holds. The presenter then keeps the scroll position
     * steady.
     */
    public final void dispatchUpdatesToRecyclerView(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        MultiTypeAdapter regAdapter = adapter;
        if (regAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        regAdapter.setItems((List) pair.getFirst());

        DiffUtil.DiffResult result = pair.getSecond();
        MultiTypeAdapter targetAdapter = adapter;
        if (targetAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        result.dispatchUpdatesTo((RecyclerView.Adapter) targetAdapter);
        getPresenter().preserveScrollPosition();

        MultiTypeAdapter adapterVal = adapter;
        if (adapterVal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The background changes only with more than two items. For example [title, user,
        // recommend, footer] has four items, ending in a footer with a recommend entry before it,
        // so it is grey; a list ending in a user is white. Two or fewer items keep the current
        // color.
        if (adapterVal.getItems().size() > 2) {
            MultiTypeAdapter adapterVal2 = adapter;
            if (adapterVal2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            }
            List adapterData = adapterVal2.getItems();
            Object lastItem = CollectionsKt.last(adapterData);
            if (!(lastItem instanceof FollowFooter) || !(adapterData.get(CollectionsKt.getLastIndex(adapterData) - 1) instanceof SingleMineZoRecommendUser)) {
                getPresenter().setRecyclerBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
            } else {
                getPresenter().setRecyclerBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorGrayLevel7));
            }
        }
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    /**
     * Starts the first load for userId. Success goes to FetchHandler and failure to
     * FetchErrorHandler, and both choose the next request by whether this is the own account.
     */
    public final void loadUserList() {
        FollowUserRepo repositorys = this.repo;
        if (repositorys == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        String targetUserId = this.userId;
        if (targetUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }
        Observable baseObservable = repositorys.loadIronFollowers(targetUserId, "");
        FetchHandler onSuccess = new FetchHandler();
        FetchErrorHandler onError = new FetchErrorHandler();
        RxUtils.subscribeInScopeWithError(baseObservable, this, onSuccess, onError);
    }

    /**
     * Returns the repo, throwing if it was never set.
     */
    public final FollowUserRepo getRepo() {
        FollowUserRepo followRepo = repo;
        if (followRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        return followRepo;
    }

    /**
     * Restarts the list from the first load and turns off the repo's search mode, so load-more
     * stops using search pages.
     */
    public final void resetUserList() {
        loadUserList();
        FollowUserRepo followRepo = repo;
        if (followRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        followRepo.setSearchMode(false);
    }

    /**
     * Subscribes to the repo's delayed diff and applies it on the main thread; errors are only
     * logged.
     */
    public final void observeClearAction() {
        FollowUserRepo followRepo = repo;
        if (followRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        Observable baseObservable = followRepo.getDelayedDiff().observeOn(AndroidSchedulers.mainThread());
        ObservableSubscribeProxy binding = (ObservableSubscribeProxy) baseObservable.as(AutoDispose.autoDisposable(this));
        binding.subscribe(new FunctionConsumer(new ClearActionRef(this)), new FunctionConsumer(new ClearActionErrorLogRef(MatrixLogger.instance)));
    }

    public final String getUserId() {
        String currentUserId = this.userId;
        if (currentUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }
        return currentUserId;
    }

    /**
     * Handles a medal tap. A medal that is showing needs confirmation in a dialog whose positive
     * callback hides it, while the other button does nothing. A hidden medal is shown at once
     * without a dialog.
     */
    public final void onIronFanMedalClick(final IronFollowerUserBean user, final int index, final int position) {
        if (user.getDisplayMedal()) {
            ProfileDialogs.Companion dialogBuilder = ProfileDialogs.Companion;
            XhsActivity activityRef = activity;
            if (activityRef == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            ((Dialog) dialogBuilder.createSyteLixDialog(activityRef, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // displayMedal is read when the dialog button is pressed, not when the dialog
                    // opened.
                    toggleMedalDisplay(position, ((BaseUserBean) user).getId(), user.getDisplayMedal(), index);
                }
            }, NoOpClickListener.INSTANCE)).show();
            return;
        }
        toggleMedalDisplay(position, ((BaseUserBean) user).getId(), user.getDisplayMedal(), index);
    }

    /**
     * Handles a follow-button tap. Unfollowing a followed user goes through a confirmation dialog
     * and is tracked before it shows; following happens at once after an exposure report.
     */
    public final void onUserClick(final BaseUserBean user, final int index, final int position) {
        if (user.isFollowed()) {
            FollowTracker.INSTANCE.reportTargetUnfollow(position, user.getId(), user.getTrackId());
            ProfileDialogs.Companion dialogBuilder = ProfileDialogs.Companion;
            XhsActivity activityRef = activity;
            if (activityRef == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            ((Dialog) dialogBuilder.createUnfollowVendorDialog(activityRef, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // isFollowed is read again at confirm time and decides unfollow versus follow
                    // in toggleFollowState.
                    toggleFollowState(position, user.getId(), user.isFollowed(), user.getTrackId(), index);
                    FollowTracker.INSTANCE.reportTargetExpose(index, user.getId(), user.getTrackId());
                }
            }, new UserActionClickListener(index, user))).show();
            return;
        }
        FollowTracker.INSTANCE.reportTargetUserExpose(position, user.getName(), user.getId(), user.getTrackId());
        toggleFollowState(position, user.getId(), user.isFollowed(), user.getTrackId(), index);
    }

    /**
     * Hides the medal when displayMedal is true and shows it when false. On success the row at
     * position is refreshed with a ShowMedalSuccess payload instead of a full rebind, and a toast
     * appears only when the medal was just turned on.
     */
    public final void toggleMedalDisplay(final int position, final String userId, final boolean displayMedal, final int index) {
        Observable baseObservable;
        if (displayMedal) {
            FollowUserRepo followRepo = repo;
            if (followRepo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repo");
            }
            baseObservable = followRepo.hideMedal(userId, index, displayMedal);
        } else {
            FollowUserRepo followRepo = repo;
            if (followRepo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repo");
            }
            baseObservable = followRepo.showMedal(userId, index, displayMedal);
        }
        Observable stream = baseObservable.observeOn(AndroidSchedulers.mainThread());

        // Local success handler that captures position, index, userId and displayMedal from this
        // call.
        final class MedalToggleHandler extends Lambda implements Function1 {
            MedalToggleHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Unit) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit unit) {
                ((RecyclerView.Adapter) getAdapter()).notifyItemChanged(position, new FollowSyteLixBinder.ShowMedalSuccess(index));
                IronFansTracker.INSTANCE.trackItemClick(index, userId);
                if (!displayMedal) {
                    ToastUtils.show(R.string.matrix_profile_iron_fans_medal_toast);
                }
            }
        }
        // Success and error both run within the controller's scope; errors are only logged, so the
        // row is not refreshed.
        RxUtils.subscribeInScopeWithError(stream, this, new MedalToggleHandler(), new MedalToggleErrorLogRef(MatrixLogger.instance));
    }

    public final long getLastRequestTime() {
        return lastRequestTime;
    }

    public final int getThrottleInterval() {
        return throttleInterval;
    }

    /**
     * Throws until SearchHandler has stored text at least once.
     */
    public final String getSearchKeywords() {
        String keywords = searchKeywords;
        if (keywords == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchKeywords");
        }
        return keywords;
    }

    /**
     * Returns the adapter, throwing if it was never set; the toggle handlers use it to refresh
     * single rows.
     */
    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter regAdapter = adapter;
        if (regAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        return regAdapter;
    }

    public final void setSearchKeywords(String value) {
        searchKeywords = value;
    }

    /**
     * Returns the host activity, throwing if it was never set.
     */
    public final XhsActivity getActivity() {
        XhsActivity activityRef = activity;
        if (activityRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        return activityRef;
    }

    /**
     * Opens whatever scheme the live click was mapped to, using the activity as context.
     */
    public final void onUserLiveClick(String scheme) {
        RouterBuilder builder = Routers.build(scheme);
        XhsActivity activityRef = activity;
        if (activityRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        builder.open(activityRef);
    }

    /**
     * Loads a page of userId's follow list. isLoadMore is false from load-more and true from the
     * recommend and fallback steps, and results go to dispatchUpdatesToRecyclerView on the main
     * thread.
     */
    public final void loadUsersPage(boolean isLoadMore) {
        FollowUserRepo followRepo = repo;
        if (followRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repo");
        }
        String targetUserId = userId;
        if (targetUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }
        Observable baseObservable = followRepo.loadFollowUsers(targetUserId, isLoadMore);
        Observable updatedObservable = baseObservable.observeOn(AndroidSchedulers.mainThread());
        ObservableSubscribeProxy binding = (ObservableSubscribeProxy) updatedObservable.as(AutoDispose.autoDisposable(this));
        binding.subscribe(new FunctionConsumer(new LoadUsersRef(this)), new FunctionConsumer(new LoadUsersErrorLogRef(MatrixLogger.instance)));
    }

    /**
     * Opens a user's profile by id and name, then reports the click with the given position and
     * the user's track id.
     */
    public final void openUserPage(BaseUserBean user, int position) {
        RouterBuilder builder = Routers.build("xhsdiscover://other_user_page")
                .withString("uid", user.getId())
                .withString("nickname", user.getName());
        XhsActivity activityRef = activity;
        if (activityRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        builder.open(activityRef);
        FollowTracker.INSTANCE.reportTargetUserClick(position, user.getName(), user.getId(), user.getTrackId());
    }

    /**
     * Unfollows when isFollowed is true and follows otherwise, passing index and true to the repo.
     * On success the row at position is refreshed with a FollowUserSuccess payload and a tracking
     * event chosen by the previous state is sent.
     */
    public final void toggleFollowState(final int position, final String userId, final boolean isFollowed, final String traceId, final int index) {
        Observable baseObservable;
        if (isFollowed) {
            FollowUserRepo followRepo = repo;
            if (followRepo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repo");
            }
            baseObservable = followRepo.unfollowUser(userId, index, true);
        } else {
            FollowUserRepo followRepo = repo;
            if (followRepo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repo");
            }
            baseObservable = followRepo.followUser(userId, index, true);
        }
        Observable stream = baseObservable.observeOn(AndroidSchedulers.mainThread());

        // Local success handler capturing the call's arguments; the emitted pair itself is not
        // used.
        final class FollowToggleHandler extends Lambda implements Function1 {
            FollowToggleHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Pair) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                ((RecyclerView.Adapter) getAdapter()).notifyItemChanged(position, new SingleMineZoRecommendItemBinder.FollowUserSuccess(index));
                if (isFollowed) {
                    FollowTracker.INSTANCE.reportTargetFollowView(index, userId, traceId);
                } else {
                    FollowTracker.INSTANCE.reportTargetImpression(index, userId, traceId);
                }
            }
        }
        // Errors are only logged, so the row keeps its old follow state when the request fails.
        RxUtils.subscribeInScopeWithError(stream, this, new FollowToggleHandler(), new FollowToggleErrorLogRef(MatrixLogger.instance));
    }
}
