package app.matrix.noteitem.child;

import android.view.View;

import feedback.type.AdsTrackParams;
import feedback.type.CommonFeedbackChannel;
import com.app.matrix.v2.explore.noteitem.FeedTarget;

import kotlin.Triple;

/**
 * Static setters that assign each injected stream or channel to the matching presenter field.
 */
public final class PresenterMembersInjector implements dagger.MembersInjector<NoteItemChildPresenter> {
    public PresenterMembersInjector() {
    }

    public static void injectStateEvents(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<FeedTarget.CollectionItemSubjectEvent> stateEvents) {
        instance.stateEvents = stateEvents;
    }

    public static void injectLikeEvents(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<AdsTrackParams> likeEvents) {
        instance.likeEvents = likeEvents;
    }

    public static void injectClickHandler(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<FeedTarget.CollectionItemSubjectEvent> clickEvents) {
        instance.clickEvents = clickEvents;
    }

    public static void injectBindEvents(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<Triple<FeedTarget.CollectionItemSubjectEvent, View, Boolean>> bindEvents) {
        instance.bindEvents = bindEvents;
    }

    /**
     * Despite its name, this sets the disInclineEvents field.
     */
    public static void injectNoteItemBean(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<NoteItemChildPresenter.DisInclineEvent> disInclineEvents) {
        instance.disInclineEvents = disInclineEvents;
    }

    public static void injectFeedbackChannel(NoteItemChildPresenter instance, CommonFeedbackChannel feedbackChannel) {
        instance.feedbackChannel = feedbackChannel;
    }

    /**
     * flagEvents carries Boolean values from the component's flagEvents dependency.
     */
    public static void injectFlag(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<Boolean> flagEvents) {
        instance.flagEvents = flagEvents;

    }
}
