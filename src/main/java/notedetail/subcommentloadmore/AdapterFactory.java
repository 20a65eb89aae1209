/*
 * Hands Dagger the MultiTypeAdapter held by a SubCommentLoadMoreModule, either through a Factory
 * whose get reads the module on each call or through the static provideAdapter.
 */
package notedetail.subcommentloadmore;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterFactory implements Factory<MultiTypeAdapter> {
  private final SubCommentLoadMoreBuilder.SubCommentLoadMoreModule module;

  public AdapterFactory(SubCommentLoadMoreBuilder.SubCommentLoadMoreModule module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static AdapterFactory create(SubCommentLoadMoreBuilder.SubCommentLoadMoreModule module) {
    return new AdapterFactory(module);
  }

  public static MultiTypeAdapter provideAdapter(SubCommentLoadMoreBuilder.SubCommentLoadMoreModule instance) {
    // A null from adapter() fails here with a NullPointerException carrying this message, not
    // later inside the controller.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
