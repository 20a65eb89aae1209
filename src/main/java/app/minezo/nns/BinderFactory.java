/*
 * Supplies the SingleMineZoRecommendItemBinder that the component later writes into
 * FollowController through setBinder, taking it from FollowBuilder.FollowModule each time get()
 * runs.
 */
package app.minezo.nns;

import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BinderFactory implements Factory<SingleMineZoRecommendItemBinder> {
  public final FollowBuilder.FollowModule module;

  public BinderFactory(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  @Override
  public SingleMineZoRecommendItemBinder get() {
    return provideBinder(module);
  }

  public static BinderFactory create(FollowBuilder.FollowModule module) {
    return new BinderFactory(module);
  }

  /**
   * Shared by get() and any direct caller; a null from binder() ends in a NullPointerException
   * with the message below rather than a null binder.
   */
  public static SingleMineZoRecommendItemBinder provideBinder(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.binder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
