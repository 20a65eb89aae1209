/*
 * Dagger factory that supplies the page's MsgDbManager from the module and rejects null. The
 * component wraps it in DoubleCheck, so the manager given to the cache is created once per
 * component.
 */
package chat.msgpage;

import com.lorvodex.chatbase.manager.MsgDbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgDbManagerProvider implements Factory<MsgDbManager> {
  public final MessagePageBuilder.Module module;
  public MsgDbManagerProvider(MessagePageBuilder.Module module) {
    this.module = module;
  }

  @Override
  public MsgDbManager get() {
    return provideDbManager(module);
  }

  public static MsgDbManagerProvider create(MessagePageBuilder.Module module) {
    return new MsgDbManagerProvider(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the message if provideDbManager
   * returns null.
   */
  public static MsgDbManager provideDbManager(MessagePageBuilder.Module instance) {
    return Preconditions.checkNotNull(instance.provideDbManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
