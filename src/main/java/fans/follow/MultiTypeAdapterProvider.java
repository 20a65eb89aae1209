/*
 * Factory that returns the MultiTypeAdapter the FollowModule was built with. Each get returns that
 * same adapter, which the module's constructor already checked for null.
 */
package fans.follow;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiTypeAdapterProvider implements Factory<MultiTypeAdapter> {
  public final FollowBuilder.FollowModule module;

  public MultiTypeAdapterProvider(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static MultiTypeAdapter provideAdapter(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MultiTypeAdapterProvider create(FollowBuilder.FollowModule module) {
    return new MultiTypeAdapterProvider(module);
  }
}
