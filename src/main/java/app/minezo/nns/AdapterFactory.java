/*
 * Dagger factory for the MultiTypeAdapter set on FollowController; each get() goes back to
 * FollowBuilder.FollowModule.adapter() without storing what it returns.
 */
package app.minezo.nns;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<MultiTypeAdapter> {
  public final FollowBuilder.FollowModule module;

  public AdapterFactory(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static AdapterFactory create(FollowBuilder.FollowModule module) {
    return new AdapterFactory(module);
  }

  /**
   * The module result is checked before it is returned, so a null adapter surfaces here as a
   * NullPointerException rather than later in the controller.
   */
  public static MultiTypeAdapter provideAdapter(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.adapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
