/*
 * Drives the fans list screen: on attach it wires the recycler view, action bar and header toggle,
 * loads the first pages, and reports resume and pause events with the time the page has been open.
 * Each repository load yields a Pair of the complete new item list and its DiffUtil result,
 * observed on the main thread and ending in bindAdapterData, which swaps the adapter items and
 * dispatches the diff. The syteLixEnabled flag, set by the header toggle, decides whether loadMore
 * pages through loadSyteLix or loadFans, and applyFansData also rebuilds the shared
 * FansDecoration's group positions and titles. Subscriptions are made with this controller passed
 * as their scope, either directly through AutoDispose or through the RxUtils helpers.
 */
package fans.list.controller;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.fans.utils.FansDecoration;
import com.lorvodex.matrix.v2.profile.fans.utils.FansRecyclerHeaderListener;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import app.notes.widgets.MatrixLogger;
import matrix.card.view.EmptyFansItem;
import profile.fans.binder.EmptyFansBinder;
import fans.list.controller.title.FansTitleBean;
import profile.fans.repo.FansRepository;
import app.contacts.upload.CountFormatter;
import app.contacts.upload.ProfileRequests;
import app.follow.util.track.FollowTracker;
import app.core.ui.lifecycle.ActivityLifecycle.LifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * 粉丝页面控制器
 */
public final class FansController extends Controller<FansPresenter, FansController, FansRouter> {

    /**
     * Injected dependencies and screen state; none is set in this class, and every read below
     * throws an uninitialized-property exception while the field is null, so all of them must be
     * assigned before onAttach.
     */
    public XhsActivity activity;
    /**
     * Adapter whose items bindAdapterData replaces wholesale on every result.
     */
    public MultiTypeAdapter adapter;
    public FansRepository fansRepository;
    public FansRecyclerHeaderListener headerListener;
    /**
     * Decoration whose group positions and title list applyFansData rebuilds; setupRecycler hands
     * it to both the header listener and the presenter.
     */
    public FansDecoration fansDecoration;
    public String currentUserId;
    /**
     * Raw count string, parsed with CountFormatter only inside the lazy set up in the constructor.
     */
    public String fansCountNum;
    /**
     * Epoch milliseconds written once at the end of onAttach; the pause handler subtracts it from
     * the current time.
     */
    public long pageStartTime;
    /**
     * Selects the loader in loadMore; written only by the header click stream in bindActionBar,
     * and false until that stream first emits.
     */
    public boolean syteLixEnabled;

