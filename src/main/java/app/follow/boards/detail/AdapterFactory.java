/*
 * Supplies the MultiTypeAdapter held by a BoardDetailModule for injection: get() and the static
 * provideAdapter both read module.adapter() and reject a null result, and BoardDetailComponentImpl
 * wraps create(module) in a DoubleCheck provider.
 */
package app.follow.boards.detail;

import static dagger.internal.Preconditions.checkNotNull;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;

import app.follow.boards.detail.BoardDetailBuilder.BoardDetailModule;

public final class AdapterFactory implements Factory<MultiTypeAdapter> {
  private final BoardDetailModule module;

  public AdapterFactory(BoardDetailModule module) {
    this.module = module;
  }

  public static MultiTypeAdapter provideAdapter(BoardDetailModule instance) {
    MultiTypeAdapter result = instance.adapter();
    // Throws NullPointerException with this message if the module's adapter() returns null.
    checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static AdapterFactory create(BoardDetailModule module) {
    return new AdapterFactory(module);
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }
}
