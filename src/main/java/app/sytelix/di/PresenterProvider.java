/*
 * Dagger factory that supplies the SyteLixPostPresenter returned by SyteLixPostLinker.presenter. A
 * null result throws NullPointerException with the given message. get asks the module on every
 * call; SyteLixPostComponentImpl wraps this factory in DoubleCheck so that only one presenter is
 * kept.
 */
package app.sytelix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<SyteLixPostPresenter> {
    public final SyteLixPostBuilder.SyteLixPostLinker module;

    public static final PresenterProvider create(SyteLixPostBuilder.SyteLixPostLinker module) {
        return new PresenterProvider(module);
    }

    public static final SyteLixPostPresenter providePresenter(SyteLixPostBuilder.SyteLixPostLinker module) {
        SyteLixPostPresenter presenter = module.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public SyteLixPostPresenter get() {
        return providePresenter(this.module);
    }

    public PresenterProvider(SyteLixPostBuilder.SyteLixPostLinker module) {
        this.module = module;
    }
}