    public FansController() {
        // isShowFansNum: the fans count is shown once it reaches 10000
        LazyKt.lazy(new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return CountFormatter.parseInt(FansController.this.getFansCountNum()) >= 10000;
            }
        });
    }

    /**
     * Static bridge that NextAfterRefreshFunction calls to reach nextAfterRefreshData; it forwards
     * the pair unchanged.
     */
    public static final void access$nextAfterRefreshData(FansController fansController, Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        fansController.nextAfterRefreshData(pair);
    }

    /**
     * Each getter in this class returns its field or throws an uninitialized-property exception
     * naming it, so an uninjected field surfaces at its first use rather than as a later
     * NullPointerException.
     */
    public final XhsActivity getActivity() {
        XhsActivity xhsActivity = this.activity;
        if (xhsActivity != null) {
            return xhsActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            return multiTypeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Fetches the next page for the current mode. With syteLixEnabled it loads more syteLix items
     * only while the repository's total count exceeds the items it already holds; when the flag is
     * off, or that check fails, control falls through to the loadFans path below.
     */
    public final void loadMore() {
        if (this.syteLixEnabled) {
            FansRepository fansRepository = this.fansRepository;
            if (fansRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fansRepository");
                throw null;
            } else if (fansRepository.getCount() > fansRepository.getFansItems().size()) {
                String userId = this.currentUserId;
                if (userId != null) {
                    // The false argument marks a follow-up page, unlike the true passed in
                    // loadInitialData; observing on the main thread keeps the adapter updates on
                    // that thread.
                    Observable loadSyteLix = fansRepository.loadSyteLix(userId, false).observeOn(AndroidSchedulers.mainThread());
                    Intrinsics.checkExpressionValueIsNotNull(loadSyteLix, "fansRepository.loadIronF\u2026dSchedulers.mainThread())");
                    // subscribeWithErrors receives this controller as scope and sends failures to
                    // RefreshErrorLogger.
                    RxUtils.subscribeWithErrors(loadSyteLix, this, new Function1<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>, Unit>() {
                        @Override
                        public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                            Intrinsics.checkExpressionValueIsNotNull(pair, "it");
                            // isAppend true leaves the title list alone, although applyFansData
                            // may still rebuild the group positions.
                            FansController.this.applyFansData(pair, true);
                            return Unit.INSTANCE;
                        }
                    }, new RefreshErrorLogger(MatrixLogger.instance));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
                throw null;
            }
        }
        FansRepository fansRepository2 = this.fansRepository;
        if (fansRepository2 != null) {
            String userId = this.currentUserId;
            if (userId != null) {
                // This path binds through nextAfterLoadData, which also marks connections read,
                // and the AutoDispose wrapper ends the subscription with the controller's scope.
                Observable loadFans = fansRepository2.loadFans(userId, false).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkExpressionValueIsNotNull(loadFans, "fansRepository.loadFansD\u2026dSchedulers.mainThread())");
                Object as = loadFans.as(AutoDispose.autoDisposable(this));
                Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");

                // Reference to nextAfterLoadData bound to this controller
                final class NextAfterLoadDataReference extends FunctionReference implements Function1 {
                    NextAfterLoadDataReference(FansController fansController) {
                        super(1, fansController);
                    }

                    /**
                     * Rejects a null pair, then calls nextAfterLoadData on the controller bound as
                     * receiver.
                     */
                    public final void invokePair(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                        Intrinsics.checkParameterIsNotNull(pair, "p1");
                        ((FansController) this.receiver).nextAfterLoadData(pair);
                    }

                    @Override
                    public final String getName() {
                        return "nextAfterLoadData";
                    }

                    @Override
                    public final KDeclarationContainer getOwner() {
                        return Reflection.getOrCreateKotlinClass(FansController.class);
                    }

                    @Override
                    public final String getSignature() {
                        return "nextAfterLoadData(Lkotlin/Pair;)V";
                    }

                    /**
                     * Generic entry used by the consumer wrapper; it casts the argument to Pair
                     * and returns Unit.
                     */
                    @Override
                    public Object invoke(Object obj) {
                        invokePair((Pair) obj);
                        return Unit.INSTANCE;
                    }
                }

                ((ObservableSubscribeProxy) as).subscribe(new FunctionConsumer(new NextAfterLoadDataReference(this)), new FunctionConsumer(new LoadFansErrorLogger(MatrixLogger.instance)));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fansRepository");
        throw null;
    }

    /**
     * setupRecycler runs first because it wires the adapter, decoration and header listener that
     * bindActionBar and loadInitialData then use.
     */
    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        setupRecycler();
        bindActionBar();
        loadInitialData();
        XhsActivity activity2 = this.activity;
        if (activity2 != null) {
            RxUtils.subscribeWithErrors(activity2.lifecycle(), this, new Function1<LifecycleEvent, Unit>() {
                @Override
                public Unit invoke(LifecycleEvent lifecycleEvent) {
                    // Each resume reports a page view for the current user, and each pause reports
                    // how long the page has been open; tracking failures go to
                    // LifecycleErrorLogger.
                    if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
                        FollowTracker.trackFansPage(FansController.this.getCurrentUserId());
                    } else if (lifecycleEvent == LifecycleEvent.ON_PAUSE) {
                        // Example: attached at 1000 ms and paused at 6500 ms, this reports 5500.
                        // The long difference is cast to int, so only spans below about 24.8 days
                        // keep their value.
                        FollowTracker.trackFansPageWithCount(FansController.this.getCurrentUserId(), (int) (System.currentTimeMillis() - FansController.this.pageStartTime));
                    }
                    return Unit.INSTANCE;
                }
            }, new LifecycleErrorLogger(MatrixLogger.instance));
            // Written only here and not on resume, so every pause measures from attach time rather
            // than from the latest resume.
            this.pageStartTime = System.currentTimeMillis();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    @Override
    public void onDetach() {
        // Undoes the attach made in setupRecycler; throws if headerListener was never injected.
        super.onDetach();
        FansRecyclerHeaderListener fansRecyclerHeaderListener = this.headerListener;
        if (fansRecyclerHeaderListener != null) {
            fansRecyclerHeaderListener.detach();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerListener");
            throw null;
        }
    }

    public final String getCurrentUserId() {
        String userId = this.currentUserId;
        if (userId != null) {
            return userId;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
        throw null;
    }

    /**
     * Read by the lazy threshold check; throws until fansCountNum is injected.
     */
    public final String getFansCountNum() {
        String fansCount = this.fansCountNum;
        if (fansCount != null) {
            return fansCount;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fansCountNum");
        throw null;
    }

    public final FansRepository getFansRepository() {
        FansRepository fansRepository = this.fansRepository;
        if (fansRepository != null) {
            return fansRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fansRepository");
        throw null;
    }

    /**
     * Clears the router content, rebuilds the decoration only when the repository reports more
     * pages, and then always binds the pair to the adapter. isAppend false also appends two title
     * beans; within this class only loadInitialData passes false.
     */
    public final void applyFansData(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair, boolean isAppend) {
        String genderKey;
        FansRouter linker = getLinker();
        if (linker != null) {
            linker.detachContent();
        }
        FansRepository fansRepository = this.fansRepository;
        if (fansRepository != null) {
            genderKey = "user_gender";
            // With no more pages, the decoration keeps its previous state and only the adapter is
            // updated.
            if (fansRepository.getHasMore()) {
                FansDecoration fansDecoration2 = this.fansDecoration;
                if (fansDecoration2 != null) {
                    // Group positions map a list position to a value: position 0 maps to 0, then
                    // the slot after the held items maps to 1, or position 2 does when nothing is
                    // held. Example: 20 items gives {0=0, 21=1}, and none gives {0=0, 2=1}.
                    fansDecoration2.getGroupPositions().clear();
                    fansDecoration2.getGroupPositions().put(0, 0);
                    FansRepository fansRepository2 = this.fansRepository;
                    if (fansRepository2 != null) {
                        Collection syteLixList = fansRepository2.getFansItems();
                        Intrinsics.checkExpressionValueIsNotNull(syteLixList, "fansRepository.getFansItems()");
                        if (!syteLixList.isEmpty()) {
                            Map<Integer, Integer> headerTypes = fansDecoration2.getGroupPositions();
                            FansRepository fansRepository3 = this.fansRepository;
                            if (fansRepository3 != null) {
                                headerTypes.put(Integer.valueOf(fansRepository3.getFansItems().size() + 1), 1);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fansRepository");
                                throw null;
                            }
                        } else {
                            fansDecoration2.getGroupPositions().put(2, 1);
                        }
                        String userId = this.currentUserId;
                        if (userId != null) {
                            fansDecoration2.setCurrentUserId(userId);
                            XhsActivity xhsActivity = this.activity;
                            if (xhsActivity != null) {
                                // Gender comes from the user_gender intent extra and defaults to 2
                                // when it is absent, the same lookup setupRecycler uses for the
                                // title.
                                fansDecoration2.setGender(xhsActivity.getIntent().getIntExtra(genderKey, 2));
                                if (!isAppend) {
                                    // The first title bean carries the repository's total count
                                    // and the second carries 0; both are appended to the existing
                                    // list.
                                    ArrayList<FansTitleBean> decorationItems = fansDecoration2.getTitleList();
                                    FansRepository fansRepository4 = this.fansRepository;
                                    if (fansRepository4 != null) {
                                        decorationItems.add(new FansTitleBean(fansRepository4.getCount(), false, 2, null));
                                        fansDecoration2.getTitleList().add(new FansTitleBean(0, false));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("fansRepository");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fansRepository");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fansDecoration");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fansRepository");
            throw null;
        }
        bindAdapterData(pair);
    }

    /**
     * Binds the follow-up fans result from loadInitialData after clearing the router content;
     * unlike applyFansData it leaves the decoration untouched.
     */
    public final void nextAfterRefreshData(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        FansRouter linker = getLinker();
        if (linker != null) {
            linker.detachContent();
        }
        bindAdapterData(pair);
    }

    /**
     * Binds a loadMore fans page after telling ProfileRequests to mark connections read; the
     * router content is not changed here.
     */
    public final void nextAfterLoadData(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        ProfileRequests.markConnectionsRead();
        bindAdapterData(pair);
    }

    /**
     * Subscribes the two user inputs: back clicks finish the activity, and header clicks switch
     * syteLixEnabled and reload.
     */
    public final void bindActionBar() {
        Observable leftClicks = getPresenter().actionBarLeftClicks().observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(leftClicks, "presenter.actionBarLeftC\u2026dSchedulers.mainThread())");
        Object as = leftClicks.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribeProxy((ObservableSubscribeProxy) as, new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit unit) {
                FansController.this.getActivity().finish();
                return Unit.INSTANCE;
            }
        });
        FansRecyclerHeaderListener fansRecyclerHeaderListener = this.headerListener;
        if (fansRecyclerHeaderListener != null) {
            RxUtils.subscribeScoped(fansRecyclerHeaderListener.getClickSubject(), this, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean bool) {
                    FansController fansController = FansController.this;
                    Intrinsics.checkExpressionValueIsNotNull(bool, "it");
                    // The flag is stored before any load, so the loadMore call that follows takes
                    // the syteLix path.
                    fansController.syteLixEnabled = bool.booleanValue();
                    if (bool.booleanValue()) {
                        FansController.this.loadMore();
                    } else {
                        // Turning the toggle off reloads everything through refreshAll and applies
                        // it with isAppend true, so no title beans are added; failures go to
                        // ActionBarErrorLogger.
                        RxUtils.subscribeWithErrors(FansController.this.getFansRepository().refreshAll(), FansController.this, new Function1<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>, Unit>() {
                            @Override
                            public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                                Intrinsics.checkParameterIsNotNull(pair, "it");
                                FansController.this.applyFansData(pair, true);
                                return Unit.INSTANCE;
                            }
                        }, new ActionBarErrorLogger(MatrixLogger.instance));
                    }
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerListener");
        throw null;
    }

    /**
     * The pair holds the complete new list and its DiffUtil result. Items are replaced before the
     * diff is dispatched, so the adapter's notifications, and any rebinding they trigger, read the
     * new list.
     */
    public final void bindAdapterData(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            multiTypeAdapter.setItems((List) pair.getFirst());
            DiffUtil.DiffResult d = (DiffUtil.DiffResult) pair.getSecond();
            MultiTypeAdapter multiTypeAdapter2 = this.adapter;
            if (multiTypeAdapter2 != null) {
                d.dispatchUpdatesTo((RecyclerView.Adapter) multiTypeAdapter2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Attaches the header listener with the decoration to the presenter's recycler view, sets the
     * action bar title from the user id and gender, registers EmptyFansBinder for EmptyFansItem
     * rows, and hands the adapter, decoration and listener to the presenter. It then listens for
     * load-more triggers.
     */
    public final void setupRecycler() {
        FansRecyclerHeaderListener fansRecyclerHeaderListener = this.headerListener;
        if (fansRecyclerHeaderListener != null) {
            RecyclerView recyclerView = getPresenter().getFansRecyclerView();
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "presenter.getFansRecyclerView()");
            FansDecoration fansDecoration2 = this.fansDecoration;
            if (fansDecoration2 != null) {
                fansRecyclerHeaderListener.attach(recyclerView, fansDecoration2);
                FansPresenter presenter = getPresenter();
                String userId = this.currentUserId;
                if (userId != null) {
                    XhsActivity xhsActivity = this.activity;
                    if (xhsActivity != null) {
                        presenter.updateActionBarTitle(userId, xhsActivity.getIntent().getIntExtra("user_gender", 2));
                        MultiTypeAdapter multiTypeAdapter = this.adapter;
                        if (multiTypeAdapter != null) {
                            multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(EmptyFansItem.class), new EmptyFansBinder());
                            FansPresenter presenter2 = getPresenter();
                            MultiTypeAdapter multiTypeAdapter2 = this.adapter;
                            if (multiTypeAdapter2 != null) {
                                FansDecoration fansDecoration3 = this.fansDecoration;
                                if (fansDecoration3 != null) {
                                    FansRecyclerHeaderListener fansRecyclerHeaderListener2 = this.headerListener;
                                    if (fansRecyclerHeaderListener2 != null) {
                                        presenter2.setupRecyclerView(multiTypeAdapter2, fansDecoration3, fansRecyclerHeaderListener2);
                                        // The presenter gets 4 and a predicate that is true only
                                        // while the repository's loading flag is false. Each
                                        // emitted trigger then flips that flag from false to true
                                        // with compareAndSet, which changes nothing if a load
                                        // already set it, before loadMore runs.
                                        Observable last = getPresenter().loadMore(4, new Function0<Boolean>() {
                                            @Override
                                            public Boolean invoke() {
                                                return !FansController.this.getFansRepository().getLoading().get();
                                            }
                                        }).doOnNext(new Consumer<Unit>() {
                                            @Override
                                            public final void accept(Unit unit) {
                                                FansController.this.getFansRepository().getLoading().compareAndSet(false, true);
                                            }
                                        });
                                        Intrinsics.checkExpressionValueIsNotNull(last, "presenter.loadMore(PAGE_\u2026pareAndSet(false, true) }");
                                        Object as = last.as(AutoDispose.autoDisposable(this));
                                        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
                                        ((ObservableSubscribeProxy) as).subscribe(new Consumer<Unit>() {
                                            @Override
                                            public final void accept(Unit unit) {
                                                // Each trigger calls loadMore, which chooses between
                                                // syteLix and fans from syteLixEnabled; errors go to
                                                // LoadMoreErrorLogger.
                                                FansController.this.loadMore();
                                            }
                                        }, new FunctionConsumer(new LoadMoreErrorLogger(MatrixLogger.instance)));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("headerListener");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("fansDecoration");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fansDecoration");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerListener");
        throw null;
    }

    /**
     * Attaches router content, then requests the first syteLix page with true. When that page
     * arrives, the callback first subscribes the first fans load, routed to nextAfterRefreshData
     * through NextAfterRefreshFunction, and then applies the syteLix pair with isAppend false.
     * Because the fans load is observed on the main thread, its result is delivered after this
     * callback returns and replaces the adapter items again.
     */
    public final void loadInitialData() {
        FansRouter linker = getLinker();
        if (linker != null) {
            linker.attachContent();
        }
        FansRepository fansRepository = this.fansRepository;
        if (fansRepository != null) {
            String userId = this.currentUserId;
            if (userId != null) {
                Observable loadSyteLix = fansRepository.loadSyteLix(userId, true).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkExpressionValueIsNotNull(loadSyteLix, "fansRepository.loadIronF\u2026dSchedulers.mainThread())");
                RxUtils.subscribeWithErrors(loadSyteLix, this, new Function1<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>, Unit>() {
                    @Override
                    public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                        // The fans load starts only after the first syteLix result has arrived, so
                        // the two initial requests run one after the other.
                        Observable loadFans = FansController.this.getFansRepository().loadFans(FansController.this.getCurrentUserId(), true).observeOn(AndroidSchedulers.mainThread());
                        Intrinsics.checkExpressionValueIsNotNull(loadFans, "fansRepository.loadFansD\u2026dSchedulers.mainThread())");
                        FansController fansController = FansController.this;
                        RxUtils.subscribeScoped(loadFans, (ScopeProvider) fansController, (Function1) new NextAfterRefreshFunction(fansController));
                        FansController fansController2 = FansController.this;
                        Intrinsics.checkExpressionValueIsNotNull(pair, "it");
                        fansController2.applyFansData(pair, false);
                        return Unit.INSTANCE;
                    }
                }, new LogErrorReference(MatrixLogger.instance));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fansRepository");
        throw null;
    }

    public static final class Companion {
        public Companion() {
        }
    }

    static {
        // Registers a Kotlin reflection reference for the isShowFansNum property, declared as
        // returning a boolean.
        Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FansController.class), "isShowFansNum", "isShowFansNum()Z"));
        new Companion();
    }
}
