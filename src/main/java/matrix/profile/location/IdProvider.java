package matrix.profile.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for a String binding. Despite its name, it returns the module's province.
 */
public final class IdProvider implements Factory<String> {
    public final EditLocationDetailBuilder.Module module;

    public IdProvider(EditLocationDetailBuilder.Module module) {
        this.module = module;
    }

    public static IdProvider create(EditLocationDetailBuilder.Module module) {
        return new IdProvider(module);
    }

    /**
     * A null province throws NullPointerException during picker injection.
     */
    public static String provideId(EditLocationDetailBuilder.Module module) {
        String province = module.getProvince();
        Preconditions.checkNotNull(province, "Cannot return null from a non-@Nullable @Provides method");
        return province;
    }

    @Override // javax.inject.Provider
    public String get() {
        return provideId(this.module);
    }
}
