/*
 * Supplies the NoteFeed from the module's getNoteFeed; the controller uses its id to fetch the
 * campaign, and its next step, position, id and type to track clicks.
 */
package app.nns.campaign;

import com.lorvodex.matrix.minezo.entities.NoteFeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteFeedProvider implements Factory<NoteFeed> {

  public final NnsCampaignBuilder.Module module;

  public NoteFeedProvider(NnsCampaignBuilder.Module module) {
    this.module = module;
  }

  public static NoteFeedProvider create(NnsCampaignBuilder.Module component) {
    return new NoteFeedProvider(component);
  }

  public static NoteFeed provideNoteFeed(NnsCampaignBuilder.Module instance) {
    // A null note feed throws NullPointerException before injection.
    return Preconditions.checkNotNull(instance.getNoteFeed(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoteFeed get() {
    return provideNoteFeed(module);
  }
}
