/*
 * Dagger factory for the callback PublishSubject that calls the module's createActionSubject on
 * each get(). The component caches the result with DoubleCheck, so the controller and the dialogs
 * it opens share one subject. A null from the module throws NullPointerException.
 */
package app.notedetail.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import app.notedetail.feedback.ReportBuilder.ReportModule;

public final class SubjectFactory implements Factory<PublishSubject<Unit>> {
  public final ReportModule module;

  public SubjectFactory(ReportModule module) {
    this.module = module;
  }

  /**
   * Holds the non-null rule, so every path that obtains the subject through this factory fails the
   * same way on null.
   */
  public static PublishSubject<Unit> provideSubject(ReportModule instance) {
    return Preconditions.checkNotNull(instance.createActionSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubjectFactory create(ReportModule module) {
    return new SubjectFactory(module);
  }

  @Override
  public PublishSubject<Unit> get() {
    return provideSubject(module);
  }

}
