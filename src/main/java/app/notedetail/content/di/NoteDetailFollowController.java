package app.notedetail.content.di;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.app.AppCompatActivity;

import com.android.internal.util.Preconditions;
import app.core.account.AccountManager;
import com.app.entities.events.FollowEvent;
import app.creator.config.FeatureFlags;
import com.app.note.domain.mapper.FeedSourceMapper;
import app.notes.widgets.MatrixLogger;
import app.view.util.ActivityUtilsKt;
import app.feed.tracking2.DialogColorsKt;
import app.feed.tracking2.DoubleClickGuideManager;
import app.feed.tracking2.FeedTracker;
import comment.dialog.CommentDialogConfig;
import app.feed.leads.NoteFeedAdsKt;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.ActionEvent;
import app.notedetail.events.JumpToUserLivePage;
import app.notedetail.events.JumpToUserPage;
import app.notedetail.events.SlidePage;
import app.notedetail.events.UpdateImageIndicatorIndex;
import minezo.convert.NoteFeedConverter;
import com.app.matrix.notes.operate.NoteOperateDialogs;
import app.profile.ui.ProfileDialogs;
import app.util.bus.EventBus;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.entities.UserLiveState;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.base.widgets.slidedrawer.SlideDrawerLayout;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.Privacy;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.xhstheme.arch.BaseActivity;

import java.lang.ref.WeakReference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;

/**
 * Title-bar controller for a note detail page. Most handlers return at once while noteFeedHolder
 * is null, so nothing happens before the first ActionEvent binds a note.
 */
public final class NoteDetailFollowController extends BaseDetailController<TitlebarPresenter, NoteDetailFollowController, TitlebarLinker> {
    /**
     * Must be injected before onFollowClicks, onUserClicks or a follow-sync success runs. If it is
     * unset, those paths throw an uninitialized-property exception.
     */
    public DoubleClickGuideManager doubleClickLikeGuideManager;
    /**
     * Holds the last image index from UpdateImageIndicatorIndex. It is passed as the code argument
     * to the operate dialog, and it stays 0 until the first index event.
     */
    public int actionCode;
    public boolean needRefresh;
    public DetailNoteFeedHolder noteFeedHolder;
    public NoteDetailRepository repository;

    /**
     * Runs after the login check. The controller is held weakly, so a callback that fires after
     * the controller is gone does nothing.
     */
    public static final class FollowClickCallback implements Function0<Unit> {
        public final WeakReference<NoteDetailFollowController> controllerRef;
        public final DetailNoteFeedHolder noteFeedHolder;

        public FollowClickCallback(NoteDetailFollowController noteDetailView2, DetailNoteFeedHolder detailNoteFeedHolder) {
            Intrinsics.checkParameterIsNotNull(noteDetailView2, "controller");
            Intrinsics.checkParameterIsNotNull(detailNoteFeedHolder, "noteFeedHolder");
            this.noteFeedHolder = detailNoteFeedHolder;
            this.controllerRef = new WeakReference<>(noteDetailView2);
        }

        @Override
        public Unit invoke() {
            followIfAttached();
            return Unit.INSTANCE;
        }

