/*
 * Provides the instance id string from the module's getInstanceId; the controller passes it to the
 * video and feed trackers on clicks.
 */
package app.nns.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstanceIdProvider implements Factory<String> {

  public final NnsCampaignBuilder.Module module;

  public InstanceIdProvider(NnsCampaignBuilder.Module module) {
    this.module = module;
  }

  public static InstanceIdProvider create(NnsCampaignBuilder.Module component) {
    return new InstanceIdProvider(component);
  }

  public static String provideInstanceId(NnsCampaignBuilder.Module instance) {
    // Only a null id is rejected, with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getInstanceId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public String get() {
    return provideInstanceId(module);
  }
}
