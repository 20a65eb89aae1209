/*
 * Supplies the row presenter by asking the module on every get. The component wraps this factory
 * in DoubleCheck, so each component asks the module only once.
 */
package fans.ironfollower.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<SyteLixPresenter> {
    public final SyteLixBuilder.SyteLixModule module;

    public PresenterFactory(SyteLixBuilder.SyteLixModule syteLixModule) {
        this.module = syteLixModule;
    }

    public static PresenterFactory create(SyteLixBuilder.SyteLixModule syteLixModule) {
        return new PresenterFactory(syteLixModule);
    }

    /**
     * A null from the module fails with NullPointerException before it can reach the controller's
     * presenter binding.
     */
    public static SyteLixPresenter providePresenter(SyteLixBuilder.SyteLixModule syteLixModule) {
        SyteLixPresenter presenter = syteLixModule.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override // javax.inject.Provider
    public SyteLixPresenter get() {
        return providePresenter(this.module);
    }
}
