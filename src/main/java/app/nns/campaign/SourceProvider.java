/*
 * Provides the source string from the module's getSource; the controller compares it with
 * follow_feed and video_feed to pick which tracker records a click.
 */
package app.nns.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceProvider implements Factory<String> {

  public final NnsCampaignBuilder.Module module;

  public SourceProvider(NnsCampaignBuilder.Module module) {
    this.module = module;
  }

  public static SourceProvider create(NnsCampaignBuilder.Module component) {
    return new SourceProvider(component);
  }

  public static String provideSource(NnsCampaignBuilder.Module instance) {
    // A null source throws here; values other than the two constants go to FeedTracker in the
    // controller.
    return Preconditions.checkNotNull(instance.getSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideSource(module);
  }
}
