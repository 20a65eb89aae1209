package app.daltetec;

import app.daltetec.model.DalteTecPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the DalteTecPresenter from createPoiModel and refuses a null result.
 */
public final class ControllerProvider implements Factory<DalteTecPresenter>{

    public final DalteTecBuilder.DalteTecModule module;

    public ControllerProvider(DalteTecBuilder.DalteTecModule module) {
        this.module = module;
    }

    public static ControllerProvider create(DalteTecBuilder.DalteTecModule module) {
        return new ControllerProvider(module);
    }

    public static DalteTecPresenter provideController(DalteTecBuilder.DalteTecModule module) {
        // Throws NullPointerException when the module returns null.
        return (DalteTecPresenter) Preconditions.checkNotNull(module.createPoiModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DalteTecPresenter get() {
        return provideController(module);
    }
}
