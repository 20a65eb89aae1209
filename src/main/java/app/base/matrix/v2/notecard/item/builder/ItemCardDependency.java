package app.base.matrix.v2.notecard.item.builder;

import android.view.View;

import app.matrix.noteitem.child.NoteItemChildPresenter;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import io.reactivex.subjects.PublishSubject;
import kotlin.Triple;

/**
 * The note item cards' streams a feed hands its cards (written from its one implementer, the nearby
 * feed's component DaggerNearbyBuilder_NearbyComponent, with the members it overrides; NearbyRouter reads
 * them for the cards).
 */
public interface ItemCardDependency {
    PublishSubject<CollectionItemSubjectEvent> getClickSubject();

    PublishSubject<CollectionItemSubjectEvent> getItemSubject();

    PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> getViewClickSubject();

    PublishSubject<NoteItemChildPresenter.DisInclineEvent> getItemClickSubject();

    boolean isEnabled();
}
