/*
 * Reads the city string from the module on every get() or provideCity call. The component stores
 * this factory as keyProvider and passes the value to the picker's city field.
 */
package matrix.profile.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for a String binding: the module's city.
 */
public final class CityProvider implements Factory<String> {
    public final EditLocationDetailBuilder.Module module;

    public CityProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static CityProvider create(EditLocationDetailBuilder.Module module) {
        return new CityProvider(module);
    }

    public static String provideCity(EditLocationDetailBuilder.Module module) {
        String city = module.getCity();
        // A null city throws a NullPointerException here, so the picker never receives null; any
        // non-null string passes unchanged.
        Preconditions.checkNotNull(city, "Cannot return null from a non-@Nullable @Provides method");
        return city;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideCity(this.module);
    }
}
