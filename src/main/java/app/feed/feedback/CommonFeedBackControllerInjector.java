/*
 * Fills the controller's four public fields directly, one static setter per field, so dependencies
 * can arrive after construction. Each setter must run before the controller handles events,
 * because its getters throw while a field is still null.
 */
package app.feed.feedback;

import android.app.Activity;

import feedback.type.AdsTrackParams;
import feedback.type.FeedbackCardType;
import dagger.MembersInjector;

public final class CommonFeedBackControllerInjector {
  public static void setActivity(CommonFeedBackController instance, Activity activity) {
    instance.activity = activity;
  }

  public static void setBusinessType(CommonFeedBackController instance, FeedbackCardType businessType) {
    instance.businessType = businessType;
  }

  public static void setOnFeedBackItemClickSubject(CommonFeedBackController instance, io.reactivex.subjects.PublishSubject<AdsTrackParams> onFeedBackItemClickSubject) {
    instance.onFeedBackItemClickSubject = onFeedBackItemClickSubject;
  }

  public static void setCanVerticalScrollSubject(CommonFeedBackController instance, io.reactivex.subjects.PublishSubject<Boolean> canVerticalScrollSubject) {
    instance.canVerticalScrollSubject = canVerticalScrollSubject;
  }
}
