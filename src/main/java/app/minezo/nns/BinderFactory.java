package app.minezo.nns;

import app.core.matrix.v2.followfeed.FollowBuilder.CategoryComponent;
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory over the module's recommend item binder. It is stateless and calls binder() each time,
 * while FollowComponent caches the result so the controller and others share one binder.
 */
public final class BinderFactory implements Factory<SingleMineZoRecommendItemBinder> {
  public final CategoryComponent module;

  public BinderFactory(CategoryComponent module) {
    this.module = module;
  }

  @Override
  public SingleMineZoRecommendItemBinder get() {
    return provideBinder(module);
  }

  public static BinderFactory create(CategoryComponent module) {
    return new BinderFactory(module);
  }

  /**
   * A null binder from the module fails at once with this message.
   */
  public static SingleMineZoRecommendItemBinder provideBinder(CategoryComponent instance) {
    return Preconditions.checkNotNull(instance.binder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
