/*
 * Supplies the PublishSubject of AdsTrackParams that the component returns from getChangeSubject.
 * The subject is created by the scope's createFeedBackSubject. A null result stops construction
 * with NullPointerException.
 */
package matrix.nearby.map.di;

import feedback.type.AdsTrackParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the feedback subject exposed through getChangeSubject; cached so every consumer
 * shares one stream of ad tracking parameters.
 */
public final class ImpressionSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<AdsTrackParams>> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public ImpressionSubjectProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<AdsTrackParams> get() {
        return provideImpressionSubject(scope);
    }

    public static ImpressionSubjectProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new ImpressionSubjectProvider(scope);
    }

    /**
     * The scope method is called on each invocation. A single subject exists only because the
     * component caches this provider through DoubleCheck, not because of anything here.
     */
    public static io.reactivex.subjects.PublishSubject<AdsTrackParams> provideImpressionSubject(NearbyMapBuilder.NearbyMapScope scope) {
        return Preconditions.checkNotNull(scope.createFeedBackSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
