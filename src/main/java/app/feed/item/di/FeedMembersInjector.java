package app.feed.item.di;

import app.feed.story.FriendPostFeedWrapper;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import io.reactivex.Observable;

/**
 * Dagger member injector that sets the image controller's adapter, update source and tracking
 * subject fields.
 */
public final class FeedMembersInjector implements dagger.MembersInjector<NoteImageController> {
    public static void injectAdapter(NoteImageController noteImageController, MultiTypeAdapter multiTypeAdapter) {
        noteImageController.adapter = multiTypeAdapter;
    }

    public static void injectSource(NoteImageController noteImageController, Observable<FriendPostFeedWrapper> observable) {
        noteImageController.source = observable;
    }

    public static void injectSubject(NoteImageController noteImageController, io.reactivex.subjects.PublishSubject<Object> subject) {
        noteImageController.subject = subject;
    }
}
