/*
 * Supplies the interactor's feedbackSubject(), a PublishSubject of AdsTrackParams, as a Dagger
 * binding. get() and the static provideMediaSubject share the same lookup and null check, and
 * nothing is cached between calls.
 */
package app.telmero.di;

import feedback.type.AdsTrackParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<AdsTrackParams>> {
    public final NearbyBuilder.NearbyInteractor component;

    public MediaSubjectProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<AdsTrackParams> get() {
        return provideMediaSubject(this.component);
    }

    public static MediaSubjectProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new MediaSubjectProvider(categoryComponent);
    }

    public static io.reactivex.subjects.PublishSubject<AdsTrackParams> provideMediaSubject(NearbyBuilder.NearbyInteractor categoryComponent) {
        // Throws a NullPointerException with this message if feedbackSubject() returns null.
        // Otherwise the same subject comes back, with the raw cast only altering its static type.
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(categoryComponent.feedbackSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
