/*
 * Returns the module's createActionSubject() result on every get(), with no caching of its own,
 * and throws NullPointerException if that result is null; DaggerEngageBarComponent caches one
 * subject through DoubleCheck.
 */
package app.notedetail.engage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ProvideSubjectFactory implements Factory<io.reactivex.subjects.PublishSubject<Object>> {
  public final EngageBarBuilder.EngageBarModule module;

  public ProvideSubjectFactory(EngageBarBuilder.EngageBarModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.subjects.PublishSubject<Object> get() {
    return provideSubject(module);
  }

  public static ProvideSubjectFactory create(EngageBarBuilder.EngageBarModule module) {
    return new ProvideSubjectFactory(module);
  }

  /**
   * get() also calls this method, and it can be used without building a factory.
   */
  public static io.reactivex.subjects.PublishSubject<Object> provideSubject(EngageBarBuilder.EngageBarModule instance) {
    return Preconditions.checkNotNull(instance.createActionSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
