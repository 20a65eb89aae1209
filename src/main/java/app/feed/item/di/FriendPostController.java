/*
 * Drives one friend-post feed row: it keeps the latest feed entity and position supplier, redraws
 * through the presenter on each update, and turns presenter clicks into action objects on a shared
 * subject. Updates flow from updateDateObservable into onDateChange, which stores the data and
 * then either applies each partial payload or does a full bind. onAttach wires the clicks first
 * and then the update subscription. The click handlers read fields that only onDateChange sets, so
 * they rely on an update having arrived.
 */
package app.feed.item.di;

import android.os.Bundle;
import android.widget.ImageView;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;

import java.util.Collection;
import java.util.Iterator;

import app.lib.matrix.feed.note.payload.FeedPayload;
import app.feed.binder2.CommentBeanHolder;
import app.feed.story.FriendPostFeedWrapper;
import app.follow.feed.actions.CollectClickEvent;
import app.follow.feed.actions.FeedNoopAction;
import app.follow.feed.actions.FeedPlaceholderAction;
import app.follow.feed.actions.NoteIdAction;
import app.follow.feed.actions.SlotAction;
import app.follow.feed.actions.VisibleAction;
import lorvodex.lifecycle.linker.Controller;
import app.core.utils.rx.RxUtils;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

