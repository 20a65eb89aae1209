/*
 * Dagger factory that supplies the list's MultiTypeAdapter by asking FollowBoardsModule for it;
 * get and the static provideAdapter both end in that one module call.
 */
package matrix.follow.boards.detail;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import matrix.follow.boards.detail.FollowBoardsBuilder.FollowBoardsModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdapterProvider implements Factory<MultiTypeAdapter> {
  public final FollowBoardsModule module;

  public AdapterProvider(FollowBoardsModule module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }

  public static AdapterProvider create(FollowBoardsModule module) {
    return new AdapterProvider(module);
  }

  public static MultiTypeAdapter provideAdapter(FollowBoardsModule instance) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // handing the null on.
    return Preconditions.checkNotNull(instance.adapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
