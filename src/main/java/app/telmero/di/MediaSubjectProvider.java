package app.telmero.di;

import feedback.type.AdsTrackParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ads tracking subject from the component on every get().
 */
public final class MediaSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<AdsTrackParams>> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public MediaSubjectProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<AdsTrackParams> get() {
        return provideMediaSubject(this.component);
    }

    public static MediaSubjectProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new MediaSubjectProvider(categoryComponent);
    }

    public static io.reactivex.subjects.PublishSubject<AdsTrackParams> provideMediaSubject(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        // A null adsTrackSubject() throws here with Dagger's non-null provision message.
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(categoryComponent.adsTrackSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
