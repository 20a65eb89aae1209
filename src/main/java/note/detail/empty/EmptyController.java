/*
 * Opens the note's comment screen when the EmptyBinder reports a comment click. onAttach
 * subscribes to the presenter's CommentHeaderEvent stream and hands each event's open action to
 * runWithLoginCheck. The action reads the feed holder from the injected repository, so inject must
 * run before any click is handled.
 */
package note.detail.empty;

import android.os.Bundle;
import app.view.util.ActivityUtilsKt;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.CommentHeaderEvent;
import app.feed.tracking2.FeedTracker;
import app.core.utils.rx.RxUtils;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.notedetail.r10.view.R10CommentActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import kotlin.Unit;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyController extends BaseDetailController<EmptyPresenter, EmptyController, EmptyBinding> {
    /**
     * Written by EmptyControllerInjector during inject; getFeedHolder throws while it is still
     * null.
     */
    public NoteDetailRepository repository;
    public MultiTypeAdapter adapter;

    public EmptyController() {
        super();
    }

    public static final DetailNoteFeedHolder feedHolderOf(EmptyController controller) {
        return controller.getFeedHolder();
    }

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);

        // 响应到 点击回复按钮
        RxUtils.subscribeWithScope(getPresenter().observeEvents(), this, new Function1<CommentHeaderEvent, Unit>() {
            // Runs once per CommentHeaderEvent; since the source is a BehaviorSubject, a click
            // emitted before attach is delivered once at subscribe time.
            @Override
            public Unit invoke(final CommentHeaderEvent event) {
                // Captures event, so the tracking call can read its track info whenever
                // runWithLoginCheck invokes this action.
                class OpenCommentAction extends Lambda<Unit> implements Function0<Unit> {
                    OpenCommentAction() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        openComment();
                        return Unit.INSTANCE;
                    }

                    private void openComment() {
                        // 获取 Note Detail
                        DetailNoteFeedHolder detailNoteFeedHolder = feedHolderOf(EmptyController.this);
                        // With no feed holder from the repository, nothing is opened and nothing
                        // is tracked.
                        if (detailNoteFeedHolder == null) {
                            return;
                        }

                        R10CommentActivity.Companion launcher = R10CommentActivity.Companion;
                        // Opens the comment screen for the note id from the arguments, passing the
                        // feed's current comment count; the remaining arguments are fixed values.
                        launcher.start(getActivity(), getArguments().getNoteId(),
                                detailNoteFeedHolder.getNoteFeed().getCommentsCount(), null,
                                null, "", -1, false, null);

                        // Tracking runs only after start returns; the MineZo cast throws
                        // ClassCastException if the base feed has another type.
                        FeedTracker.INSTANCE.trackCommentClick(
                                getArguments().getNoteId(),
                                detailNoteFeedHolder.getNoteFeed(),
                                0,
                                // detailNoteFeedHolder.getBaseNoteFeed() 即 MineZo
                                ((MineZo) detailNoteFeedHolder.getBaseNoteFeed()).getTrackId(),
                                getArguments().getSourceId(),
                                event.getTrackInfo()
                        );
                    }
                }

                // Whether OpenCommentAction runs is decided inside runWithLoginCheck; NoopAction
                // is passed as the other action and does nothing when invoked.
                ActivityUtilsKt.runWithLoginCheck(getActivity(),
                        3,
                        new OpenCommentAction(),
                        NoopAction.INSTANCE
                );
                return Unit.INSTANCE;
            }
        });
    }

    // 解析到 repo
    public final DetailNoteFeedHolder getFeedHolder() {
        // A null repository means inject has not run, and this throws instead of returning null;
        // the holder itself can still be null, which openComment checks.
        if (repository != null) {
            DetailNoteFeedHolder detailNoteFeedHolder = repository.getDetailNoteFeedHolder();
            return detailNoteFeedHolder;
        }
        throw new UninitializedPropertyAccessException("lateinit property repository has not been initialized");
    }
}
