package app.telmero.di;

import feedback.type.AdsTrackParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ads tracking subject from the component on every get().
 */
public final class MediaSubjectProvider implements Factory<o.a.q0.c<AdsTrackParams>> {
    public final NearbyFeedBuilder.CategoryComponent component;

    public MediaSubjectProvider(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public o.a.q0.c<AdsTrackParams> get() {
        return provideMediaSubject(this.component);
    }

    public static MediaSubjectProvider create(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        return new MediaSubjectProvider(categoryComponent);
    }

    public static o.a.q0.c<AdsTrackParams> provideMediaSubject(NearbyFeedBuilder.CategoryComponent categoryComponent) {
        // A null adsTrackSubject() throws here with Dagger's non-null provision message.
        return (o.a.q0.c) Preconditions.checkNotNull(categoryComponent.adsTrackSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
