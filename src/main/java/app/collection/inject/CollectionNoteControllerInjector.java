/*
 * Static setters that fill in a CollectionPage. Each one assigns its argument straight to one
 * field, with no null check, copy or validation, so calling it again replaces the earlier value.
 * The page reads these fields itself, so every setter it relies on must run before the page uses
 * that field.
 */
package app.collection.inject;

import android.view.View;

import app.portfolio.tracking.CollectionRepository;
import collection.inject.binder.CollectionItemBinder;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import io.reactivex.subjects.PublishSubject;
import kotlin.Triple;

public final class CollectionNoteControllerInjector {
    public static void injectActivity(CollectionPage collectionPage, XhsActivity xhsActivity) {
        collectionPage.activity = xhsActivity;
    }

    public static void injectCollectionId(CollectionPage collectionPage, String collectionId) {
        collectionPage.collectionId = collectionId;
    }

    /**
     * Stores the CollectionRepository argument in the page's repository field.
     */
    public static void injectRouter(CollectionPage collectionPage, CollectionRepository collectionRepository) {
        collectionPage.repository = collectionRepository;
    }

    /**
     * Stores the CollectionItemBinder argument in collectionNoteTitleBinder.
     */
    public static void injectActionSubject(CollectionPage collectionPage, CollectionItemBinder collectionNoteTitleBinder) {
        collectionPage.collectionNoteTitleBinder = collectionNoteTitleBinder;
    }

    public static void injectDisIncline(CollectionPage collectionPage, PublishSubject<DisInclineEvent> publishSubject) {
        collectionPage.disIncline = publishSubject;
    }

    /**
     * The argument is written to the page's from field.
     */
    public static void injectCollectionName(CollectionPage collectionPage, String from) {
        collectionPage.from = from;
    }

    /**
     * Gives the page the subject that carries CollectionItemSubjectEvent values for note items.
     */
    public static void injectItemSubject(CollectionPage collectionPage, PublishSubject<CollectionItemSubjectEvent> publishSubject) {
        collectionPage.eventSubject = publishSubject;
    }

    /**
     * Each click emitted on this subject carries the item event, the clicked View and a Boolean
     * together as one Triple.
     */
    public static void injectViewClickSubject(CollectionPage collectionPage, PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> publishSubject) {
        collectionPage.noteItemClick = publishSubject;
    }
}
