/*
 * Supplies the IconTextPresenter by calling the scope module's presenter method on each get. The
 * component caches the first result, so one presenter serves the whole component.
 */
package app.card.icontext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<IconTextPresenter> {
  public final IconTextCornerBuilder.IconTextCornerScope module;

  public PresenterFactory(IconTextCornerBuilder.IconTextCornerScope module) {
    this.module = module;
  }

  @Override
  public IconTextPresenter get() {
    IconTextPresenter instance = proxyPresenter(module);
    return instance;
  }

  public static PresenterFactory create(IconTextCornerBuilder.IconTextCornerScope module) {
    return new PresenterFactory(module);
  }

  public static IconTextPresenter proxyPresenter(IconTextCornerBuilder.IconTextCornerScope instance) {
    // A null presenter from the module fails here with a NullPointerException and the message
    // shown.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
