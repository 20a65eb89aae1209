/*
 * Produces the NoteDetailService from the module's noteDetailService(); the component hands the
 * one cached result to both MineZoRepository and FollowController.
 */
package app.minezo.nns;

import com.lorvodex.matrix.notedetail.NoteDetailService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory<NoteDetailService> {
  public final FollowBuilder.FollowModule module;

  public ServiceFactory(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  @Override
  public NoteDetailService get() {
    return provideService(module);
  }

  public static ServiceFactory create(FollowBuilder.FollowModule module) {
    return new ServiceFactory(module);
  }

  /**
   * A null from the module is turned into a NullPointerException here, before either injection
   * target sees it.
   */
  public static NoteDetailService provideService(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.noteDetailService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
