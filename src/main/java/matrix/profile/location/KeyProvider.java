package matrix.profile.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for a String binding. Despite its name, it returns the module's city.
 */
public final class KeyProvider implements Factory<String> {
    public final EditLocationDetailBuilder.Module module;

    public KeyProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static KeyProvider create(EditLocationDetailBuilder.Module module) {
        return new KeyProvider(module);
    }

    /**
     * A null city throws NullPointerException, so the picker never receives a null city name.
     */
    public static String provideKey(EditLocationDetailBuilder.Module module) {
        String city = module.getCity();
        Preconditions.checkNotNull(city, "Cannot return null from a non-@Nullable @Provides method");
        return city;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideKey(this.module);
    }
}
