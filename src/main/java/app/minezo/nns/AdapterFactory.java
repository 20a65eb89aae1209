package app.minezo.nns;

import app.core.matrix.v2.followfeed.FollowBuilder.CategoryComponent;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory over the module's MultiTypeAdapter. It is stateless, so sharing one adapter relies on
 * the DoubleCheck wrapper in FollowComponent.
 */
public final class AdapterFactory implements Factory<MultiTypeAdapter> {
  public final CategoryComponent module;

  public AdapterFactory(CategoryComponent module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static AdapterFactory create(CategoryComponent module) {
    return new AdapterFactory(module);
  }

  /**
   * A null adapter from the module fails at once with a NullPointerException.
   */
  public static MultiTypeAdapter provideAdapter(CategoryComponent instance) {
    return Preconditions.checkNotNull(instance.adapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
