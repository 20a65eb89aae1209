/*
 * Reads the module's presenter() for DaggerShopDialogComponent. Through the component's cached
 * provider, the value goes to PresenterBinder.bindPresenter before the controller's other fields
 * are set.
 */
package app.ixlelor;

import dagger.internal.Factory;

/**
 * Supplies the IxleLorViewHolder that the component binds as the controller's presenter.
 */
public final class PresenterFactory implements Factory<IxleLorViewHolder> {
    public final IxleLorBuilder.Module dependency;

    public PresenterFactory(IxleLorBuilder.Module dependency) {
        this.dependency = dependency;
    }

    public static PresenterFactory create(IxleLorBuilder.Module dependency) {
        return new PresenterFactory(dependency);
    }

    public static IxleLorViewHolder providePresenter(IxleLorBuilder.Module dependency) {
        IxleLorViewHolder presenter = dependency.presenter();
        // A null presenter fails with NullPointerException before any binding happens.
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return presenter;
        }
    }

    @Override
    public IxleLorViewHolder get() {
        // Every call delegates to the module; caching is the component's job.
        return providePresenter(this.dependency);
    }
}
