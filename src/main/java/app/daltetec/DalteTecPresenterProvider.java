/*
 * Works as a Dagger factory: get and the static provideDalteTecPresenter both call the module's
 * createPoiModel on every call, with no caching, and return its result.
 */
package app.daltetec;

import app.daltetec.model.DalteTecPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the DalteTecPresenter from createPoiModel and refuses a null result.
 */
public final class DalteTecPresenterProvider implements Factory<DalteTecPresenter>{

    public final DalteTecBuilder.DalteTecModule module;

    public DalteTecPresenterProvider(DalteTecBuilder.DalteTecModule module) {
        this.module = module;
    }

    public static DalteTecPresenterProvider create(DalteTecBuilder.DalteTecModule module) {
        return new DalteTecPresenterProvider(module);
    }

    /**
     * Callers that hold a module can use this static path without creating a factory.
     */
    public static DalteTecPresenter provideDalteTecPresenter(DalteTecBuilder.DalteTecModule module) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNull(module.createPoiModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DalteTecPresenter get() {
        return provideDalteTecPresenter(module);
    }
}
