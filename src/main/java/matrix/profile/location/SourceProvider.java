package matrix.profile.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for a String binding. Despite its name, it returns the module's country.
 */
public final class SourceProvider implements Factory<String> {
    public final EditLocationDetailBuilder.Module module;

    public SourceProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static SourceProvider create(EditLocationDetailBuilder.Module module) {
        return new SourceProvider(module);
    }

    /**
     * A null country throws NullPointerException when the picker's fields are injected.
     */
    public static String provideSource(EditLocationDetailBuilder.Module module) {
        String country = module.getCountry();
        Preconditions.checkNotNull(country, "Cannot return null from a non-@Nullable @Provides method");
        return country;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideSource(this.module);
    }
}
