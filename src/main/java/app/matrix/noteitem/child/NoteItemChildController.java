/*
 * Turns subject events into presenter calls for one note item child. bindSubject carries named
 * actions, and bindViewPayloadsLike carries liked notes. Both are injected before onAttach, which
 * subscribes to each for the controller's lifetime and throws if either is missing. A bindView
 * action binds the item and refreshes its like info, and bindLikeClickEvent binds the like
 * control. Each liked note plays the like animation and refreshes its like info.
 */
package app.matrix.noteitem.child;

import android.os.Bundle;

import lorvodex.lifecycle.linker.Controller;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import app.core.utils.rx.RxUtils;
import com.lorvodex.entities.NoteItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteItemChildController extends Controller<NoteItemChildPresenter, NoteItemChildController, NoteItemChildLinker> {
    public io.reactivex.subjects.PublishSubject<NoteItemBean> bindViewPayloadsLike;

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // bindSubject is checked first, so if both subjects are unset the error names bindSubject.
        io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> subject = bindSubject;
        if (subject != null) {

            RxUtils.bind(subject, this,
                    new NoteItemChildController.PayloadEventFunction());
            io.reactivex.subjects.PublishSubject<NoteItemBean> likeSubject = bindViewPayloadsLike;

            if (likeSubject != null) {
                RxUtils.bind(likeSubject, this, new LikeClicksFunction());
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bindViewPayloadsLike");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindSubject");
        throw null;
    }

    public io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> bindSubject;

    private final class PayloadEventFunction extends Lambda implements Function1 {
        public PayloadEventFunction() {
            super(1);
        }

        public final void invoke(CollectionItemSubjectEvent event) {
            // Empty actions are skipped. Unknown actions match no case and have no effect.
            if (event.getAction().length() > 0) {
                String eventName = event.getAction();
                // Switches on the string's hash and confirms each match with equals. If a hash
                // matches but equals fails, control falls into the next case, which checks its own
                // name, so no wrong action runs.
                switch (eventName.hashCode()) {
                    case 939551874:
                        if (eventName.equals("bindView")) {
                            NoteItemChildController.this.getPresenter().bindItem(
                                    event.getPosition(),
                                    event.getData()
                            );
                            // Runs after bindItem, with the same note data.
                            NoteItemChildController.this.getPresenter().refreshLikeInfo(
                                    event.getData()
                            );
                            break;
                        }
                    case 2047700614:
                        if (eventName.equals("bindLikeClickEvent")) {
                            NoteItemChildController.this.getPresenter().bindLike(
                                    event.getPosition(),
                                    event.getData()
                            );
                            break;
                        }
                }
            }

        }

        @Override
        public Object invoke(Object o) {
            invoke((CollectionItemSubjectEvent) o);
            return Unit.INSTANCE;
        }
    }

    private final class LikeClicksFunction extends Lambda implements Function1 {
        public LikeClicksFunction() {
            super(1);
        }

        public final void invoke(NoteItemBean it) {
            // The animation starts before the like info refresh.
            NoteItemChildController.this.getPresenter().playLikeAnimation();
            NoteItemChildPresenter presenter = NoteItemChildController.this.getPresenter();
            // A null note fails here, before refreshLikeInfo is called.
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            presenter.refreshLikeInfo(it);
        }

        @Override
        public Object invoke(Object o) {
            invoke((NoteItemBean) o);
            return Unit.INSTANCE;
        }
    }


}
