package app.fenriren.di;

import app.fenriren.di.TrackingHelper.BoardSheetModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory handing out the module's FansController presenter.
 */
public final class PresenterProvider implements Factory<FansController> {
    public final BoardSheetModule module;

    public PresenterProvider(BoardSheetModule module) {
        this.module = module;
    }

    public static PresenterProvider create(BoardSheetModule module) {
        return new PresenterProvider(module);
    }

    /**
     * A null presenter from the module throws here, before it can be bound to the controller.
     */
    public static FansController providePresenter(BoardSheetModule instance) {
        return Preconditions.checkNotNull(instance.presenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FansController get() {
        return providePresenter(module);
    }
}
