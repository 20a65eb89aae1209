/*
 * Dagger factory that supplies the MsgViewModel from the module. The same cached instance is
 * injected into the cache and returned by the component's getViewModel.
 */
package chat.msgpage;

import com.lorvodex.chatbase.cache.MsgViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgViewModelProvider implements Factory<MsgViewModel> {
  public final MessagePageBuilder.Module module;
  public MsgViewModelProvider(MessagePageBuilder.Module module) {
    this.module = module;
  }

  @Override
  public MsgViewModel get() {
    return provideViewModel(module);
  }

  public static MsgViewModelProvider create(MessagePageBuilder.Module module) {
    return new MsgViewModelProvider(module);
  }

  /**
   * Throws NullPointerException with the given message if the module's provideViewModel returns
   * null.
   */
  public static MsgViewModel provideViewModel(MessagePageBuilder.Module instance) {
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
