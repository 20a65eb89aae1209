/*
 * Sets the two subjects that NoteItemChildController subscribes to in onAttach. The component
 * calls both after binding the presenter, and onAttach throws if either one is still unset.
 */
package app.matrix.noteitem.child;

import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import com.lorvodex.entities.NoteItemBean;

public final class ControllerMembersInjector {
    public ControllerMembersInjector() {
    }

    public static void injectLikeClicks(NoteItemChildController instance, io.reactivex.subjects.PublishSubject<NoteItemBean> bindViewPayloadsLike) {
        instance.bindViewPayloadsLike = bindViewPayloadsLike;
    }

    public static void injectPayloadEvents(NoteItemChildController instance, io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> bindSubject) {
        instance.bindSubject = bindSubject;
    }
}
