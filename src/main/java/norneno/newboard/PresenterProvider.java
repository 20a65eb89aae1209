/*
 * Supplies the NewBoardPresenter from NewBoardModule.presenter as a Dagger Factory; the component
 * wraps it in DoubleCheck, so one presenter is shared.
 */
package norneno.newboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<NewBoardPresenter> {
    public final NewBoardBuilder.NewBoardModule module;

    public PresenterProvider(NewBoardBuilder.NewBoardModule module) {
        this.module = module;
    }

    public static PresenterProvider create(NewBoardBuilder.NewBoardModule module) {
        return new PresenterProvider(module);
    }

    public static NewBoardPresenter proxyProvidePresenter(NewBoardBuilder.NewBoardModule instance) {
        // A null presenter from the module throws NullPointerException with this message before
        // PresenterBinder ever sees it.
        return Preconditions.checkNotNull(
                instance.presenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NewBoardPresenter get() {
        return proxyProvidePresenter(module);
    }
}
