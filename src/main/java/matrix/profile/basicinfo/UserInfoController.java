/*
 * Drives the profile header's basic-info section. onAttach wires three streams: bus ProfileEvent2s
 * open a banner picker, and the picked URL is uploaded and followed by a delayed user-info
 * refetch; repository updates are pushed into the presenter, and a network load also starts
 * app-bar offset tracking and may attach the stats section through the router; note-count events,
 * while the repository has no note info, set toolbar scroll flags. Each offset becomes a
 * UserPageActionBarEvent on the toolbar subject, with its direction judged against
 * lastAppBarOffset.
 */
package matrix.profile.basicinfo;

import android.content.Context;
import android.os.Bundle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.account.entities.UserInfo;
import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.R;

import app.bean.ApiResult;
import app.util.bus.EventBus;
import app.notes.widgets.MatrixLogger;
import app.profile.userpage.header.AvatarFollowMoveType;
import app.profile.userpage.header.UserPageActionBarEvent;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;
import com.lorvodex.utils.core.DelayUtils;
import lib.app.utils.screen.ScreenUtils2;
import lorvodex.lifecycle.linker.Controller;
import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.lib.matrix.ui.profile.imagepicker.helper.BannerDialogHelper;
import app.profile.followuser.di.event.NoteNumChangeEvent;
import matrix.profile.basicinfo.event.ProfileEvent2;
import app.profile.followuser.di.repo.UserInfoRepository;
import app.profile.followuser.di.utils.ProfileUtils;
import app.profile.followuser.di.model.UpdateType;
import app.profile.followuser.di.update.UserInfoUpdate;

@SuppressWarnings("rawtypes")
public final class UserInfoController extends Controller<UserBasicInfoPresenter, UserInfoController, UserInfoRouter> {

    public String userId;
    
    /**
     * Like the other injected fields, read through a getter or a guard that throws an
     * uninitialized-property exception while it is null.
     */
    public UserInfoRepository userInfoRepo;
    
    public PublishSubject<NoteNumChangeEvent> noteNumChangeSubject;
    
    public BehaviorSubject<UserPageActionBarEvent> toolbarModeSubject;
    
    /**
     * Subscribed only from observeAppBarOffsetChanges, which first runs on a LOAD_FROM_NET update,
     * so it may still be unset at attach time.
     */
    public Observable<Integer> appBarLayoutOffsetChanges;
    
    public XhsFragment fragment;
    
    /**
     * Offset from the previous emission, starting at 0; with the shown direction test, the first
     * non-zero offset counts as moving in.
     */
    public int lastAppBarOffset;

    /**
     * Stays true until onDetach, so later network loads during the same attachment do not
     * subscribe to the offset stream again.
     */
    private boolean appBarOffsetObserved;

    /**
     * Opens the banner picker for any ProfileEvent2, regardless of its content; the chosen URL
     * goes to loadBanner. If the fragment has no context, nothing is shown.
     */
    public final void onEvent(ProfileEvent2 event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        XhsFragment xhsFragment = this.fragment;
        if (xhsFragment == null) {
            // This call throws, so getContext is never reached on a null fragment.
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
        }
        Context context = xhsFragment.getContext();
        if (context != null) {
            final class BannerUrlCallback extends Lambda implements Function1 {
                BannerUrlCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((String) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(String it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    loadBanner(UserInfoController.this, it);
                }
            }
            BannerDialogHelper.INSTANCE.show(context, new BannerUrlCallback());
        }
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // AutoDispose ties the bus subscription to this controller's lifecycle, so events stop
        // reaching onEvent once it is disposed.
        ObservableSubscribeProxy<ProfileEvent2> as = EventBus.INSTANCE.observe(ProfileEvent2.class)
            .as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        final class ProfileEventCallback extends Lambda implements Function1 {
            ProfileEventCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((ProfileEvent2) o);
                return Unit.INSTANCE;
            }

            public final void handle(ProfileEvent2 it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                UserInfoController.this.onEvent(it);
            }
        }
        RxUtils.subscribe(as, new ProfileEventCallback());
        // Presenter callbacks are set before the update subscription below can deliver user info
        // to the presenter.
        initPresenterCallbacks();
        UserInfoRepository userInfoRepository = this.userInfoRepo;
        if (userInfoRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfoRepo");
        }
        Observable<UserInfoUpdate> updates = userInfoRepository.getUpdates();
        final class UserInfoUpdateCallback extends Lambda implements Function1 {
            UserInfoUpdateCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                handle((UserInfoUpdate) o);
                return Unit.INSTANCE;
            }

            public final void handle(UserInfoUpdate it) {
                // A null update type would throw NullPointerException at the switch.
                UpdateType updateType = it.getUpdateType();
                switch (updateType) {
                    case LOAD_FROM_NET:
                        applyUserInfoOn(UserInfoController.this, it.getUserInfo());
                        // Only the first "top" update adds the offset subscription, but each may
                        // attach another stats section. Repeated "top" updates therefore stack sections.
                        if (!appBarOffsetObserved) {
                            appBarOffsetObserved = true;
                            observeAppBarOffset(UserInfoController.this);
                        }
                        // Stats are attached only if ProfileUtils allows conversions and the user
                        // is not flagged recommend-illegal; with a null linker nothing is
                        // attached.
                        if (ProfileUtils.shouldShowConversions(it.getUserInfo())
                            && !it.getUserInfo().isRecommendIllegal()) {
                            UserInfoRouter linker = UserInfoController.this.getLinker();
                            if (linker != null) {
                                linker.attachStatsSection();
                            }
                        }
                        break;
                    // Every other update type only refreshes the header visuals, with no offset
                    // tracking and no stats section.
                    default:
                        applyUserInfoOn(UserInfoController.this, it.getUserInfo());
                        return;
                }
            }
        }
        // Scoped to this controller through RxUtils; stream errors go to MatrixLogger instead of
        // crashing.
        RxUtils.subscribe(updates, (Controller)this, new UserInfoUpdateCallback(), new UserInfoUpdateLogErrorRef(MatrixLogger.INSTANCE));
       
