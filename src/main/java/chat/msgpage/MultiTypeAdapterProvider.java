/*
 * Dagger factory that supplies the MultiTypeAdapter from the module. Through DoubleCheck, the
 * controller and the router's registrations share one adapter instance per component.
 */
package chat.msgpage;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultiTypeAdapterProvider implements Factory<MultiTypeAdapter> {
  public final MessagePageBuilder.Module module;
  public MultiTypeAdapterProvider(MessagePageBuilder.Module module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static MultiTypeAdapterProvider create(MessagePageBuilder.Module module) {
    return new MultiTypeAdapterProvider(module);
  }

  /**
   * Throws NullPointerException with the given message if provideAdapter returns null, before
   * anything can register binders on it.
   */
  public static MultiTypeAdapter provideAdapter(MessagePageBuilder.Module instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
