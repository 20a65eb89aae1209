/*
 * Supplies the module's province as an injectable string; get reads the module again on every
 * call, with no caching here.
 */
package matrix.profile.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for a String binding: the module's province.
 */
public final class ProvinceProvider implements Factory<String> {
    /**
     * The constructor does not check the module for null, so a null module fails only when get
     * runs.
     */
    public final EditLocationDetailBuilder.Module module;

    public ProvinceProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static ProvinceProvider create(EditLocationDetailBuilder.Module module) {
        return new ProvinceProvider(module);
    }

    /**
     * A null province throws NullPointerException during picker injection.
     */
    public static String provideProvince(EditLocationDetailBuilder.Module module) {
        String province = module.getProvince();
        // Only null is rejected; an empty province passes the check.
        Preconditions.checkNotNull(province, "Cannot return null from a non-@Nullable @Provides method");
        return province;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideProvince(this.module);
    }
}
