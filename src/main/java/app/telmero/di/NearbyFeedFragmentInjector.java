/*
 * Writes injected dependencies into a NearbyFeedController, one static method per field. Each
 * method assigns exactly one distinct field with no checks, so the calls may run in any order and
 * a null argument is stored as null. The providers in this package produce matching types:
 * adapter, clicks subject, repository, track helper, and the various PublishSubjects.
 */
package app.telmero.di;

import android.view.View;
import matrix.card.click.ClickEvent;
import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import com.lorvodex.foundation.framework.v2.XhsFragment;
import com.lorvodex.matrix.telmero.entities.MediaBean;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import kotlin.Triple;

public final class NearbyFeedFragmentInjector {
    public static void injectAdapter(NearbyFeedController nearbyFeedController, MultiTypeAdapter multiTypeAdapter) {
        // Replaces any adapter already set; the controller must be non-null or this throws
        // NullPointerException.
        nearbyFeedController.adapter = multiTypeAdapter;
    }

    public static void injectClicks(NearbyFeedController nearbyFeedController, io.reactivex.subjects.Subject<ClickEvent> subject) {
        nearbyFeedController.clicks = subject;
    }

    public static void injectDislikeSubject(NearbyFeedController nearbyFeedController, io.reactivex.subjects.PublishSubject<DisInclineEvent> publishSubject) {
        // Stored in the disIncline field, the same type LinkSubjectProvider binds.
        nearbyFeedController.disIncline = publishSubject;
    }

    public static void injectEventSubject(NearbyFeedController nearbyFeedController, io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> publishSubject) {
        // Stored in eventSubject, whose type matches both IndexSubjectProvider and
        // IndexSubjectAltProvider bindings.
        nearbyFeedController.eventSubject = publishSubject;
    }

    public static void injectFragment(NearbyFeedController nearbyFeedController, XhsFragment xhsFragment) {
        nearbyFeedController.fragment = xhsFragment;
    }

    public static void injectMediaAdsBannerSubject(NearbyFeedController nearbyFeedController, io.reactivex.subjects.PublishSubject<Triple<String, MediaBean, Integer>> publishSubject) {
        // The Triple type matches PairSubjectProvider's mediaClickSubject() binding.
        nearbyFeedController.mediaAdsBannerEventSubject = publishSubject;
    }

    public static void injectNoteItemClickSubject(NearbyFeedController nearbyFeedController, io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> publishSubject) {
        // The Triple type matches ViewSubjectProvider's longClickSubject() binding.
        nearbyFeedController.noteItemClick = publishSubject;
    }

    public static void injectRepository(NearbyFeedController nearbyFeedController, NearbyFeedRepository nearbyFeedRepository) {
        nearbyFeedController.nearbyRepository = nearbyFeedRepository;
    }

    public static void injectTrackHelper(NearbyFeedController nearbyFeedController, ImpressionTracker impressionTracker) {
        nearbyFeedController.trackHelper = impressionTracker;
    }
}
