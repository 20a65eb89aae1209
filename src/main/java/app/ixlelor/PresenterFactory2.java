package app.ixlelor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the video shop presenter from the module; null is rejected.
 */
public final class PresenterFactory2 implements Factory<VideoShopPresenter> {
    public final NoteDetailPresenter.Module module;

    public PresenterFactory2(NoteDetailPresenter.Module module) {
        this.module = module;
    }

    @Override
    public VideoShopPresenter get() {
        return providePresenter(this.module);
    }

    /**
     * Throws if the module returns a null presenter.
     */
    public static VideoShopPresenter providePresenter(NoteDetailPresenter.Module module) {
        return (VideoShopPresenter) Preconditions.checkNotNull(module.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PresenterFactory2 create(NoteDetailPresenter.Module module) {
        return new PresenterFactory2(module);
    }
}
