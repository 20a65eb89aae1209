/*
 * Static setters that give a NoteImageController its photo adapter, its feed-update stream and its
 * tracking subject. The values come from the providers built on the same scope.
 */
package app.feed.item.di;

import app.feed.story.FriendPostFeedWrapper;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import io.reactivex.Observable;

public final class FeedMembersInjector {
    public static void injectAdapter(NoteImageController noteImageController, MultiTypeAdapter multiTypeAdapter) {
        noteImageController.notePhotoAdapter = multiTypeAdapter;
    }

    public static void injectSource(NoteImageController noteImageController, Observable<FriendPostFeedWrapper> observable) {
        noteImageController.updateDateObservable = observable;
    }

    public static void injectSubject(NoteImageController noteImageController, io.reactivex.subjects.PublishSubject<Object> subject) {
        // The subject is cast to a raw PublishSubject so it fits the field's declared type.
        noteImageController.feedTrackObservable = (io.reactivex.subjects.PublishSubject) subject;
    }
}
