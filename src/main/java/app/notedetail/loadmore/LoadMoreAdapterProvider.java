/*
 * Supplies the MultiTypeAdapter held by a LoadMoreModule: get goes through the static
 * provideAdapter, which returns module.adapter() and throws NullPointerException with the given
 * message if that adapter is null, so a null adapter fails when first requested.
 */
package app.notedetail.loadmore;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadMoreAdapterProvider implements Factory<MultiTypeAdapter> {
  private final LoadMoreBuilder.LoadMoreModule module;

  public LoadMoreAdapterProvider(LoadMoreBuilder.LoadMoreModule module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static LoadMoreAdapterProvider create(LoadMoreBuilder.LoadMoreModule module) {
    return new LoadMoreAdapterProvider(module);
  }

  public static MultiTypeAdapter provideAdapter(LoadMoreBuilder.LoadMoreModule instance) {
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
