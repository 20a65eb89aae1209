/*
 * Supplies the MultiTypeAdapter stored in an EmptyModule: get delegates to provideAdapter, which
 * returns module.adapter() and throws NullPointerException with the given message if that adapter
 * is null.
 */
package note.detail.empty;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {
  private final EmptyBuilder.EmptyModule module;

  public AdapterProvider(EmptyBuilder.EmptyModule module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static AdapterProvider create(EmptyBuilder.EmptyModule module) {
    return new AdapterProvider(module);
  }

  public static MultiTypeAdapter provideAdapter(EmptyBuilder.EmptyModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
