package chat.msgpage;

import chat.msgcache.MsgListCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerProvider implements Factory<MsgListCache> {
  public final MessagePageBuilder.Module module;
  public ControllerProvider(MessagePageBuilder.Module module) {
    this.module = module;
  }

  @Override
  public MsgListCache get() {
    return provideController(module);
  }

  public static ControllerProvider create(MessagePageBuilder.Module module) {
    return new ControllerProvider(module);
  }

  /**
   * The list cache comes from the module's provideFilter method. A null result throws
   * NullPointerException.
   */
  public static MsgListCache provideController(MessagePageBuilder.Module instance) {
    return Preconditions.checkNotNull(instance.provideFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
