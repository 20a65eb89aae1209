/*
 * Sets a TitleController's clickSubject field, either from a Dependency through injectMembers,
 * which rejects a null subject, or directly through the static injectClickSubject, which
 * TitleComponentImpl calls after its own null check.
 */
package app.category.title;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

import app.category.CategoryEvent;

public final class TitleClickSubjectInjector implements MembersInjector<TitleController> {
  private final TitleBuilder.Dependency dependency;

  private TitleClickSubjectInjector(TitleBuilder.Dependency dependency) {
    this.dependency = dependency;
  }

  @Override
  public void injectMembers(TitleController instance) {
    // getClickSubject is called on each injection, so the controller gets whatever subject the
    // dependency returns at that time.
    instance.clickSubject = Preconditions.checkNotNull(dependency.getClickSubject(), "Cannot return null from a non-@Nullable component method");
  }

  public static MembersInjector<TitleController> create(TitleBuilder.Dependency dependency) {
    return new TitleClickSubjectInjector(dependency);
  }

  /**
   * Assigns without a null check, so callers must check first.
   */
  public static void injectClickSubject(TitleController instance, PublishSubject<CategoryEvent> clickSubject) {
    instance.clickSubject = clickSubject;
  }
}
