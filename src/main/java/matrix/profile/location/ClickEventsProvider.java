package matrix.profile.location;

import o.a.q0.c;
import kotlin.Unit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Unit subject that is shared by the controller and the picker.
 */
public final class ClickEventsProvider implements Factory<c<Unit>> {
    public final EditLocationDetailBuilder.Module module;

    public ClickEventsProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static ClickEventsProvider create(EditLocationDetailBuilder.Module module) {
        return new ClickEventsProvider(module);
    }

    /**
     * Each call creates a new subject. Only the DoubleCheck wrapper makes the controller and the
     * picker see the same stream.
     */
    public static c<Unit> provideClickEvents(EditLocationDetailBuilder.Module module) {
        c<Unit> createActionSubject = module.createActionSubject();
        Preconditions.checkNotNull(createActionSubject, "Cannot return null from a non-@Nullable @Provides method");
        return createActionSubject;
    }

    @Override // javax.inject.Provider
    public c<Unit> get() {
        return provideClickEvents(this.module);
    }
}
