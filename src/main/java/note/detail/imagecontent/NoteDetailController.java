/*
 * Drives the note-detail page from note data. On attach it first shows any note passed in the
 * launching intent, then asks the repository for a fresh copy. Each DetailNoteFeedHolder it
 * receives is broadcast as an ActionEvent and an InitProfileFragment event. handleFeed then uses
 * the note's illegal-info status to show content, show the deleted-note placeholder, or close the
 * page. The repository must be injected before attach, because both loading paths throw when it is
 * unset.
 */
package note.detail.imagecontent;

import android.os.Bundle;

import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import java.io.Serializable;

import app.core.account.AccountManager;
import app.notes.widgets.MatrixLogger;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.InitProfileFragment;
import app.notedetail.events.ActionEvent;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteDetailController extends BaseDetailController<ImageContentPresenter, NoteDetailController, ImageContentController> {
    /**
     * Set by NoteDetailControllerInjector during component injection and left null until then.
     */
    public NoteDetailRepository repository;

    /**
     * Static bridge that both local callbacks go through to reach handleFeed.
     */
    public static final void access$handleFeed(NoteDetailController noteDetailController, DetailNoteFeedHolder detailNoteFeedHolder) {
        noteDetailController.handleFeed(detailNoteFeedHolder);
    }

    /**
     * Worked cases: status 2 seen by someone other than the author shows a toast and finishes the
     * activity. Status 2 seen by the author falls into the first branch and, not being 1, shows
     * content. Status 1 shows the placeholder. Any other status shows content.
     */
    public final void handleFeed(DetailNoteFeedHolder detailNoteFeedHolder) {
        // Status 2 closes the page for everyone except the note's author.
        if (detailNoteFeedHolder.getNoteFeed().getIllegalInfo().getStatus() != 2 || AccountManager.isCurrentUser(detailNoteFeedHolder.getNoteFeed().getUser().getId())) {
            if (detailNoteFeedHolder.getNoteFeed().getIllegalInfo().getStatus() == 1) {
                getPresenter().showPlaceholder();
            } else {
                getPresenter().hidePlaceholder();
            }
        } else {
            ToastUtils.show(getActivity().getString(R.string.matrix_r10_illegal_note_toast));
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Bundle bundle) {
        // loadNoteItem runs before super.onAttach and refreshNote after it, so preloaded data is
        // requested first and the repository refresh last; when both deliver, the later handleFeed
        // call decides what stays on screen.
        loadNoteItem();
        super.onAttach(bundle);
        refreshNote();
    }

    public final void loadNoteItem() {
        Serializable serializableExtra = getActivity().getIntent().getSerializableExtra("noteItemBean");
        // A missing extra is null and fails instanceof, so a launch without a preloaded note skips
        // straight to the refresh.
        if (!(serializableExtra instanceof NoteItemBean)) {
            return;
        }
        if (this.repository != null) {
            io.reactivex.Observable preloadNote = this.repository.getPreloadNoteDetail((NoteItemBean) serializableExtra);
            if (preloadNote != null) {
                // Shows the note handed over with the intent; errors are ignored.
                final class PreloadedFeedCallback extends Lambda<Unit> implements Function1<DetailNoteFeedHolder, Unit> {
                    public PreloadedFeedCallback() {
                        super(1);
                    }

                    public final void onFeed(DetailNoteFeedHolder holder) {
                        Intrinsics.checkParameterIsNotNull(holder, "it");
                        // The last ActionEvent flag is true here and false in refreshNote, the
                        // only difference between the events the two paths send.
                        NoteDetailController.this.dispatchAction(new ActionEvent(holder, false, false, true));
                        NoteDetailController.this.dispatchAction(new InitProfileFragment(holder.getNoteFeed()));
                        access$handleFeed(NoteDetailController.this, holder);
                    }

                    @Override
                    public Unit invoke(DetailNoteFeedHolder holder) {
                        onFeed(holder);
                        return Unit.INSTANCE;
                    }
                }
                RxUtils.subscribe(preloadNote, this, new PreloadedFeedCallback(), ThrowableIgnorer.INSTANCE);
                return;
            }
            return;
        }
        // Reached only when repository was never injected; the helper throws, so the throw null
        // below does not run.
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final void refreshNote() {
        NoteDetailRepository noteDetailRepository = this.repository;
        if (noteDetailRepository != null) {
            // Note id, source parameter and ads track id all come from the injected arguments;
            // observeOn moves delivery to the main thread because handleFeed updates views and may
            // finish the activity.
            io.reactivex.Observable observeOn = noteDetailRepository.loadNoteDetail(getArguments().getNoteId(), getArguments().getSourceParam(), getArguments().getAdsTrackId()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(observeOn, "repository.refresh(argum\u2026dSchedulers.mainThread())");
            final class RefreshedFeedCallback extends Lambda<Unit> implements Function1<DetailNoteFeedHolder, Unit> {
                public RefreshedFeedCallback() {
                    super(1);
                }

                public final void onFeed(DetailNoteFeedHolder holder) {
                    Intrinsics.checkExpressionValueIsNotNull(holder, "noteFeedHolder");
                    NoteDetailController.this.dispatchAction(new ActionEvent(holder, false, false, false));
                    NoteDetailController.this.dispatchAction(new InitProfileFragment(holder.getNoteFeed()));
                    access$handleFeed(NoteDetailController.this, holder);
                }

                @Override
                public Unit invoke(DetailNoteFeedHolder holder) {
                    onFeed(holder);
                    return Unit.INSTANCE;
                }
            }
            // Unlike the preload path, refresh errors are logged through MatrixLogger rather than
            // discarded.
            RxUtils.subscribe(observeOn, this, new RefreshedFeedCallback(), new LogErrorReference(MatrixLogger.INSTANCE));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }
}
