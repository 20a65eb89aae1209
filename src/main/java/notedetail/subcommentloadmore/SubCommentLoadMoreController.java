/*
 * Reacts to load-more and collapse clicks on sub-comment rows. onAttach subscribes to both event
 * streams of the presenter. Each click asks NoteDetailRepository for a new item list plus a
 * DiffUtil result, and applyDiff puts them into the shared MultiTypeAdapter. Load-more clicks are
 * also tracked through FeedTracker when the repository holds a note feed. The adapter and
 * repository fields must be injected before onAttach runs.
 */
package notedetail.subcommentloadmore;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

import app.feed.tracking2.FeedTracker;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.SubCommentLoadLessClick;
import app.notedetail.events.SubCommentLoadMoreClick;
import app.notes.widgets.MatrixLogger;
import app.feed.layout.model.comment.CommentTrackData;
import app.core.utils.rx.RxUtils;
import note.detail.comment.CommentItemHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubCommentLoadMoreController extends BaseDetailController<SubCommentLoadMorePresenter, SubCommentLoadMoreController, SubCommentLoadMoreRouter> {

    @Inject
    public MultiTypeAdapter adapter;

    @Inject
    public NoteDetailRepository repository;

    /**
     * May return null; handleLoadMore then skips tracking but still loads.
     */
    public final DetailNoteFeedHolder getDetailHolder() {
        return repository.getDetailNoteFeedHolder();
    }

    @Override
    public void onAttach(@Nullable Bundle savedViewState) {
        super.onAttach(savedViewState);

        // Because the stream is a BehaviorSubject, its most recent click, if there is one, is
        // delivered as soon as this subscription is made.
        RxUtils.subscribe(getPresenter().getLoadMoreEvents(), this, new Function1<SubCommentLoadMoreClick, Unit>() {
            @Override
            public Unit invoke(SubCommentLoadMoreClick loadMoreClick) {
                handleLoadMore(loadMoreClick);
                return Unit.INSTANCE;
            }

            private void handleLoadMore(SubCommentLoadMoreClick loadMoreClick) {
                final DetailNoteFeedHolder holder = getDetailHolder();

                if (holder != null) {
                    NoteFeed noteFeed = holder.getNoteFeed();
                    String noteId = getArguments().getNoteId();
                    String commentId = loadMoreClick.getCommentId();
                    List<?> items = getAdapter().getItems();
                    // the comment this item belongs to, or null when it is not in the list
                    Object commentHolder = null;
                    // Finds the first CommentItemHolder whose comment id equals the clicked id;
                    // Intrinsics.areEqual compares null-safely, so a null id matches only a null
                    // id.
                    for (Object item : getAdapter().getItems()) {
                        if (item instanceof CommentItemHolder
                                && Intrinsics.areEqual(((CommentItemHolder) item).getComment().getId(), loadMoreClick.getCommentId())) {
                            commentHolder = item;
                            break;
                        }
                    }
                    FeedTracker.INSTANCE.trackCommentEnd(
                            noteFeed,
                            noteId,
                            new CommentTrackData(commentId, false, items.indexOf(commentHolder))
                    );
                }

                // Loading runs whether or not a holder was found, since only tracking depends on
                // it, and the result is moved to the main thread before applyDiff touches the
                // adapter.
                Observable<Pair<List<Object>, DiffUtil.DiffResult>> observable = getRepository().loadMoreSubComments(
                        getArguments().getNoteId(),
                        loadMoreClick.getStartId(),
                        loadMoreClick.getCommentId(),
                        loadMoreClick.getCommentNumber(),
                        getArguments().getFilterSubCommentId())
                        .observeOn(AndroidSchedulers.mainThread());

                RxUtils.subscribe(observable, SubCommentLoadMoreController.this, new Function1<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>, Unit>() {
                    @Override
                    public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                        applyDiff((List<? extends Object>) pair.getFirst(), (DiffUtil.DiffResult) pair.getSecond());
                        return Unit.INSTANCE;
                    }
                }, new LogErrorFunction(MatrixLogger.INSTANCE));
            }
        });

        RxUtils.subscribe(getPresenter().getRefreshEvents(), this, new Function1<SubCommentLoadLessClick, Unit>() {
            @Override
            public Unit invoke(SubCommentLoadLessClick subCommentLoadLessClick) {
                handleRefresh(subCommentLoadLessClick);
                return Unit.INSTANCE;
            }

            private void handleRefresh(SubCommentLoadLessClick loadLessClick) {
                // Collapse uses only the start id and comment id, and no observeOn is applied
                // here, so applyDiff runs on whatever thread collapseSubComments emits on.
                RxUtils.subscribe(getRepository().collapseSubComments(loadLessClick.getStartId(), loadLessClick.getCommentId()),
                        SubCommentLoadMoreController.this,
                        new Function1<Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult>, Unit>() {
                            @Override
                            public Unit invoke(Pair<? extends List<? extends Object>, ? extends DiffUtil.DiffResult> pair) {
                                applyDiff(pair.getFirst(), pair.getSecond());
                                return Unit.INSTANCE;
                            }
                        });
            }
        });
    }

    /**
     * The list must be set before dispatching, because the DiffUtil notifications make the
     * RecyclerView read items at the reported positions, and reversing the order would bind
     * against the old list.
     */
    final void applyDiff(List<? extends Object> list, DiffUtil.DiffResult pair) {
        adapter.setItems(list);
        pair.dispatchUpdatesTo(adapter);
    }

    @NotNull
    public final NoteDetailRepository getRepository() {
        NoteDetailRepository noteDetailRepository = this.repository;
        if (noteDetailRepository == null) {
            // Lateinit-style check: when injection has not happened it throws
            // UninitializedPropertyAccessException naming the field.
            Intrinsics.throwUninitializedPropertyAccessException("repository");
        }

        return noteDetailRepository;
    }

    @NotNull
    public final MultiTypeAdapter getAdapter() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return multiTypeAdapter;
    }
}
