/*
 * Static setters that write injected dependencies straight into a NoteEngageController's fields,
 * one field per method. The controller must have these in place before it reads them. Several
 * parameters are named differently from the field they fill, for example likeSubject goes into
 * collectSuccessTipViewActions, so the field name is the one the controller code uses.
 */
package app.notedetail.engage;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import app.dialog.model.NorneNoInfo;
import app.feed.tracking2.DoubleClickGuideManager;

import kotlin.Unit;

public final class FieldInjector_MembersInjector {
    public static void injectRepository(NoteEngageController instance, NoteDetailRepository repository) {
        // Stores the reference as given, so the controller and the injector share the same
        // repository instance.
        instance.repository = repository;
    }

    public static void injectTracker(NoteEngageController instance, NorneNoInfo tracker) {
        instance.norneNoInfo = tracker;
    }

    public static void injectDataSource(NoteEngageController instance, DoubleClickGuideManager dataSource) {
        instance.doubleClickLikeGuideManager = dataSource;
    }

    public static void injectLikeSubject(NoteEngageController instance, io.reactivex.subjects.PublishSubject<Object> likeSubject) {
        // The subject is stored as is; anything the controller pushes into it reaches every holder
        // of the same instance.
        instance.collectSuccessTipViewActions = likeSubject;
    }

    public static void injectTitleSubject(NoteEngageController instance, io.reactivex.subjects.PublishSubject<String> titleSubject) {
        instance.commentStrongGuideClick = titleSubject;
    }

    public static void injectRefreshSubject(NoteEngageController instance, io.reactivex.subjects.PublishSubject<Unit> refreshSubject) {
        // A Unit subject carries only the fact that an event happened, with no payload.
        instance.commentWeakGuideShow = refreshSubject;
    }

    public static void injectCloseSubject(NoteEngageController instance, io.reactivex.subjects.PublishSubject<Unit> closeSubject) {
        instance.reportCommentGuideHide = closeSubject;
    }

    public static void injectActionSubject(NoteEngageController instance, io.reactivex.subjects.PublishSubject<Unit> actionSubject) {
        instance.reportCommentGuideShow = actionSubject;
    }
}
