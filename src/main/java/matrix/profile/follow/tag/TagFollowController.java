/*
 * Reacts to clicks from the tag list. onAttach subscribes to the presenter's click stream, with
 * AutoDispose tied to this controller, and ClickHandler sends FOLLOW_BUTTON clicks to
 * handleTagFollowClick and TAG_ITEM clicks to openTagItem. A follow click either asks for
 * confirmation through a dialog, for tags already followed, or goes straight to followTag.
 * followTag calls the repo and then, on the main thread, swaps the adapter's items and dispatches
 * the DiffUtil result. Every field is injected by the component before attach, and reading one
 * that is still null throws Kotlin's uninitialized-property exception.
 */
package matrix.profile.follow.tag;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import app.core.account.AccountManager;
import lorvodex.lifecycle.linker.Controller;
import app.profile.ui.ProfileDialogs;
import app.profile.model2.TopicBean2;
import app.profile.follow.topics.inject.FollowTagsRepo;
import app.follow.lambdas.FollowRequests;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagFollowController extends Controller<TagClickPresenter, TagFollowController, TagFollowLinker> {
    /**
     * The four fields below are set by the component's injector and checked for null at each use.
     */
    public MultiTypeAdapter adapter;
    public FollowTagsRepo tagRepo;
    public XhsActivity activity;
    public String userId;

    @Override
    public void onAttach(Bundle savedViewState) {
        super.onAttach(savedViewState);

        // getPresenter() must already hold the presenter that the component bound during
        // injection.
        Observable observable = (Observable)this.getPresenter().getClicks();
        // AutoDispose ends this subscription when the controller's scope ends, so clicks arriving
        // after that are not handled.
        ObservableSubscribeProxy disposeObservable = (ObservableSubscribeProxy)observable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(disposeObservable, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.autoSubscribe(disposeObservable, new TagFollowController.ClickHandler());
    }

    /**
     * These static helpers only forward to the instance methods; the anonymous listeners and
     * ClickHandler call through them.
     */
    public static final void runApplyDiffResult(TagFollowController controller, Pair<? extends List<?>, ? extends DiffUtil.DiffResult> diffResult) {
        controller.applyDiffResult(diffResult);
    }

    public static final void runFollowTag(TagFollowController controller, int pos, TopicBean2 tagBean, boolean isFollow) {
        controller.followTag(pos, tagBean, isFollow);
    }

    public static final void runHandleTagFollowClick(TagFollowController controller, TagFollowBinder.TagClickInfo info) {
        controller.handleTagFollowClick(info);
    }

    public static final void runOpenTagItem(TagFollowController controller, TagFollowBinder.TagClickInfo info) {
        controller.openTagItem(info);
    }

    /**
     * isFollow is the tag's current followed flag: true sends unfollowTag and false sends
     * followTag, both keyed by adapter position and oid. The repo's observable yields the new item
     * list with its DiffResult. After that is applied, FollowRequests.setTagFollowed receives the
     * same position, oid, user id and flag. Failures go to ErrorLogger, and this method leaves the
     * list untouched.
     */
    public final void followTag(final int pos, final TopicBean2 tagBean, final boolean isFollow) {
        Observable requestObservable;
        if (isFollow) {
            FollowTagsRepo repo = this.tagRepo;
            if (repo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagRepo");
            }

            String oid = tagBean.oid;
            Intrinsics.checkExpressionValueIsNotNull(oid, "tagBean.oid");
            requestObservable = repo.unfollowTag(pos, oid);
        } else {
            FollowTagsRepo repo = this.tagRepo;
            if (repo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagRepo");
            }

            String oid = tagBean.oid;
            Intrinsics.checkExpressionValueIsNotNull(oid, "tagBean.oid");
            requestObservable = repo.followTag(pos, oid);
        }

        // applyDiffResult changes the RecyclerView adapter, which has to happen on the main
        // thread.
        requestObservable = requestObservable.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(requestObservable, "if (isFollow) {\n        …Schedulers.mainThread()))");
        ObservableSubscribeProxy requestObservableAutoDispose = (ObservableSubscribeProxy)requestObservable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(requestObservableAutoDispose, "this.`as`(AutoDispose.autoDisposable(provider))");
        requestObservableAutoDispose.subscribe(new Consumer<Pair<? extends List<?>, ? extends DiffUtil.DiffResult>>() {
            @Override
            public final void accept(Pair<? extends List<?>, ? extends DiffUtil.DiffResult> result) {
                TagFollowController.runApplyDiffResult(TagFollowController.this, result);
                // getUserId throws here if userId is uninitialized, after the list has already
                // been updated.
                FollowRequests.instance.setTagFollowed(pos, tagBean.oid, TagFollowController.this.getUserId(), isFollow);
            }
        }, ErrorLogger.instance);
    }

    /**
     * The click is reported with the bean's current inlikes before anything changes. A followed
     * tag (inlikes true) opens the unfollow dialog. That dialog's first listener calls followTag
     * with inlikes read at tap time, and its second listener does nothing. A tag not yet followed
     * goes to followTag at once, with no dialog.
     */
    public final void handleTagFollowClick(final TagFollowBinder.TagClickInfo info) {
        String currentUserId = this.userId;
        if (currentUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }
        FollowRequests.instance.setTagFollowStatus(info.getPos(), info.getTagBean().getId(), currentUserId, info.getTagBean().inlikes);
        if (info.getTagBean().inlikes) {
            XhsActivity currentActivity = this.activity;
            if (currentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            ProfileDialogs.Companion.createUnfollowVendorDialog(currentActivity, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    runFollowTag(TagFollowController.this, info.getPos(), info.getTagBean(), info.getTagBean().inlikes);
                }
            }, NoopDialogClickListener.instance).show();
        } else {
            followTag(info.getPos(), info.getTagBean(), info.getTagBean().inlikes);
        }

    }

    /**
     * The first element is the new item list and the second is its DiffResult. The items must be
     * replaced before dispatchUpdatesTo, so the notifications it sends line up with the list the
     * adapter now holds.
     */
    public final void applyDiffResult(final Pair<? extends List<?>, ? extends DiffUtil.DiffResult> diffResult) {
        MultiTypeAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        currentAdapter.setItems((List)diffResult.getFirst());
        DiffUtil.DiffResult result = diffResult.getSecond();
        currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        result.dispatchUpdatesTo(currentAdapter);
    }

    /**
     * Opens the tag's link when it is non-empty and the fixed tag_list route otherwise; the
     * activity is needed either way. Afterwards FollowRequests.followTag gets the position, the
     * bean's id, and the user id. The id is replaced by an empty string when it belongs to the
     * signed-in account; any other id is passed as is.
     */
    public final void openTagItem(final TagFollowBinder.TagClickInfo info) {
        boolean hasLink = false;
        CharSequence link = (CharSequence)info.getTagBean().link;
        Intrinsics.checkExpressionValueIsNotNull(link, "it.tagBean.link");
        int linkLength = link.length();
        if (linkLength > 0) {
            hasLink = true;
        }

        RouterBuilder router;
        XhsActivity currentActivity;

        if (hasLink) {
            router = Routers.build(info.getTagBean().link);
            currentActivity = this.activity;
            if (currentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            router.open(currentActivity);
        } else {
            router = Routers.build("tag_list");
            currentActivity = this.activity;
            if (currentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            router.open(currentActivity);
        }

        String currentUserId = this.userId;
        if (currentUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }
        FollowRequests.instance.followTag(info.getPos(), info.getTagBean().getId(),
                AccountManager.INSTANCE.isCurrentUser(currentUserId) ?
                        "" : currentUserId);
    }

    /**
     * Throws instead of returning null when injection has not run.
     */
    public final String getUserId() {
        if (this.userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
        }
        return this.userId;
    }

    /**
     * Kotlin function object handed to RxUtils.autoSubscribe; invoke dispatches each click by
     * area.
     */
    final class ClickHandler extends Lambda<Unit> implements Function1<TagFollowBinder.TagClickInfo, Unit> {
        public final void handleClick(TagFollowBinder.TagClickInfo info) {
            // WhenMappings maps FOLLOW_BUTTON (ordinal 0) to case 1 and TAG_ITEM (ordinal 1) to
            // case 2.
            switch(WhenMappings.$EnumSwitchMapping$0[info.getClickArea().ordinal()]) {
                case 1:
                    TagFollowController followController = TagFollowController.this;
                    Intrinsics.checkExpressionValueIsNotNull(info, "it");
                    TagFollowController.runHandleTagFollowClick(followController, info);
                    return;
                case 2:
                    TagFollowController itemController = TagFollowController.this;
                    Intrinsics.checkExpressionValueIsNotNull(info, "it");
                    TagFollowController.runOpenTagItem(itemController, info);
            }

        }

        ClickHandler() {
            // super(1) declares an arity of one argument for this Kotlin lambda.
            super(1);
        }

        @Override
        public Unit invoke(TagFollowBinder.TagClickInfo info) {
            this.handleClick(info);
            return Unit.INSTANCE;
        }
    }
}
