package app.telmero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

/**
 * Unscoped factory: each get() calls the module again. TelmeRoComponent wraps it in
 * DoubleCheck so the subject is created once per component.
 */
public final class ProvideBooleanSubjectFactory implements Factory<PublishSubject<Boolean>> {
  public final NearbyBuilder.NearbyInteractor module;

  public ProvideBooleanSubjectFactory(NearbyBuilder.NearbyInteractor module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Boolean> get() {
    return provideBooleanSubject(module);
  }

  /**
   * The module must not return null. A null from loadingStateSubject throws a NullPointerException
   * with this message instead of injecting null.
   */
  public static PublishSubject<Boolean> provideBooleanSubject(NearbyBuilder.NearbyInteractor module) {
    return Preconditions.checkNotNull(module.loadingStateSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideBooleanSubjectFactory create(NearbyBuilder.NearbyInteractor module) {
    return new ProvideBooleanSubjectFactory(module);
  }
}
