/*
 * Dagger factory that asks the report module for the presenter on every get(). The component wraps
 * it in DoubleCheck, so the module is asked once per component. A null from the module throws
 * NullPointerException.
 */
package app.notedetail.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.notedetail.feedback.ReportBuilder.ReportModule;

public final class PresenterFactory implements Factory<NoteReportPresenter> {
  public final ReportModule module;

  public PresenterFactory(ReportModule module) {
    this.module = module;
  }

  public static PresenterFactory create(ReportModule module) {
    return new PresenterFactory(module);
  }

  /**
   * Static form used by get(). It lets the null check run wherever the module's presenter method
   * is called.
   */
  public static NoteReportPresenter providePresenter(ReportModule instance) {
    return Preconditions.checkNotNull(instance.presenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoteReportPresenter get() {
    return providePresenter(module);
  }
}