        PublishSubject<NoteNumChangeEvent> publishSubject = noteNumChangeSubject;
        if (publishSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteNumChangeSubject");
        }
        // The event content is only null-checked; an event passes only while the repository holds
        // no note info, so once note info exists these events stop changing the toolbar.
        Observable hasNotesPosted = publishSubject.filter(new Predicate() {
            @Override
            public final boolean test(Object obj) {
                NoteNumChangeEvent event = (NoteNumChangeEvent)obj;
                Intrinsics.checkParameterIsNotNull((Object)event, "it");
                return getUserInfoRepo().getNoteInfo() == null;
            }
        }).map(HasNotePostedMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(hasNotesPosted, "noteNumChangeSubject.fil\u2026.hasNotesPosted\n        }");
        // Each passing event's hasNotesPosted value is passed straight to
        // presenter.updateToolBarLayoutScrollFlags.
        RxUtils.subscribe(hasNotesPosted, (Controller)this, new ToolbarScrollFlagsRef(getPresenter()), new NoteNumLogErrorRef(MatrixLogger.INSTANCE));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the flag lets the first network load after a new attach subscribe to offsets
        // again.
        appBarOffsetObserved = false;
    }

    
    /**
     * Returns the injected fragment or throws while it is unset.
     */
    public final XhsFragment getFragment() {
        XhsFragment xhsFragment = this.fragment;
        if (xhsFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
        }
        return xhsFragment;
    }

    
    public final BehaviorSubject<UserPageActionBarEvent> getToolbarModeSubject() {
        BehaviorSubject<UserPageActionBarEvent> behaviorSubject = toolbarModeSubject;
        if (behaviorSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarModeSubject");
        }
        return behaviorSubject;
    }

    
    public final UserInfoRepository getUserInfoRepo() {
        UserInfoRepository userInfoRepository = this.userInfoRepo;
        if (userInfoRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfoRepo");
        }
        return userInfoRepository;
    }

    /**
     * Pushes user info into the presenter in a fixed sequence: scroll permission, head gradient,
     * mask color, solid color, then the head image. applyMaskColor is the only step that does not
     * take the user info.
     */
    public final void applyUserInfo(final UserInfo userInfo) {
        getPresenter().enableScrollIfLegal(userInfo);
        getPresenter().applyHeadGradient(userInfo);
        getPresenter().applyMaskColor();
        getPresenter().applySolidColor(userInfo);
        getPresenter().loadHeadImage(userInfo);
    }

