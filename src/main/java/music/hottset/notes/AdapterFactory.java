/*
 * Supplies the list adapter by calling the module's provideAdapter on each get(). The component
 * wraps this factory in DoubleCheck, so one adapter is shared per component.
 */
package music.hottset.notes;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<MultiTypeAdapter> {

  public final HottestNotesBuilder.HottestNotesModule module;

  public AdapterFactory(HottestNotesBuilder.HottestNotesModule moduleParam) {
    this.module = moduleParam;
  }

  public static AdapterFactory create(HottestNotesBuilder.HottestNotesModule moduleParam) {
    return new AdapterFactory(moduleParam);
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static MultiTypeAdapter provideAdapter(HottestNotesBuilder.HottestNotesModule instance) {
    // If the module returns null, this throws NullPointerException with this message, so null
    // never reaches injection.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
