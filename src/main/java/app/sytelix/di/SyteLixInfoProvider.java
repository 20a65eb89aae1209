/*
 * Dagger factory that supplies the SyteLixPostInfo returned by SyteLixPostLinker.parseInfo. A null
 * result throws NullPointerException with the given message. get calls parseInfo on every call;
 * the DoubleCheck wrapper in SyteLixPostComponentImpl limits this to one call for each component.
 */
package app.sytelix.di;

import matrix.sytelix.model.SyteLixPostInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyteLixInfoProvider implements Factory<SyteLixPostInfo> {
    public final SyteLixPostBuilder.SyteLixPostLinker module;

    public static final SyteLixInfoProvider create(SyteLixPostBuilder.SyteLixPostLinker module) {
        return new SyteLixInfoProvider(module);
    }

    public static final SyteLixPostInfo provideSyteLixInfo(SyteLixPostBuilder.SyteLixPostLinker module) {
        SyteLixPostInfo info = module.parseInfo();
        Preconditions.checkNotNull(info, "Cannot return null from a non-@Nullable @Provides method");
        return info;
    }

    @Override
    public SyteLixPostInfo get() {
        return provideSyteLixInfo(this.module);
    }

    public SyteLixInfoProvider(SyteLixPostBuilder.SyteLixPostLinker module) {
        this.module = module;
    }
}