    /**
     * Subscribes to app-bar offsets and, for each one, builds a UserPageActionBarEvent: the
     * distance ratio plus optional avatar and follow moves, chosen by scroll direction and
     * thresholds. The event goes to the toolbar subject, and the offset is saved for the next
     * direction test.
     */
    public final void observeAppBarOffsetChanges() {
        Observable<Integer> observable = appBarLayoutOffsetChanges;
        if (observable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarLayoutOffsetChanges");
        }
        final class AppBarOffsetCallback extends Lambda implements Function1 {
            AppBarOffsetCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int offset) {
                // Scrolling further than the last offset means the header is moving in.
                boolean movingIn = Math.abs(offset) > Math.abs(UserInfoController.getLastAppBarOffset(UserInfoController.this));
                // Only converts to float for the division below; there is no scaling.
                float percent = (float)offset * 1.0F;
                
                XhsFragment xhsFragment = UserInfoController.this.getFragment();
                Context context = xhsFragment.getContext();
                
                // Example: avatar height 100 px and offset -150 give ratio 1.5; if the previous
                // offset was -90, the header is moving in and 1.5 >= 1 sets MOVE_IN_AVATAR.
                float distanceRatio = Math.abs(percent / ScreenUtils2.dimenToPx(context, R.dimen.matrix_profile_avatar_height));
                // Only the ratio is given here; the avatar and follow parts stay unset unless a
                // threshold below sets them.
                UserPageActionBarEvent g1 = new UserPageActionBarEvent(distanceRatio, null, null, 6, null);
                if (movingIn) {
                    if (distanceRatio >= 1.0F) {
                        g1.setAvatarEvent(AvatarFollowMoveType.MOVE_IN_AVATAR);
                    }
                    // Follow threshold is the user-info height minus a theme dimension; with
                    // height 600 and dimension 40, MOVE_IN_FOLLOW starts at |offset| >= 560.
                    if (Math.abs(offset) >= getPresenter().getUserInfoHeight() - ScreenUtils2.dimenToPx(getFragment().getContext(), R.dimen.xhs_theme_dimension_20)) {
                        g1.setFollowEvent(AvatarFollowMoveType.MOVE_IN_FOLLOW);
                    }
                } else {
                    if (distanceRatio < 1.0F) {
                        g1.setAvatarEvent(AvatarFollowMoveType.MOVE_OUT_AVATAR);
                    }
                    if (Math.abs(offset) < getPresenter().getUserInfoHeight() - ScreenUtils2.dimenToPx(getFragment().getContext(), R.dimen.xhs_theme_dimension_20)) {
                        g1.setFollowEvent(AvatarFollowMoveType.MOVE_OUT_FOLLOW);
                    }
                }
                // The event is emitted even when neither move is set, so listeners always get the
                // current ratio.
                getToolbarModeSubject().onNext(g1);
                // Saved after emitting, so the next emission compares against this offset.
                UserInfoController.setLastAppBarOffset(UserInfoController.this, offset);
            }
        }
        RxUtils.subscribe(observable, (Controller)this, new AppBarOffsetCallback(), new AppBarOffsetLogErrorRef(MatrixLogger.INSTANCE));
    }

    /**
     * The presenter's final-image hook is given a no-op, so nothing extra runs when the head image
     * finishes.
     */
    public final void initPresenterCallbacks() {
        getPresenter().setFinalImageCallback(NoOpAction.INSTANCE);
    }

    /**
     * Uploads the banner URL through the repository. On a result it waits with
     * DelayUtils.delay(3000, …), then refetches user info with fetchUserInfo(true) and shows the
     * upload's message for each refetched update. Errors from either request go to MatrixLogger.
     */
    public final void loadBannerImage(final String bannerImageUrl) {
        UserInfoRepository userInfoRepository = userInfoRepo;
        if (userInfoRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userInfoRepo");
        }
        final class BannerUpdatedCallback extends Lambda implements Function1 {
            BannerUpdatedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ApiResult) o);
                return Unit.INSTANCE;
            }

            public final void invoke(final ApiResult commonResultBean) {
                Intrinsics.checkParameterIsNotNull(commonResultBean, "commonResultBean");
                DelayUtils.delay(3000, new Runnable() {
                    @Override
                    public final void run() {
                        final class UserInfoRefreshedCallback extends Lambda implements Function1 {
                            UserInfoRefreshedCallback() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object o) {
                                handle((UserInfoUpdate) o);
                                return Unit.INSTANCE;
                            }

                            public final void handle(UserInfoUpdate it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                // Shows the upload result's message, not anything from the
                                // refetched update.
                                ToastUtils.show(commonResultBean.getMsg());
                            }
                        }
                        // The refetch runs after the delay on its own subscription, still scoped
                        // to this controller.
                        RxUtils.subscribe(getUserInfoRepo().fetchUserInfo(true), (Controller)UserInfoController.this, new UserInfoRefreshedCallback(), new UserInfoRefreshLogErrorRef(MatrixLogger.INSTANCE));
                    }
                });
            }
        }
        RxUtils.subscribe(userInfoRepository.updateBanner(bannerImageUrl, "banner_image", "banner_image"), (Controller)this, new BannerUpdatedCallback(), new BannerUpdateLogErrorRef(MatrixLogger.INSTANCE));
    }

    
    /**
     * Static accessors let the local callback classes read and write controller state.
     */
    public static final int getLastAppBarOffset(UserInfoController controller) {
        return controller.lastAppBarOffset;
    }

    /**
     * Used by the banner picker callback in onEvent.
     */
    public static final void loadBanner(UserInfoController controller, String bannerImageUrl) {
        controller.loadBannerImage(bannerImageUrl);
    }

    /**
     * Called from the update callback only while appBarOffsetObserved is false.
     */
    public static final void observeAppBarOffset(UserInfoController controller) {
        controller.observeAppBarOffsetChanges();
    }

    /**
     * Records the offset that the next emission's direction test reads.
     */
    public static final void setLastAppBarOffset(UserInfoController controller, int offset) {
        controller.lastAppBarOffset = offset;
    }

    public static final void applyUserInfoOn(UserInfoController controller, UserInfo userInfo) {
        controller.applyUserInfo(userInfo);
    }
}
