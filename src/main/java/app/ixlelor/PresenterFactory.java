package app.ixlelor;

import dagger.internal.Factory;

/**
 * Supplies the IxleLorViewHolder that the component binds as the controller's presenter.
 */
public final class PresenterFactory implements Factory<IxleLorViewHolder> {
    public final DislikeDependency dependency;

    public PresenterFactory(DislikeDependency dependency) {
        this.dependency = dependency;
    }

    public static PresenterFactory create(DislikeDependency dependency) {
        return new PresenterFactory(dependency);
    }

    /**
     * A null presenter throws here, before PresenterBinder can receive it.
     */
    public static IxleLorViewHolder providePresenter(DislikeDependency dependency) {
        IxleLorViewHolder presenter = dependency.presenter();
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return presenter;
        }
    }

    @Override
    public IxleLorViewHolder get() {
        return providePresenter(this.dependency);
    }
}
