/*
 * Supplies the Subject of ClickEvent that the interactor's dataSubject() returns, for Dagger
 * injection. Its type matches the clicks field that NearbyFeedFragmentInjector.injectClicks sets.
 * Each get() queries the interactor again, so sharing one subject depends on the interactor.
 */
package app.telmero.di;

import matrix.card.click.ClickEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedSubjectProvider implements Factory<io.reactivex.subjects.Subject<ClickEvent>> {
    public final NearbyBuilder.NearbyInteractor component;

    public FeedSubjectProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public io.reactivex.subjects.Subject<ClickEvent> get() {
        return provideFeedSubject(this.component);
    }

    public static FeedSubjectProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new FeedSubjectProvider(categoryComponent);
    }

    public static io.reactivex.subjects.Subject<ClickEvent> provideFeedSubject(NearbyBuilder.NearbyInteractor categoryComponent) {
        // checkNotNull throws a NullPointerException with this message on null and otherwise
        // returns the same reference. The raw cast only changes the static type.
        return (io.reactivex.subjects.Subject) Preconditions.checkNotNull(categoryComponent.dataSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
