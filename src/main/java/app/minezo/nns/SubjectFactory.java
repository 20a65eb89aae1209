/*
 * Provides the PublishSubject returned by the component's getEventSubject(), read from
 * FollowBuilder.FollowModule.subject() on every get() with no caching in this class.
 */
package app.minezo.nns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<Object>> {
  public final FollowBuilder.FollowModule module;

  public SubjectFactory(FollowBuilder.FollowModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.subjects.PublishSubject<Object> get() {
    return provideSubject(module);
  }

  public static SubjectFactory create(FollowBuilder.FollowModule module) {
    return new SubjectFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException with the message below if subject() yields null, so
   * callers never receive a null subject.
   */
  public static io.reactivex.subjects.PublishSubject<Object> provideSubject(FollowBuilder.FollowModule instance) {
    return Preconditions.checkNotNull(instance.subject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
