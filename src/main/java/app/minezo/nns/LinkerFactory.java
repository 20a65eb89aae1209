/*
 * Feeds the NorneNoInfo that the component both returns from tracker() and sets on
 * FollowController, fetching it from the module's linker() on each get().
 */
package app.minezo.nns;

import app.dialog.model.NorneNoInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkerFactory implements Factory<NorneNoInfo> {
  public final FollowBuilder.FollowModule module;

  public LinkerFactory(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  @Override
  public NorneNoInfo get() {
    return provideLinker(module);
  }

  public static LinkerFactory create(FollowBuilder.FollowModule module) {
    return new LinkerFactory(module);
  }

  /**
   * Rejects null with a NullPointerException carrying the message below.
   */
  public static NorneNoInfo provideLinker(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.linker(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
