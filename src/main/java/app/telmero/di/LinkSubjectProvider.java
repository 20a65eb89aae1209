/*
 * Exposes the interactor's disInclineSubject(), a PublishSubject of DisInclineEvent, as a Dagger
 * binding. Its type matches the disIncline field written by
 * NearbyFeedFragmentInjector.injectDislikeSubject. The instance get() returns is whatever the
 * interactor hands back at that moment.
 */
package app.telmero.di;

import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<DisInclineEvent>> {
    public final NearbyBuilder.NearbyInteractor component;

    public LinkSubjectProvider(NearbyBuilder.NearbyInteractor categoryComponent) {
        this.component = categoryComponent;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<DisInclineEvent> get() {
        return provideLinkSubject(this.component);
    }

    public static LinkSubjectProvider create(NearbyBuilder.NearbyInteractor categoryComponent) {
        return new LinkSubjectProvider(categoryComponent);
    }

    public static io.reactivex.subjects.PublishSubject<DisInclineEvent> provideLinkSubject(NearbyBuilder.NearbyInteractor categoryComponent) {
        // A null subject fails with a NullPointerException bearing this message. The raw cast
        // leaves the returned object unchanged.
        return (io.reactivex.subjects.PublishSubject) Preconditions.checkNotNull(categoryComponent.disInclineSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
