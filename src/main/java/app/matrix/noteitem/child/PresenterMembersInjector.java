/*
 * Each static method stores one dependency in a NoteItemChildPresenter field, and the component
 * calls all seven in injectPresenterMembers. The method names do not match the fields they set:
 * injectStateEvents sets eventSubject, injectNoteItemBean sets disIncline, injectBindEvents sets
 * noteItemClick, injectClickHandler sets noteItemLongClicks, injectLikeEvents sets
 * feedbackItemClick, injectFlag sets canVerticalScroll, and injectFeedbackChannel sets
 * trackDataInfo.
 */
package app.matrix.noteitem.child;

import android.view.View;

import feedback.type.AdsTrackParams;
import feedback.type.CommonFeedbackChannel;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;

import kotlin.Triple;

public final class PresenterMembersInjector {
    public PresenterMembersInjector() {
    }

    public static void injectStateEvents(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> stateEvents) {
        instance.eventSubject = stateEvents;
    }

    public static void injectLikeEvents(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<AdsTrackParams> likeEvents) {
        instance.feedbackItemClick = likeEvents;
    }

    public static void injectClickHandler(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> clickEvents) {
        instance.noteItemLongClicks = clickEvents;
    }

    /**
     * Each emission on this subject carries the event, a View, and a Boolean together as one
     * Triple.
     */
    public static void injectBindEvents(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> bindEvents) {
        instance.noteItemClick = bindEvents;
    }

    public static void injectNoteItemBean(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<NoteItemChildPresenter.DisInclineEvent> disInclineEvents) {
        instance.disIncline = disInclineEvents;
    }

    public static void injectFeedbackChannel(NoteItemChildPresenter instance, CommonFeedbackChannel feedbackChannel) {
        instance.trackDataInfo = feedbackChannel;
    }

    public static void injectFlag(NoteItemChildPresenter instance, io.reactivex.subjects.PublishSubject<Boolean> flagEvents) {
        instance.canVerticalScroll = flagEvents;

    }
}
