/*
 * Supplies a ConfirmFollowEventSource to Dagger by reading the module's trackData method: get
 * delegates to the static provideConfig, which throws if the module hands back null.
 */
package app.dislike.di;

import com.lorvodex.matrix.v2.dislike.DislikeLayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dislike.request.ConfirmFollowEventSource;

public final class DislikeConfigProvider
  implements Factory<ConfirmFollowEventSource>
{
  public final DislikeLayer.Module module;
  
  public DislikeConfigProvider(DislikeLayer.Module module)
  {
    this.module = module;
  }
  
  public static DislikeConfigProvider create(DislikeLayer.Module module)
  {
    return new DislikeConfigProvider(module);
  }
  
  public static ConfirmFollowEventSource provideConfig(DislikeLayer.Module module)
  {
    // The value comes from trackData, and it ends up in DislikeFragment.trackData through
    // DislikeControllerInjector.injectConfig.
    ConfirmFollowEventSource trackData = module.trackData();
    Preconditions.checkNotNull(trackData, "Cannot return null from a non-@Nullable @Provides method");
    return trackData;
  }
  
  @Override
  public ConfirmFollowEventSource get()
  {
    return provideConfig(module);
  }
}
