/*
 * Supplies the presenter by calling the module's presenter() on each get(). The component's
 * DoubleCheck keeps the first one, so the view is configured only once.
 */
package music.hottset.notes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<HottestNotesPresenter> {

  public final HottestNotesBuilder.HottestNotesModule module;

  public PresenterFactory(HottestNotesBuilder.HottestNotesModule moduleParam) {
    this.module = moduleParam;
  }

  public static PresenterFactory create(HottestNotesBuilder.HottestNotesModule moduleParam) {
    return new PresenterFactory(moduleParam);
  }

  @Override
  public HottestNotesPresenter get() {
    return providePresenter(module);
  }

  public static HottestNotesPresenter providePresenter(
      HottestNotesBuilder.HottestNotesModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
