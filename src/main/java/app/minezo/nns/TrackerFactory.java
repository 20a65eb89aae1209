/*
 * Supplies the ExposureTracker that the component passes to FollowFieldInjector.injectEventHelper
 * when injecting a MineZoRepository, taken from the module's tracker().
 */
package app.minezo.nns;

import app.core.exposure.ExposureTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerFactory implements Factory<ExposureTracker> {
  public final FollowBuilder.FollowModule module;

  public TrackerFactory(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  @Override
  public ExposureTracker get() {
    return provideTracker(module);
  }

  public static TrackerFactory create(FollowBuilder.FollowModule module) {
    return new TrackerFactory(module);
  }

  /**
   * A null tracker from the module stops injection with a NullPointerException carrying the
   * message below.
   */
  public static ExposureTracker provideTracker(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.tracker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
