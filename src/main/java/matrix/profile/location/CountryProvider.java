/*
 * Reads the country string from the module on every get() or provideCountry call. The component
 * keeps this factory as sourceProvider and hands the value to
 * AddressMembersInjector.injectCountry.
 */
package matrix.profile.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for a String binding: the module's country.
 */
public final class CountryProvider implements Factory<String> {
    public final EditLocationDetailBuilder.Module module;

    public CountryProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static CountryProvider create(EditLocationDetailBuilder.Module module) {
        return new CountryProvider(module);
    }

    public static String provideCountry(EditLocationDetailBuilder.Module module) {
        String country = module.getCountry();
        // A null country from getCountry() throws a NullPointerException with this message,
        // instead of leaving the picker's country unset.
        Preconditions.checkNotNull(country, "Cannot return null from a non-@Nullable @Provides method");
        return country;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideCountry(this.module);
    }
}
