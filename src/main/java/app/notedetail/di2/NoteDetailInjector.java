/*
 * Sets the note detail fragment's dependency fields by direct assignment, one static setter per
 * field. There are no null checks, so whatever value is passed, null included, lands in the field
 * and replaces the one before. injectFragmentMembers calls every setter here once per fragment
 * injection, passing the component's scoped instances.
 */
package app.notedetail.di2;

import app.calendar.reminder.Stopwatch;
import app.feed.tracking2.DoubleClickGuideManager;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

public final class NoteDetailInjector {
    public static void injectRepository(NoteDetailFragment noteDetailFragment, NoteDetailRepository noteDetailRepository) {
        noteDetailFragment.repository = noteDetailRepository;
    }

    public static void injectAdapter(NoteDetailFragment noteDetailFragment, MultiTypeAdapter multiTypeAdapter) {
        noteDetailFragment.adapter = multiTypeAdapter;
    }

    public static void injectDoubleClickLikeGuideManager(NoteDetailFragment noteDetailFragment, DoubleClickGuideManager doubleClickGuideManager) {
        noteDetailFragment.doubleClickLikeGuideManager = doubleClickGuideManager;
    }

    /**
     * The same Stopwatch instance is also given to the content presenter, so both record into one
     * timer.
     */
    public static void injectCommentConsumeTrackUtil(NoteDetailFragment noteDetailFragment, Stopwatch stopwatch) {
        noteDetailFragment.commentConsumeTrackUtil = stopwatch;
    }

    /**
     * Receives the component's string subject, which getNoteIdSubject returns as well.
     */
    public static void injectCommentStrongGuideClick(NoteDetailFragment noteDetailFragment, io.reactivex.subjects.PublishSubject<String> publishSubject) {
        noteDetailFragment.commentStrongGuideClick = publishSubject;
    }

    public static void injectCommentWeakGuideShow(NoteDetailFragment noteDetailFragment, io.reactivex.subjects.PublishSubject<kotlin.Unit> publishSubject) {
        noteDetailFragment.commentWeakGuideShow = publishSubject;
    }

    /**
     * Receives the instance that getRefreshSubject and refreshSubject also return.
     */
    public static void injectCommentGuideDismiss(NoteDetailFragment noteDetailFragment, io.reactivex.subjects.PublishSubject<kotlin.Unit> publishSubject) {
        noteDetailFragment.commentGuideDismiss = publishSubject;
    }
}
