/*
 * Obtains the BannerPresenter from the router's presenter method on each get and rejects null with
 * NullPointerException; BannerComponentImpl wraps this factory so that one presenter is bound per
 * component.
 */
package matrix.home.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<BannerPresenter> {
    public final CommonCardBuilder.CardRouter module;

    public PresenterFactory(CommonCardBuilder.CardRouter module) {
        this.module = module;
    }

    public static PresenterFactory create(CommonCardBuilder.CardRouter module) {
        return new PresenterFactory(module);
    }

    public static BannerPresenter providePresenter(CommonCardBuilder.CardRouter module) {
        BannerPresenter presenter = module.presenter();
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    @Override
    public BannerPresenter get() {
        return providePresenter(this.module);
    }
}
