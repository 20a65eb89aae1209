/*
 * Dagger factory that returns the module's fragment and rejects null with a NullPointerException.
 * The component caches the result, so getFragment is called at most once per component.
 */
package chat.msgpage;

import com.lorvodex.im.v2.message.MessagePageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagePageFragmentProvider implements Factory<MessagePageFragment> {
  public final MessagePageBuilder.Module module;
  public MessagePageFragmentProvider(MessagePageBuilder.Module module) {
    this.module = module;
  }

  @Override
  public MessagePageFragment get() {
    return provideFragment(module);
  }

  public static MessagePageFragmentProvider create(MessagePageBuilder.Module module) {
    return new MessagePageFragmentProvider(module);
  }

  /**
   * Static, so callers can get the fragment from a module without making a factory instance.
   */
  public static MessagePageFragment provideFragment(MessagePageBuilder.Module instance) {
    return Preconditions.checkNotNull(instance.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
