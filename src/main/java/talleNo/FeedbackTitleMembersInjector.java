/*
 * Assigns FeedbackTitleController's close and back subjects. injectMembers reads each provider
 * once per call. DaggerFeedbackTitleComponent uses the static setters directly with the
 * dependency's subjects.
 */
package talleNo;

import dagger.MembersInjector;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Provider;
import kotlin.Unit;

public final class FeedbackTitleMembersInjector implements MembersInjector<FeedbackTitleController> {
  private final Provider<PublishSubject<Unit>> closeSubjectProvider;

  private final Provider<PublishSubject<Unit>> backSubjectProvider;

  public FeedbackTitleMembersInjector(Provider<PublishSubject<Unit>> closeSubjectProvider,
      Provider<PublishSubject<Unit>> backSubjectProvider) {
    this.closeSubjectProvider = closeSubjectProvider;
    this.backSubjectProvider = backSubjectProvider;
  }

  @Override
  public void injectMembers(FeedbackTitleController instance) {
    // Close is injected before back. The controller reads each one only when a tap arrives, so
    // this order does not matter to it.
    injectCloseSubject(instance, closeSubjectProvider.get());
    injectBackSubject(instance, backSubjectProvider.get());
  }

  /**
   * Injects the closeSubject property.
   */
  public static void injectCloseSubject(FeedbackTitleController instance,
      PublishSubject<Unit> closeSubject) {
    instance.closeSubject = closeSubject;
  }

  /**
   * Injects the backSubject property.
   */
  public static void injectBackSubject(FeedbackTitleController instance,
      PublishSubject<Unit> backSubject) {
    instance.backSubject = backSubject;
  }
}
