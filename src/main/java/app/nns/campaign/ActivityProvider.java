/*
 * Supplies the FragmentActivity for the campaign component by asking the module's provideContext
 * and rejecting a null result; the component wraps this factory in a caching provider, so the
 * activity is fetched once.
 */
package app.nns.campaign;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Factory<FragmentActivity> {

  public final NnsCampaignBuilder.Module module;

  public ActivityProvider(NnsCampaignBuilder.Module module) {
    this.module = module;
  }

  public static ActivityProvider create(NnsCampaignBuilder.Module component) {
    return new ActivityProvider(component);
  }

  public static FragmentActivity provideActivity(NnsCampaignBuilder.Module instance) {
    // A null from provideContext throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FragmentActivity get() {
    return provideActivity(module);
  }
}
