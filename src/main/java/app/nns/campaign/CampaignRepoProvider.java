/*
 * Hands out the CampaignRepository from the module's provideCampaignRepo and fails fast on null;
 * DaggerCampaignComponent wraps it in a caching provider and passes the result to the controller's
 * campaignRepo field.
 */
package app.nns.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignRepoProvider implements Factory<CampaignRepository> {

  public final NnsCampaignBuilder.Module module;

  public CampaignRepoProvider(NnsCampaignBuilder.Module module) {
    this.module = module;
  }

  public static CampaignRepoProvider create(NnsCampaignBuilder.Module component) {
    return new CampaignRepoProvider(component);
  }

  public static CampaignRepository provideCampaignRepo(NnsCampaignBuilder.Module instance) {
    // A null here throws NullPointerException rather than leaving the repository unset.
    return Preconditions.checkNotNull(instance.provideCampaignRepo(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CampaignRepository get() {
    return provideCampaignRepo(module);
  }
}
