/*
 * Wraps the scope's dis-incline PublishSubject as a Factory for the component. Every get calls
 * scope.createDisInclineSubject() again, so there is one shared instance only because the
 * component wraps this factory in DoubleCheck. A null result is rejected at once.
 */
package matrix.nearby.map.di;

import app.matrix.noteitem.child.NoteItemChildPresenter.DisInclineEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the dis-incline subject that the controller gets as disIncline; cached, so the
 * controller and child items share one stream.
 */
public final class ActionSubjectProvider implements Factory<io.reactivex.subjects.PublishSubject<DisInclineEvent>> {
    public final NearbyMapBuilder.NearbyMapScope scope;

    public ActionSubjectProvider(NearbyMapBuilder.NearbyMapScope scope) {
        this.scope = scope;
    }

    @Override
    public io.reactivex.subjects.PublishSubject<DisInclineEvent> get() {
        return provideActionSubject(scope);
    }

    public static ActionSubjectProvider create(NearbyMapBuilder.NearbyMapScope scope) {
        return new
                ActionSubjectProvider(scope);
    }

    /**
     * checkNotNull throws NullPointerException with this message when createDisInclineSubject
     * returns null. The scope therefore fails when the provider is first read, not later at
     * subscribe time.
     */
    public static io.reactivex.subjects.PublishSubject<DisInclineEvent> provideActionSubject(NearbyMapBuilder.NearbyMapScope scope) {
        return Preconditions.checkNotNull(scope.createDisInclineSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
