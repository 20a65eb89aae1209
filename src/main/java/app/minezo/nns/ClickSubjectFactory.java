/*
 * Provides the PublishSubject behind the component's clickSubjectProvider by calling the module's
 * clickSubject() on every get(), leaving caching to the DoubleCheck wrapper the component adds.
 */
package app.minezo.nns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClickSubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<Object>> {
  public final FollowBuilder.FollowModule module;

  public ClickSubjectFactory(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.subjects.PublishSubject<Object> get() {
    return provideClickSubject(module);
  }

  public static ClickSubjectFactory create(FollowBuilder.FollowModule module) {
    return new ClickSubjectFactory(module);
  }

  /**
   * A null from clickSubject() makes checkNotNull throw, so a subject returned here is never null.
   */
  public static io.reactivex.subjects.PublishSubject<Object> provideClickSubject(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.clickSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
