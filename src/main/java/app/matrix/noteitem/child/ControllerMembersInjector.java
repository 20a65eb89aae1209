package app.matrix.noteitem.child;

import com.app.matrix.v2.explore.noteitem.FeedTarget;
import com.lorvodex.entities.NoteItemBean;

/**
 * Static setters that fill the controller's subject fields during component injection.
 */
public final class ControllerMembersInjector implements dagger.MembersInjector<NoteItemChildController> {
    public ControllerMembersInjector() {
    }

    public static void injectLikeClicks(NoteItemChildController instance, io.reactivex.subjects.PublishSubject<NoteItemBean> bindViewPayloadsLike) {
        instance.bindViewPayloadsLike = bindViewPayloadsLike;
    }

    public static void injectPayloadEvents(NoteItemChildController instance, io.reactivex.subjects.PublishSubject<FeedTarget.CollectionItemSubjectEvent> bindSubject) {
        instance.bindSubject = bindSubject;
    }
}