        /**
         * A cleared reference skips the follow toggle without any error.
         */
        public void followIfAttached() {
            NoteDetailFollowController noteDetailView2 = this.controllerRef.get();
            if (noteDetailView2 != null) {
                noteDetailView2.toggleFollow(this.noteFeedHolder);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }

    static {
        new Companion();
    }

    /**
     * Static bridges that forward to the private-style handlers. Each one adds no logic of its
     * own.
     */
    public static final void access$onFollowClicks(NoteDetailFollowController noteDetailView2) {
        noteDetailView2.onFollowClicks();
    }

    public static final void access$onLocationClicks(NoteDetailFollowController noteDetailView2) {
        noteDetailView2.onLocationClicks();
    }

    public static final void access$onNoteFeedFollow(NoteDetailFollowController noteDetailView2, DetailNoteFeedHolder detailNoteFeedHolder) {
        noteDetailView2.toggleFollow(detailNoteFeedHolder);
    }

    public static final void access$onOperateClicks(NoteDetailFollowController noteDetailView2) {
        noteDetailView2.onOperateClicks();
    }

    public static final void access$onUnfollowClicks(NoteDetailFollowController noteDetailView2, String userId) {
        noteDetailView2.trackAndUnfollow(userId);
    }

    public static final void access$onUserClicks(NoteDetailFollowController noteDetailView2, Object action) {
        noteDetailView2.onUserClicks(action);
    }

    public static final void access$onUserLiveImpression(NoteDetailFollowController noteDetailView2, UserLiveState userLiveState) {
        noteDetailView2.onUserLiveImpression(userLiveState);
    }

    public static final void access$showPrivacyDialog(NoteDetailFollowController noteDetailView2, NoteFeed noteFeed) {
        noteDetailView2.showPrivacyDialog(noteFeed);
    }

    public final void onOperateClicks() {
        DetailNoteFeedHolder detailNoteFeedHolder = this.noteFeedHolder;
        if (detailNoteFeedHolder != null) {
            // True when the note's author is the signed-in account. The dialog uses it to choose
            // the owner's options.
            boolean isOwnNote = AccountManager.INSTANCE.isCurrentUser(detailNoteFeedHolder.getNoteFeed().getUser().getId());
            boolean isPrivate = true;
            // Only notes whose type is neither "video" nor "multi" count as normal. A null type
            // also counts as normal.
            boolean isNormalNote = !Intrinsics.areEqual((Object) "video", (Object) detailNoteFeedHolder.getNoteFeed().getType()) && !Intrinsics.areEqual((Object) "multi", (Object) detailNoteFeedHolder.getNoteFeed().getType());
            NoteOperateDialogs.Companion companion = NoteOperateDialogs.Companion;
            XhsActivity activity = getActivity();
            NoteItemBean noteItemBean = NoteFeedConverter.Companion.toNoteItemBean(detailNoteFeedHolder.getNoteFeed(), detailNoteFeedHolder.getBaseNoteFeed().getTrackId());
            String id = detailNoteFeedHolder.getNoteFeed().getId();
            int code = this.actionCode;
            String source = FeedSourceMapper.Companion.mapSource(getArguments().getSource());
            Privacy privacy = detailNoteFeedHolder.getNoteFeed().getPrivacy();
            // A missing Privacy object is treated the same as a public note.
            if (privacy == null || !privacy.isPrivate()) {
                isPrivate = false;
            }
            // The trailing 8192 with null is the default-argument mask and marker. It lets the
            // callee fill in the parameter that is passed as null.
            NoteOperateDialogs.Companion.showNoteOperateDialog$default(companion, activity, noteItemBean, isOwnNote, isNormalNote, 5, id, 0, code, (Integer) 1001, source, isPrivate, FeatureFlags.INSTANCE.isNegativeFeedback(), new NoteOperateHandler(detailNoteFeedHolder, this), null, 8192, null);
            // Tracked after the dialog is shown, on every call, whatever the user then picks.
            FeedTracker.INSTANCE.trackNoteSimple(getArguments().getNoteId(), detailNoteFeedHolder.getNoteFeed(), detailNoteFeedHolder.getBaseNoteFeed().getTrackId(), 0, getArguments().getSource());
        }
    }

    public final void onUserLiveImpression(UserLiveState userLiveState) {
        DetailNoteFeedHolder detailNoteFeedHolder = this.noteFeedHolder;
        if (detailNoteFeedHolder != null) {
            FeedTracker.INSTANCE.trackLiveImpression(detailNoteFeedHolder.getNoteFeed(), getArguments().getNoteId(), detailNoteFeedHolder.getBaseNoteFeed().getTrackId(), 0, getArguments().getSource(), userLiveState.getUserId(), userLiveState.getRoomId(), userLiveState, NoteFeedAdsKt.getAdsTrackId2(detailNoteFeedHolder.getNoteFeed()));
        }
    }

    // 显示隐私弹窗
    public final void showPrivacyDialog(NoteFeed noteFeed) {
        // A null privacy is treated as public, so the dialog offers the "private" option.
        Privacy privacy = noteFeed.getPrivacy();
        boolean isPrivate = privacy != null && privacy.isPrivate();
        //获取是公开还是私有的文本
        String string = getActivity().getString(isPrivate ? R.string.matrix_note_privacy_public : R.string.matrix_note_privacy_private);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "activity.getString(if (i…rix_note_privacy_private)");
        //将文本放入选项数组
        String[] strArr = new String[1];
        strArr[0] = string;
        //创建选项弹出框
        CommentDialogConfig build = new CommentDialogConfig(getActivity(), strArr, null)
                //是否显示标题
                .isTitleShow(true)
                //设置标题内容
                .title(((AppCompatActivity) getActivity()).getResources().getString(R.string.matrix_note_privacy_dialog_title))
                //设置标题字号
                .titleTextSize(13.0f)
                .maxLines(10)
                //不使用 Item 动画
                .layoutAnimation((LayoutAnimationController) null);
        Intrinsics.checkExpressionValueIsNotNull(build, "isTitleShow(true)\n      …   .layoutAnimation(null)");
        DialogColorsKt.setCommentDialogColor(build);
        build.setOnItemClickListener(new PrivacyItemClickListener(build, this, strArr, string, isPrivate, noteFeed));
        build.show();
    }

