/*
 * Yields the MineZoRepository that the component assigns to FollowController through setModel.
 */
package app.minezo.nns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory over the module's MineZoRepository. It delegates on each get(); FollowComponent
 * memoises the result.
 */
public final class ModelFactory implements Factory<MineZoRepository> {
  public final FollowBuilder.FollowModule module;

  public ModelFactory(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  @Override
  public MineZoRepository get() {
    return provideModel(module);
  }

  public static ModelFactory create(FollowBuilder.FollowModule module) {
    return new ModelFactory(module);
  }

  /**
   * Reads model() from the module; a null result throws a NullPointerException, and nothing here
   * injects fields into the returned repository.
   */
  public static MineZoRepository provideModel(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.model(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