public final class FriendPostController
    extends Controller<
    NoteFeedItemHolder, FriendPostController, FriendPostRouter> {

    /**
     * Set only by onDateChange. Click and payload handlers all use its first note via
     * getNoteList().get(0), so the list must not be empty.
     */
    public FriendPostFeed friendPostFeed;
    /**
     * Invoked at click time, so each action carries the row's position as it is then.
     */
    public Function0<Integer> mAdapterPosition;

    /**
     * Injected outlet that every click handler pushes its action object onto.
     */
    public io.reactivex.subjects.PublishSubject<Object> actionObservable;
    /**
     * Injected update stream, subscribed in onAttach.
     */
    public Observable<FriendPostFeedWrapper> updateDateObservable;

    public static final FriendPostFeed getFriendPostFeed(FriendPostController controller) {
        return controller.friendPostFeed;
    }

    public static final void dispatchWrapper(FriendPostController controller, FriendPostFeedWrapper data) {
        controller.onDateChange(data);
    }

    public static final Function0 getAdapterPosition(FriendPostController controller) {
        return controller.mAdapterPosition;
    }

    /**
     * Payloads decide the redraw: with [FeedNoopAction], only the like state and count are rebound
     * and renderFeed is skipped, while a null or empty collection binds the whole item.
     */
    public final void onDateChange(FriendPostFeedWrapper data) {
        friendPostFeed = data.getFriendPostFeed();
        mAdapterPosition = data.getPosition();
        Collection payloads = data.getPayLoads();

        if (payloads != null && !payloads.isEmpty()) {
            Iterator iterator = data.getPayLoads().iterator();

            while (iterator.hasNext()) {
                Object payload = iterator.next();
                handlePayload(payload);
            }
            // Returning keeps a partial update from also running a full bind.
            return;
        }
        renderFeed();
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        bindEvents();
        // Wraps onDateChange as a Function1 carrying Kotlin reflection name, owner and signature;
        // invoke routes through dispatchWrapper.
        final class FeedUpdateReference extends FunctionReference implements Function1 {
            FeedUpdateReference(FriendPostController controller) {
                super(1, controller);
            }

            @Override
            public Object invoke(Object p1) {
                invoke((FriendPostFeedWrapper) p1);
                return Unit.INSTANCE;
            }

            @Override
            public String getName() {
                return "onDateChange";
            }

            @Override
            public KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FriendPostController.class);
            }

            @Override
            public String getSignature() {
                return "onDateChange(Lcom/lorvodex/matrix/follow/doublerow/entities/FriendPostFeedWrapper;)V";
            }

            public final void invoke(FriendPostFeedWrapper p1) {
                dispatchWrapper(FriendPostController.this, p1);
            }

        }
        // Registered after bindEvents with this controller as scope, so the click subscriptions
        // exist before any update is delivered.
        RxUtils.subscribeWithScope(
                updateDateObservable, this, new FeedUpdateReference(this));
    }


    public final void bindEvents() {
        RxUtils.subscribeWithScope(
                getPresenter().shareClicks(), this, new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        invoke((Unit) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Unit it) {
                        // A share click carries only the current position.
                        getActionObservable().onNext(new SlotAction(((Number) getAdapterPosition(FriendPostController.this).invoke()).intValue()));
                    }
                });

        RxUtils.subscribeWithScope(
                getPresenter().commentClicks(), this, new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        invoke((Unit) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Unit it) {
                        io.reactivex.subjects.PublishSubject subject = getActionObservable();
                        int position = ((Number) getAdapterPosition(FriendPostController.this).invoke()).intValue();
                        boolean noComments;
                        // Zero comments gives VisibleAction(position, true); a count of 3 gives
                        // (position, false).
                        if (getFriendPostFeed(FriendPostController.this).getNoteList().get(0).getCommentsCount() == 0L) {
                            noComments = true;
                        } else {
                            noComments = false;
                        }

                        subject.onNext(new VisibleAction(position, noComments));
                    }
                });
        RxUtils.subscribeWithScope(
                getPresenter().likeClicks(), this, new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        invoke((Unit) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Unit it) {
                        // Sends the target like state, which is the negation of the current one: a
                        // liked note yields false.
                        getActionObservable().onNext(new NoteIdAction(getFriendPostFeed(FriendPostController.this).getNoteList().get(0).getId(), !getFriendPostFeed(FriendPostController.this).getNoteList().get(0).getLiked(), ((Number) getAdapterPosition(FriendPostController.this).invoke()).intValue()));
                    }
                });
        RxUtils.subscribeWithScope(
                getPresenter().collectViewClicks(), this, new Function1() {
                    @Override
                    public Object invoke(Object p1) {
                        onCollectClick((ImageView) p1);
                        return Unit.INSTANCE;
                    }

                    public final void onCollectClick(ImageView it) {
                        // Also needs a non-empty image list for the first URL. It sends the
                        // flipped collected state plus the clicked ImageView itself.
                        getActionObservable().onNext(new CollectClickEvent(getFriendPostFeed(FriendPostController.this).getNoteList().get(0).getId(), getFriendPostFeed(FriendPostController.this).getNoteList().get(0).getImageList().get(0).getUrl(), !getFriendPostFeed(FriendPostController.this).getNoteList().get(0).getCollected(), ((Number) getAdapterPosition(FriendPostController.this).invoke()).intValue(), it));
                    }
                });
    }

    public final io.reactivex.subjects.PublishSubject<Object> getActionObservable() {
        return actionObservable;
    }

    /**
     * Types are tested in order; an unmatched payload changes nothing.
     */
    public final void handlePayload(Object payload) {
        if (payload instanceof FeedNoopAction) {
            // Reapplies the stored like state with the second flag true, then rebinds the like
            // count.
            getPresenter().setLikeState(friendPostFeed.getNoteList().get(0).getLiked(), true);
            getPresenter().bindLikeCount(friendPostFeed);
        } else {
            if (payload instanceof FeedPlaceholderAction) {
                // Rebinds only the first note's collect count.
                getPresenter().bindCollectCount(friendPostFeed.getNoteList().get(0));
            } else {
                if (payload instanceof CommentBeanHolder) {
                    // The comment count is rebound with true here, but with false for the
                    // FeedPayload.COMMENT constant, which is matched by identity.
                    getPresenter().bindCommentCount(friendPostFeed, true);
                } else {
                    if (payload == FeedPayload.COMMENT) {
                        getPresenter().bindCommentCount(friendPostFeed, false);
                    }
                }
            }
        }
    }

    public final void renderFeed() {
        // Full bind, used when an update has no payloads.
        getPresenter().bind(friendPostFeed);
    }

}
