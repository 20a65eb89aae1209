/*
 * Handles clicks on recommended tag rows. After attach it listens to the presenter's event stream,
 * follows or unfollows a tag through the repository, and opens a tag's link. A follow-button click
 * on an already followed tag first shows a confirmation dialog; a tag that is not followed is
 * followed at once. Each repository request yields the new item list together with a DiffUtil
 * result, which is applied to the shared adapter on the main thread. Subscriptions are bound to
 * the controller's lifecycle with AutoDispose. The activity, adapter and repository fields are
 * injected by DaggerTagFollowComponent and must be set before any click arrives.
 */
package app.profile.follow.topics.link;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.widgets.MatrixLogger;
import app.profile.follow.topics.inject.FollowTagsRepo;
import app.profile.follow.topics.link.TagFollowViewBinder.TagClickInfo;
import app.profile.ui.ProfileDialogs;
import com.lorvodex.android.xhscomm.router.RouterBuilder;
import com.lorvodex.android.xhscomm.router.Routers;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.entities.RecommendTag;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.Controller;

public final class TagFollowController extends Controller<FollowTopicsEventSource, TagFollowController, FollowTopicsRouter> {

    public XhsActivity activity;

    public MultiTypeAdapter adapter;

    public  FollowTagsRepo tagRepo;

    /**
     * pos is passed to the repository along with the tag id. The repository's reply, not this
     * method, decides the new list contents.
     */
    public final void requestFollow(final int pos, final RecommendTag recommendTag, boolean isFollow) {
        Observable request;
        // isFollow means the tag is followed already, so it gets unfollowed
        if (isFollow) {
            request = tagRepo.unfollowTag(pos, recommendTag.getId());
        } else {
            request = tagRepo.followTag(pos, recommendTag.getId());
        }
        // Observing on the main thread keeps the adapter update in applyDiff on the UI thread,
        // whatever thread the repository emits on.
        Observable<Pair<List<Object>, DiffUtil.DiffResult>> observable = request.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observable, "if(isFollow){\n          …Schedulers.mainThread()))");
        // AutoDispose disposes the request when the controller's scope ends, so a late reply does
        // not reach applyDiff after that.
        Object autoDispose = observable.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(autoDispose, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy)autoDispose).subscribe(new Consumer<Pair<List<Object>, DiffUtil.DiffResult>>() {
            @Override
            public final void accept(Pair<List<Object>, DiffUtil.DiffResult> it) {
                applyDiff(it);
            }
        }, new ErrorConsumer(new LogErrorReference(MatrixLogger.INSTANCE)));
    }

    /**
     * getInlikes() true means the tag is already followed, and the click needs a confirmation
     * dialog before the unfollow request. If activity was never injected, this throws
     * UninitializedPropertyAccessException.
     */
    public final void handleTagClick(final TagClickInfo clickInfo) {
        if (clickInfo.getTagBean().getInlikes()) {
            ProfileDialogs.Companion companion = ProfileDialogs.Companion;
            if (this.activity != null) {
                ((Dialog) companion.createUnfollowVendorDialog(activity, new android.content.DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int which) {
                        // inlikes is read again when the user confirms, so the request uses the
                        // tag's state at that moment.
                        TagFollowController.this.requestFollow(clickInfo.getPos(), clickInfo.getTagBean(), clickInfo.getTagBean().getInlikes());
                    }
                }, (android.content.DialogInterface.OnClickListener)NoOpClickListener.INSTANCE)).show();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        // The tag is not followed, so it is followed immediately with no dialog.
        requestFollow(clickInfo.getPos(), clickInfo.getTagBean(), clickInfo.getTagBean().getInlikes());
    }

    public final void applyDiff(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> it) {
        MultiTypeAdapter adapter = this.adapter;
        if (adapter != null) {
            // Items must be replaced before the diff is dispatched, so the adapter's item count
            // matches the positions the DiffResult reports.
            adapter.setItems((List)it.getFirst());
            DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult)it.getSecond();
            if (this.adapter != null) {
                diffResult.dispatchUpdatesTo((RecyclerView.Adapter)this.adapter);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }





    public final void openTagLink(final TagClickInfo clickInfo) {
        // An empty link falls back to the "tag_list" route. For example, a tag whose link is ""
        // opens "tag_list", while a non-empty link is opened as given.
        if (clickInfo.getTagBean().getLink().length() > 0) {
            RouterBuilder tmp = Routers.build(clickInfo.getTagBean().getLink());
            if (activity != null) {
                tmp.open(activity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        } else {
            RouterBuilder tmp = Routers.build("tag_list");
            if (activity != null) {
                tmp.open(activity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }


    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // Click events come from the presenter; AutoDispose ends this subscription when the
        // controller's scope ends.
        Observable events = this.getPresenter().events();
        Object scoped = events.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(scoped, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribe((ObservableSubscribeProxy)scoped, (Function1)(new Function1() {
            @Override
            public Object invoke(Object e) {
                this.invoke((TagClickInfo)e);
                return Unit.INSTANCE;
            }

            public final void invoke(final TagClickInfo it) {
                // Follow-button clicks go through the follow/unfollow path, and row clicks open
                // the link. The default branch does nothing.
                switch (it.getClickArea()) {
                    case FOLLOW_BUTTON:
                        handleTagClick(it);
                        break;
                    case TAG_ITEM:
                        openTagLink(it);
                        break;
                    default:
                        break;
                }

            }
        }));
    }
}