    public final void bindNoteFeed(DetailNoteFeedHolder detailNoteFeedHolder) {
        // Stored before it is handed to the presenter, so handlers fired by the presenter's
        // binding already see the new holder.
        this.noteFeedHolder = detailNoteFeedHolder;
        getPresenter().bindNoteFeed(detailNoteFeedHolder);
    }

    public final void onFollowClicks() {
        DetailNoteFeedHolder detailNoteFeedHolder = this.noteFeedHolder;
        if (detailNoteFeedHolder != null) {
            FeedTracker feedTracker = FeedTracker.INSTANCE;
            String noteId = getArguments().getNoteId();
            NoteFeed noteFeed = detailNoteFeedHolder.getNoteFeed();
            String trackId = detailNoteFeedHolder.getBaseNoteFeed().getTrackId();
            String source = getArguments().getSource();
            DoubleClickGuideManager doubleClickGuideManager = this.doubleClickLikeGuideManager;
            if (doubleClickGuideManager != null) {
                feedTracker.trackNoteFlagExposure(noteId, noteFeed, 0, trackId, source, doubleClickGuideManager.isCollectGuideVisible());
                // The 4 is passed to the login check as is. The empty action runs if login is not
                // satisfied, so no follow takes place.
                ActivityUtilsKt.runWithLoginCheck(getActivity(), 4, new FollowClickCallback(this, detailNoteFeedHolder), EmptyAction.INSTANCE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("doubleClickLikeGuideManager");
                throw null;
            }
        }
    }

    public final DoubleClickGuideManager getDoubleClickLikeGuideManager() {
        DoubleClickGuideManager doubleClickGuideManager = this.doubleClickLikeGuideManager;
        if (doubleClickGuideManager != null) {
            return doubleClickGuideManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("doubleClickLikeGuideManager");
        throw null;
    }

    public final NoteDetailRepository getRepository() {
        NoteDetailRepository noteDetailRepository = this.repository;
        if (noteDetailRepository != null) {
            return noteDetailRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    @Override
    public void handleAction(Object action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // The base controller handles the action first. Only then does this class rebind the note
        // or record the image index.
        super.handleAction(action);
        if (action instanceof ActionEvent) {
            bindNoteFeed(((ActionEvent) action).getNoteFeedHolder());
        } else if (action instanceof UpdateImageIndicatorIndex) {
            this.actionCode = ((UpdateImageIndicatorIndex) action).getImageIndex();
        }
    }

    public final void onUserClicks(Object action) {
        DetailNoteFeedHolder detailNoteFeedHolder = this.noteFeedHolder;
        if (detailNoteFeedHolder != null) {
            // 点击用户区域跳转个人信息界面
            if (action instanceof JumpToUserPage) {
                String id = detailNoteFeedHolder.getNoteFeed().getUser().getId();
                FeedTracker.INSTANCE.trackNoteUser(getArguments().getNoteId(), detailNoteFeedHolder.getNoteFeed(), id, 0, detailNoteFeedHolder.getBaseNoteFeed().getTrackId(), getArguments().getSource());
                // When opened from the profile of this same author, the activity is finished
                // instead of opening another copy of that profile.
                if (getArguments().isFromUserPage() && Intrinsics.areEqual((Object) getArguments().getSourceUserId(), (Object) id)) {
                    ((BaseActivity) getActivity()).finish();
                    return;
                }
                // The drawer slide is dispatched before the jump action itself, and the guide is
                // dismissed between the two.
                dispatchAction(new SlidePage(SlideDrawerLayout.Page.Drawer));
                DoubleClickGuideManager doubleClickGuideManager = this.doubleClickLikeGuideManager;
                if (doubleClickGuideManager != null) {
                    doubleClickGuideManager.dismissGuide(true);
                    dispatchAction(action);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("doubleClickLikeGuideManager");
                throw null;
            } else if (action instanceof JumpToUserLivePage) {
                UserLiveState userLiveState = ((JumpToUserLivePage) action).getUserLiveState();
                Routers.build(userLiveState.getLiveLink()).open(getActivity());
                FeedTracker.INSTANCE.trackLiveClick(detailNoteFeedHolder.getNoteFeed(), getArguments().getNoteId(), detailNoteFeedHolder.getBaseNoteFeed().getTrackId(), 0, getArguments().getSource(), userLiveState.getUserId(), userLiveState.getRoomId(), userLiveState, NoteFeedAdsKt.getAdsTrackId2(detailNoteFeedHolder.getNoteFeed()));
            }
        }
    }

    public final void onLocationClicks() {
        DetailNoteFeedHolder detailNoteFeedHolder = this.noteFeedHolder;
        if (detailNoteFeedHolder != null) {
            // An empty POI link means no navigation. A null POI or link would throw here instead
            // of being skipped.
            boolean isLinkEmpty = detailNoteFeedHolder.getNoteFeed().getPoi().getLink().length() == 0;
            if (!isLinkEmpty) {
                Routers.build(detailNoteFeedHolder.getNoteFeed().getPoi().getLink()).open(getActivity());
            }
        }
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // 观察关注产生的事件
        final class FollowEventHandler extends Lambda<Unit> implements Function1<FollowEvent, Unit> {
            FollowEventHandler() {
                super(1);
            }

            public final void handleEvent(FollowEvent followEvent) {
                Intrinsics.checkParameterIsNotNull(followEvent, "it");
                onEvent(followEvent);
            }

            @Override
            public Unit invoke(FollowEvent followEvent) {
                handleEvent(followEvent);
                return Unit.INSTANCE;
            }
        }
        // Follow events from anywhere in the app update this page's follow button. AutoDispose
        // ends the subscription with this controller's lifecycle.
        RxUtils.subscribeProxy((ObservableSubscribeProxy) EventBus.toObservable(FollowEvent.class).as(AutoDispose.autoDisposable(this)), new FollowEventHandler());
        // The avatar is visible only when needRefresh is set at attach time. Later changes to
        // needRefresh are not re-applied.
        ViewUtils.showIf(getPresenter().getAvatarImage(), this.needRefresh);
        final class BackClickHandler extends Lambda implements Function1 {
            BackClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Unit) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit unit) {
                Intrinsics.checkParameterIsNotNull(unit, "it");
                ((BaseActivity) getActivity()).finish();
            }
        }
        RxUtils.subscribeWithProvider(getPresenter().getBackClicks(), this, new BackClickHandler());
        final class FollowClicksReference extends FunctionReference implements Function0 {
            FollowClicksReference(NoteDetailFollowController noteDetailView2) {
                super(0, noteDetailView2);
            }

            public final String getName() {
                return "onFollowClicks";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(NoteDetailFollowController.class);
            }

            public final String getSignature() {
                return "onFollowClicks()V";
            }

            @Override
            public Unit invoke() {
                invokeReference();
                return Unit.INSTANCE;
            }

            public final void invokeReference() {
                ((NoteDetailFollowController) receiver).onFollowClicks();
            }
        }
        RxUtils.subscribeClicksWithProvider(getPresenter().getFollowClicks(), this, new FollowClicksReference(this));
        final class OperateClicksReference extends FunctionReference implements Function0 {
            OperateClicksReference(NoteDetailFollowController noteDetailView2) {
                super(0, noteDetailView2);
            }

            public final String getName() {
                return "onOperateClicks";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(NoteDetailFollowController.class);
            }

            public final String getSignature() {
                return "onOperateClicks()V";
            }

            @Override
            public Unit invoke() {
                invokeReference();
                return Unit.INSTANCE;
            }

            public final void invokeReference() {
                ((NoteDetailFollowController) receiver).onOperateClicks();
            }
        }
        RxUtils.subscribeClicksWithProvider(getPresenter().getOperateClicks(), this, new OperateClicksReference(this));
        final class UserClicksReference extends FunctionReference implements Function1 {
            UserClicksReference(NoteDetailFollowController noteDetailView2) {
                super(1, noteDetailView2);
            }

            public final String getName() {
                return "onUserClicks";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(NoteDetailFollowController.class);
            }

            public final String getSignature() {
                return "onUserClicks(Ljava/lang/Object;)V";
            }

            @Override
            public Unit invoke(Object obj) {
                invokeReference(obj);
                return Unit.INSTANCE;
            }

            public final void invokeReference(Object obj) {
                Intrinsics.checkParameterIsNotNull(obj, "p1");
                ((NoteDetailFollowController) receiver).onUserClicks(obj);
            }
        }
        RxUtils.subscribeWithProvider(getPresenter().getUserClicks(), this, new UserClicksReference(this));
        final class LocationClicksReference extends FunctionReference implements Function0 {
            LocationClicksReference(NoteDetailFollowController noteDetailView2) {
                super(0, noteDetailView2);
            }

            public final String getName() {
                return "onLocationClicks";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(NoteDetailFollowController.class);
            }

            public final String getSignature() {
                return "onLocationClicks()V";
            }

            @Override
            public Unit invoke() {
                invokeReference();
                return Unit.INSTANCE;
            }

            public final void invokeReference() {
                ((NoteDetailFollowController) receiver).onLocationClicks();
            }
        }
        RxUtils.subscribeClicksWithProvider(getPresenter().getLocationClicks(), this, new LocationClicksReference(this));
        final class UserLiveImpressionReference extends FunctionReference implements Function1 {
            UserLiveImpressionReference(NoteDetailFollowController noteDetailView2) {
                super(1, noteDetailView2);
            }

            public final void invokeReference(UserLiveState userLiveState) {
                Intrinsics.checkParameterIsNotNull(userLiveState, "p1");
                ((NoteDetailFollowController) receiver).onUserLiveImpression(userLiveState);
            }

            public final String getName() {
                return "onUserLiveImpression";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(NoteDetailFollowController.class);
            }

            public final String getSignature() {
                return "onUserLiveImpression(Lcom/lorvodex/entities/UserLiveState;)V";
            }

            @Override
            public Unit invoke(Object userLiveState) {
                invokeReference((UserLiveState) userLiveState);
                return Unit.INSTANCE;
            }
        }
        RxUtils.subscribeWithProvider(getPresenter().getLiveImpressions(), this, new UserLiveImpressionReference(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Changes the bound note's follow flag in place and redraws the button, for a follow of the
     * note's author. It does nothing before a note is bound.
     */
    public final void onEvent(FollowEvent followEvent) {
        Intrinsics.checkParameterIsNotNull(followEvent, "event");
        DetailNoteFeedHolder detailNoteFeedHolder = this.noteFeedHolder;
        if (detailNoteFeedHolder != null && Intrinsics.areEqual(followEvent.getUserId(), detailNoteFeedHolder.getNoteFeed().getUser().getId())) {
            detailNoteFeedHolder.getNoteFeed().getUser().setFollowed(followEvent.isFollow());
            getPresenter().bindFollow(detailNoteFeedHolder.getNoteFeed());
        }
    }

    /**
     * The result is observed on the main thread because the success callback touches the
     * presenter's views. Errors are only logged, and the follow state is left as it was.
     */
    public final void syncUserFollow(String userId, boolean follow) {
        DetailNoteFeedHolder detailNoteFeedHolder = this.noteFeedHolder;
        if (detailNoteFeedHolder != null) {
            NoteDetailRepository noteDetailRepository = this.repository;
            if (noteDetailRepository != null) {
                Observable followObservable = noteDetailRepository.followUser(userId, follow).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkExpressionValueIsNotNull((Object) followObservable, "repository.syncUserFollo…dSchedulers.mainThread())");
                RxUtils.subscribeWithProviderAndError(followObservable, this, new FollowSyncCallback(detailNoteFeedHolder, this, userId, follow), new LogErrorFunction(MatrixLogger.instance));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
                throw null;
            }
        }
    }

    public final void toggleFollow(final DetailNoteFeedHolder detailNoteFeedHolder) {
        // This is the target state. A currently followed author leads to the unfollow
        // confirmation, and an unfollowed one is followed at once without a dialog.
        boolean follow = !detailNoteFeedHolder.getNoteFeed().getUser().isFollowed();
        if (follow) {
            syncUserFollow(detailNoteFeedHolder.getNoteFeed().getUser().getId(), follow);
            return;
        }
        ((Dialog) ProfileDialogs.Companion.createUnfollowVendorDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                trackAndUnfollow(detailNoteFeedHolder.getNoteFeed().getUser().getId());
            }
        }, NoopDialogClickListener.INSTANCE)).show();
    }

    public final void trackAndUnfollow(String userId) {
        DetailNoteFeedHolder detailNoteFeedHolder = this.noteFeedHolder;
        if (detailNoteFeedHolder != null) {
            // The unfollow is tracked only when a note is bound, but the sync request is still
            // made, and syncUserFollow itself skips the request when no note is bound.
            FeedTracker.INSTANCE.trackNoteSwitch(getArguments().getNoteId(), detailNoteFeedHolder.getNoteFeed(), false, 0, detailNoteFeedHolder.getBaseNoteFeed().getTrackId(), getArguments().getSource());
        }
        syncUserFollow(userId, false);
    }
}
