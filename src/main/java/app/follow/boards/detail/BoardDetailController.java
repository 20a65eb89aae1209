/*
 * Handles clicks from the board-detail item binder. onAttach subscribes to the presenter's event
 * stream for the controller's lifetime. A follow event is reported through FollowRequests and then
 * toggles the follow state through the repo, after a confirmation dialog when the board is already
 * followed. The repo answers with a new item list plus a DiffUtil result, which is applied to the
 * shared adapter on the main thread and then reported again. A board-item click is reported and
 * opens the board page through PageRouter. The injected fields are read in these handlers, so they
 * must be set before onAttach runs.
 */
package app.follow.boards.detail;

import static com.uber.autodispose.AutoDispose.autoDisposable;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.boards.repo.FollowBoardsRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import app.core.account.AccountManager;
import app.notes.widgets.MatrixLogger;
import app.profile.ui.ProfileDialogs;
import app.boards.common.item.binder.BoardDetailBinder;
import app.core.utils.rx.RxUtils;

import app.follow.lambdas.FollowRequests;
import app.brand.data.PageRouter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lorvodex.lifecycle.linker.Controller;

import org.jetbrains.annotations.Nullable;

public final class BoardDetailController extends Controller<BoardDetailPresenter, BoardDetailController, BoardDetailRouter> {


    @Inject
    public String userId;

    @Inject
    public FollowBoardsRepo repo;

    @Inject
    public XhsActivity activity;

    @Inject
    public MultiTypeAdapter adapter;

    public final XhsActivity getActivity() {
        return activity;
    }

    public final String getUserId() {
        return userId;
    }

    @Override
    public void onAttach(@Nullable Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);

        // Clears any follow-loading state in the binder as soon as the controller attaches.
        getPresenter().setFollowLoading(false);

        // autoDisposable(this) ties the subscription to this controller's scope, so clicks stop
        // being handled once that scope ends.
        ObservableSubscribeProxy<BoardDetailBinder.ActionEvent> o =
                getPresenter().observeEvents().as(autoDisposable(this));

        RxUtils.subscribe(o, new Function1<BoardDetailBinder.ActionEvent, Unit>() {
            @Override
            public Unit invoke(BoardDetailBinder.ActionEvent event) {
                switch (event.getType()) {
                    case FOLLOW: {
                        // A user id that AccountManager.isEmptyId treats as empty is sent as an
                        // empty string; the board's follow flag is read here, before any toggle.
                        FollowRequests.INSTANCE.setBoardFollowStatus(
                                event.getBoard().getId(),
                                event.getPosition(),
                                AccountManager.isEmptyId(userId) ? "" : userId,
                                event.getBoard().isFollowed()
                        );

                        onFollowClick(event);
                        break;
                    }
                    case BOARD_ITEM: {
                        FollowRequests.INSTANCE.followBoard(
                                event.getBoard().getId(),
                                event.getPosition(),
                                AccountManager.isEmptyId(userId) ? "" : userId
                        );
                        PageRouter.openBoard(activity, event.getBoard());
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }


    // A followed board asks for confirmation before it is toggled.
    private void onFollowClick(final BoardDetailBinder.ActionEvent event) {
        // Example: a followed board at position 3 shows the unfollow dialog; only the confirming
        // listener runs toggleFollow(3, id, true), and the other listener does nothing.
        if (event.getBoard().isFollowed()) {
            ProfileDialogs.Companion.createUnfollowVendorDialog(
                    activity,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // isFollowed() is read when the user confirms, not when the dialog
                            // opened.
                            toggleFollow(
                                    event.getPosition(),
                                    event.getBoard().getId(),
                                    event.getBoard().isFollowed()
                            );
                        }
                    },
                    NoOpClickListener.INSTANCE).show();
        } else {
            toggleFollow(
                    event.getPosition(),
                    event.getBoard().getId(),
                    event.getBoard().isFollowed()
            );
        }
    }


    private void applyDiffResult(final Pair<? extends List<?>, ? extends DiffUtil.DiffResult> it) {
        // The new list is set before the diff is dispatched, so the adapter's item count already
        // matches the notifications the RecyclerView receives.
        adapter.setItems(it.getFirst());
        it.getSecond().dispatchUpdatesTo((RecyclerView.Adapter<?>) adapter);
    }


    private void toggleFollow(final int pos, final String boardId, boolean isFollow) {

        Observable<Pair<List<Object>, DiffUtil.DiffResult>> o;

        // isFollow is the board's state before the click: true calls unfollowBoard and false calls
        // followBoard, both with the same id and position.
        if (isFollow) {
            o = repo.unfollowBoard(boardId, pos);
        } else {
            o = repo.followBoard(boardId, pos);
        }

        // Results are moved to the main thread because applyDiffResult changes the adapter that
        // backs a RecyclerView.
        o = o.observeOn(AndroidSchedulers.mainThread());

        ObservableSubscribeProxy<Pair<List<Object>, DiffUtil.DiffResult>> o2 = o.as(autoDisposable(this));

        // On error, only ErrorLogger runs, so the adapter keeps its current items.
        o2.subscribe(it -> {
            applyDiffResult(it);
            // Reported only after a successful result. isFollow is still the state before the
            // toggle, and userId is passed as stored.
            FollowRequests.INSTANCE.setBoardFollowed(
                    boardId,
                    pos,
                    userId,
                    isFollow
            );

        }, ErrorLogger.INSTANCE);

    }


    /**
     * Shared error consumer that sends any failure to MatrixLogger.
     */
    private static final class ErrorLogger<T> implements io.reactivex.functions.Consumer<Throwable> {

        public static final ErrorLogger INSTANCE = new ErrorLogger<Throwable>();

        private ErrorLogger() { }

        @Override
        public void accept(Throwable it) {
            MatrixLogger.logErrorThrowable(it);
        }
    }

    /**
     * Listener for the dialog's other button; it leaves the follow state unchanged.
     */
    private static final class NoOpClickListener implements DialogInterface.OnClickListener {
        public static final NoOpClickListener INSTANCE = new NoOpClickListener();

        private NoOpClickListener() { }

        @Override
        public final void onClick(DialogInterface dialog, int i) { }
    }


}
