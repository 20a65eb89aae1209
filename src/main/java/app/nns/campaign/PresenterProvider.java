/*
 * Obtains the CampaignPresenter from the module's presenter() method; the component binds it to
 * the controller through PresenterBinder ahead of every other field.
 */
package app.nns.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<CampaignPresenter> {

  public final NnsCampaignBuilder.Module module;

  public PresenterProvider(NnsCampaignBuilder.Module module) {
    this.module = module;
  }

  public static PresenterProvider create(NnsCampaignBuilder.Module component) {
    return new PresenterProvider(component);
  }

  public static CampaignPresenter providePresenter(NnsCampaignBuilder.Module instance) {
    // A null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CampaignPresenter get() {
    return providePresenter(module);
  }
}
