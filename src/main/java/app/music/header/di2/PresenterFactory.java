/*
 * A Dagger factory that supplies the SamePropPresenter from the module's presenter(). get()
 * delegates to the static provider, which rejects a null result.
 */
package app.music.header.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 获取 Presenter 的 Factory.
 */
public final class PresenterFactory implements Factory<SamePropPresenter> {

    public final SamePropBuilder.SamePropModule module;

    /**
     * 创建Factory
     *
     * @param module module
     */
    public PresenterFactory(SamePropBuilder.SamePropModule module) {
        this.module = module;
    }

    /**
     * 创建Presenter
     */
    public static SamePropPresenter providePresenter(SamePropBuilder.SamePropModule module) {
        // A null presenter throws NullPointerException here. The component memoizes the result, so
        // presenter() runs at most once per component.
        return Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * 创建Factory
     *
     * @param module module
     */
    public static PresenterFactory create(SamePropBuilder.SamePropModule module) {
        return new PresenterFactory(module);
    }

    @Override
    public SamePropPresenter get() {
        return providePresenter(module);
    }
}
