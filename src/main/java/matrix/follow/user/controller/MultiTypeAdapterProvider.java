/*
 * Dagger factory that returns the adapter held by the router module; unlike the presenter factory
 * it creates nothing, so every get yields the same adapter instance.
 */
package matrix.follow.user.controller;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiTypeAdapterProvider implements Factory<MultiTypeAdapter> {
  public final FollowUserBuilder.FollowUserRouter module;

  public MultiTypeAdapterProvider(FollowUserBuilder.FollowUserRouter module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static MultiTypeAdapter provideAdapter(FollowUserBuilder.FollowUserRouter instance) {
    // Fails with a NullPointerException and this message if the module's adapter is null.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MultiTypeAdapterProvider create(FollowUserBuilder.FollowUserRouter module) {
    return new MultiTypeAdapterProvider(module);
  }
}
