/*
 * Drives the title bar of a feed row. Updates arrive as Triples of position supplier,
 * TitleBarConfig and optional payload, and each one either patches part of the bar or rebinds it
 * fully. Clicks on avatar, follow, more and location are mapped to position-carrying items and
 * forwarded into titleBarEventObservable. onAttach wires the clicks first and then subscribes
 * onDateChange to updateDateObservable, so both injected streams must be set before it runs.
 */
package app.feed.item.di;

import android.os.Bundle;

import app.feed.binder2.PlaceholderHolder;
import app.follow.live.holder.UserLiveStateEvent;
import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

public final class TitleBarController
    extends Controller<UserHeaderPresenter, TitleBarController, NoteFeedFrameController> {

    public TitleBarConfig titleBar;
    /**
     * Invoked at click time, so each emitted item holds the row's current position.
     */
    public Function0<Integer> mAdapterPosition;

    /**
     * Subscribed directly as an observer of each mapped click stream, so besides items it also
     * receives any completion or error those streams emit.
     */
    public io.reactivex.subjects.PublishSubject<BaseItemModel> titleBarEventObservable;
    public Observable<Triple<Function0<Integer>, TitleBarConfig, Object>> updateDateObservable;

    public static final Function0 getAdapterPosition(TitleBarController controller) {
        return controller.mAdapterPosition;
    }

    public static final void dispatchDateChange(TitleBarController controller, Triple wrapper) {
        controller.onDateChange(wrapper);
    }

    /**
     * Stores the position and config, then with a non-null payload applies only that change and
     * returns. A null payload, as in Triple(pos, config, null), leads to renderTitleBar.
     */
    public final void onDateChange(Triple<? extends Function0<Integer>, TitleBarConfig, ? extends Object> wrapper) {
        mAdapterPosition = (Function0) wrapper.getFirst();
        titleBar = wrapper.getSecond();
        Object payload = wrapper.getThird();

        if (payload != null) {
            handlePayload(payload);
            Unit unit = Unit.INSTANCE;

            if (payload != null) {
                return;
            }
        }

        renderTitleBar();
    }


    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        bindEvents();
        // Adapts onDateChange to Function1 with Kotlin reflection metadata; invoke goes through
        // dispatchDateChange.
        final class TitleBarUpdateReference extends FunctionReference implements Function1 {
            TitleBarUpdateReference(TitleBarController controller) {
                super(1, controller);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((Triple) p1);
                return Unit.INSTANCE;
            }

            @Override
            public String getName() {
                return "onDateChange";
            }

            @Override
            public KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(TitleBarController.class);
            }

            @Override
            public String getSignature() {
                return "onDateChange(Lkotlin/Triple;)V";
            }

            public final void invoke(Triple p1) {
                dispatchDateChange(TitleBarController.this, p1);
            }

        }
        // Scoped to this controller and registered after bindEvents, so the click mappings are in
        // place before the first update.
        RxUtils.subscribeWithScope(
                updateDateObservable, this, new TitleBarUpdateReference(this));
    }


    /**
     * Maps each click stream to a distinct item type built from the position at click time: avatar
     * to IndexedItemType, follow to FeedSpacerItem, more-operate to PositionItem and location to
     * FeedDividerItem.
     */
    public final void bindEvents() {
        Observable events = getPresenter().avatarClicks().map((Function) (new Function() {
                    public IndexedItemType apply(Unit it) {
                        return new IndexedItemType(((Number) getAdapterPosition(TitleBarController.this).invoke()).intValue());
                    }

                    @Override
                    public Object apply(Object value) {
                        return apply((Unit) value);
                    }
                })
        );
        io.reactivex.subjects.PublishSubject viewModel = titleBarEventObservable;
        events.subscribe(viewModel);
        events = getPresenter().followClicks().map(new Function() {
                    public FeedSpacerItem apply(Unit it) {
                        return new FeedSpacerItem(((Number) getAdapterPosition(TitleBarController.this).invoke()).intValue());
                    }

                    @Override
                    public Object apply(Object value) {
                        return apply((Unit) value);
                    }
                }
        );
        viewModel = titleBarEventObservable;
        events.subscribe(viewModel);
        events = getPresenter().moreOperateClicks().map(new Function() {
                    public PositionItem apply(Unit it) {
                        return new PositionItem(((Number) getAdapterPosition(TitleBarController.this).invoke()).intValue());
                    }

                    @Override
                    public Object apply(Object value) {
                        return apply((Unit) value);
                    }
                }
        );
        viewModel = titleBarEventObservable;

        events.subscribe(viewModel);
        events = getPresenter().locationClicks().map(new Function() {
                    public FeedDividerItem apply(Unit it) {
                        return new FeedDividerItem(((Number) getAdapterPosition(TitleBarController.this).invoke()).intValue());
                    }

                    @Override
                    public Object apply(Object value) {
                        return apply((Unit) value);
                    }
                }
        );

        viewModel = titleBarEventObservable;
        events.subscribe(viewModel);
    }

    /**
     * Handles one payload by type. Types other than the two below are ignored, so any other config
     * change needs a null-payload update to get a full bind.
     */
    public final void handlePayload(Object payload) {
        if (payload instanceof UserLiveStateEvent) {
            // Updates only the live state from the event.
            getPresenter().updateLiveState(((UserLiveStateEvent) payload).getUserLiveState());
        } else {
            if (payload instanceof PlaceholderHolder) {
                FollowButtonItem followConfig = titleBar.getFollowConfig();
                // With no follow config, the follow state is left unchanged.
                if (followConfig != null) {
                    // Resyncs the follow button from the newly stored config; for example,
                    // isFollowed() true sets the follow state to TRUE.
                    boolean followState = followConfig.isFollowed();
                    getPresenter().setFollowState(Boolean.valueOf(followState));
                }
            }
        }

    }

    public final void renderTitleBar() {
        // Full bind of the whole title bar from the stored config.
        getPresenter().bindEntity(titleBar);
    }

}
