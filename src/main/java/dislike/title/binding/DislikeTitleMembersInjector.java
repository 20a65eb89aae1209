/*
 * Writes the close and back subjects into a controller's public fields. It does so either from its
 * two providers or through the static helpers, which the component calls directly.
 */
package dislike.title.binding;

import javax.inject.Provider;

import dagger.MembersInjector;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class DislikeTitleMembersInjector implements MembersInjector<DislikeTitleController> {
  private final Provider<PublishSubject<Unit>> closeSubjectProvider;

  private final Provider<PublishSubject<Unit>> backSubjectProvider;

  public DislikeTitleMembersInjector(Provider<PublishSubject<Unit>> closeSubjectProvider,
      Provider<PublishSubject<Unit>> backSubjectProvider) {
    this.closeSubjectProvider = closeSubjectProvider;
    this.backSubjectProvider = backSubjectProvider;
  }

  @Override
  public void injectMembers(DislikeTitleController instance) {
    // Close is injected before back, and each provider is asked once per call.
    injectCloseSubject(instance, closeSubjectProvider.get());
    injectBackSubject(instance, backSubjectProvider.get());
  }

  public static void injectCloseSubject(DislikeTitleController instance,
      PublishSubject<Unit> closeSubject) {
    // Plain assignment with no null check. Callers that need non-null must check first, as the
    // component does with checkNotNull.
    instance.closeSubject = closeSubject;
  }

  public static void injectBackSubject(DislikeTitleController instance,
      PublishSubject<Unit> backSubject) {
    instance.backSubject= backSubject;
  }
}
