/*
 * Supplies AdvertPresenter from the module's presenter method. Each get call asks the module
 * again, and DaggerAdvertComponent wraps this factory in DoubleCheck to keep one instance.
 */
package note.detail.imagecontent.advert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<AdvertPresenter> {
  private final AdvertBuilder.AdvertModule component;

  public PresenterFactory(AdvertBuilder.AdvertModule component) {
    this.component = component;
  }

  public static PresenterFactory create(AdvertBuilder.AdvertModule component) {
    return new PresenterFactory(component);
  }

  public static AdvertPresenter providePresenter(AdvertBuilder.AdvertModule instance) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AdvertPresenter get() {
    return providePresenter(component);
  }
}
