/*
 * Supplies the PublishSubject<Unit> the module builds with createActionSubject(). In the component
 * this one binding feeds both the controller's locationCallbackSubject and the picker's location
 * callback subject.
 */
package matrix.profile.location;

import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClickEventsProvider implements Factory<PublishSubject<Unit>> {
    public final EditLocationDetailBuilder.Module module;

    public ClickEventsProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static ClickEventsProvider create(EditLocationDetailBuilder.Module module) {
        return new ClickEventsProvider(module);
    }

    public static PublishSubject<Unit> provideClickEvents(EditLocationDetailBuilder.Module module) {
        // Each call here invokes createActionSubject() again; the component's DoubleCheck wrapper
        // is what gives both injection sites the same subject.
        PublishSubject<Unit> createActionSubject = module.createActionSubject();
        Preconditions.checkNotNull(createActionSubject, "Cannot return null from a non-@Nullable @Provides method");
        return createActionSubject;
    }

    @Override // javax.inject.Provider
    public PublishSubject<Unit> get() {
        return provideClickEvents(this.module);
    }
}
