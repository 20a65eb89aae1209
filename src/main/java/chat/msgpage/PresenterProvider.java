/*
 * Dagger factory that supplies the MessagePagePresenter from the module. The component caches it
 * and binds it to the controller in injectMsgPage.
 */
package chat.msgpage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<MessagePagePresenter> {
  public final MessagePageBuilder.Module module;
  public PresenterProvider(MessagePageBuilder.Module module) {
    this.module = module;
  }

  @Override
  public MessagePagePresenter get() {
    return providePresenter(module);
  }

  public static PresenterProvider create(MessagePageBuilder.Module module) {
    return new PresenterProvider(module);
  }

  /**
   * Throws NullPointerException with the message when providePresenter returns null, so no null
   * presenter is ever bound.
   */
  public static MessagePagePresenter providePresenter(MessagePageBuilder.Module instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
