/*
 * Holds static setters that write each provided value straight into a public NearbyMapController
 * field. The component's injectMembers calls them in its chosen order after binding the presenter.
 */
package matrix.nearby.map.di;

import android.view.View;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.nearby.map.item.NearbyMapController;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent;
import app.note.item.card.NoteItemController.CollectionItemSubjectEvent;
import explore.nearby.feed.NearbyFeedPresenter;
import feed.impression.FeedImpressionTracker;
import dagger.MembersInjector;
import kotlin.Triple;

public final class NearbyMapInjector implements MembersInjector<NearbyMapController> {

    @Override
    public void injectMembers(NearbyMapController instance) {

    }

    /**
     * The setters here write from another package, so each target field must stay public. None of
     * them checks for null, because the providers already reject null.
     */
    public static void injectActivity(NearbyMapController instance, XhsActivity value) {
        instance.activity = value;
    }

    /**
     * Stores the NearbyFeedPresenter in the field named nearbyRepository.
     */
    public static void injectPresenter(NearbyMapController instance, NearbyFeedPresenter value) {
        instance.nearbyRepository = value;
    }

    public static void injectAdapter(NearbyMapController instance, MultiTypeAdapter value) {
        instance.mAdapter = value;
    }

    public static void injectTrackHelper(NearbyMapController instance, FeedImpressionTracker value) {
        instance.trackHelper = value;
    }

    /**
     * The note-click subject goes into eventSubject.
     */
    public static void injectItemSubject(NearbyMapController instance, io.reactivex.subjects.PublishSubject<CollectionItemSubjectEvent> value) {
        instance.eventSubject = value;
    }

    /**
     * The dis-incline subject is stored as disIncline. Child items reach the same instance through
     * getActionSubject.
     */
    public static void injectActionSubject(NearbyMapController instance, io.reactivex.subjects.PublishSubject<DisInclineEvent> value) {
        instance.disIncline = value;
    }

    /**
     * The long-click triple subject is written to noteItemClick.
     */
    public static void injectPairSubject(NearbyMapController instance, io.reactivex.subjects.PublishSubject<Triple<CollectionItemSubjectEvent, View, Boolean>> value) {
        instance.noteItemClick = value;
    }
}
