/*
 * Dagger factory that hands out the module's feed-track PublishSubject; every get() calls
 * getFeedTrackObservable again, and the component caches the result.
 */
package app.feed.item.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class SubjectProvider implements Factory<PublishSubject<Object>> {
  public final EngageBuilder.Scope module;

  public SubjectProvider(EngageBuilder.Scope module) {
    this.module = module;
  }

  public static PublishSubject<Object> provideSubject(EngageBuilder.Scope module) {
    // A null from the module is rejected with NullPointerException rather than injected into a
    // controller.
    return Preconditions.checkNotNull(module.getFeedTrackObservable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubjectProvider create(EngageBuilder.Scope module) {
    return new SubjectProvider(module);
  }

  @Override
  public PublishSubject<Object> get() {
    return provideSubject(module);
  }
}
