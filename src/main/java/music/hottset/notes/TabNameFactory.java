/*
 * Supplies the tab name "hot_desc" from the module; the component memoizes it, and the controller
 * uses it as the tab argument of every feed request.
 */
package music.hottset.notes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabNameFactory implements Factory<String> {

  public final HottestNotesBuilder.HottestNotesModule module;

  public TabNameFactory(HottestNotesBuilder.HottestNotesModule moduleParam) {
    this.module = moduleParam;
  }

  public static TabNameFactory create(HottestNotesBuilder.HottestNotesModule moduleParam) {
    return new TabNameFactory(moduleParam);
  }

  @Override
  public String get() {
    return provideTabName(module);
  }

  public static String provideTabName(HottestNotesBuilder.HottestNotesModule instance) {
    // A null tab name would throw NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.provideTabName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
