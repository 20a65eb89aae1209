/*
 * Supplies the Observable of FriendPostFeedWrapper updates that the scope module returns from
 * getUpdateObservable. Both the factory instance's get and the static provideFeedData read the
 * module in the same way.
 */
package app.feed.item.di;

import app.feed.story.FriendPostFeedWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class FeedDataProvider implements Factory<Observable<FriendPostFeedWrapper>> {
    public final NoteImageAreaBuilder.Scope module;

    public FeedDataProvider(NoteImageAreaBuilder.Scope scope) {
        this.module = scope;
    }

    public static FeedDataProvider create(NoteImageAreaBuilder.Scope scope) {
        return new FeedDataProvider(scope);
    }

    public static Observable<FriendPostFeedWrapper> provideFeedData(NoteImageAreaBuilder.Scope scope) {
        // Throws at provision time if the scope's update observable is null.
        return Preconditions.checkNotNull(scope.getUpdateObservable(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<FriendPostFeedWrapper> get() {
        return provideFeedData(this.module);
    }
}
