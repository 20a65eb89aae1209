/*
 * Dagger factory for the message list cache: get delegates to the static provideMsgListCache with
 * the module given at construction, so every get call asks the module's provideFilter again.
 */
package chat.msgpage;

import chat.msgcache.MsgListCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgListCacheProvider implements Factory<MsgListCache> {
  /**
   * Never checked for null here, so a null module fails only at the first get.
   */
  public final MessagePageBuilder.Module module;
  public MsgListCacheProvider(MessagePageBuilder.Module module) {
    this.module = module;
  }

  @Override
  public MsgListCache get() {
    return provideMsgListCache(module);
  }

  /**
   * Static creator with the same result as calling the constructor.
   */
  public static MsgListCacheProvider create(MessagePageBuilder.Module module) {
    return new MsgListCacheProvider(module);
  }

  /**
   * The list cache comes from the module's provideFilter method. A null result throws
   * NullPointerException.
   */
  public static MsgListCache provideMsgListCache(MessagePageBuilder.Module instance) {
    return Preconditions.checkNotNull(instance.provideFilter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
