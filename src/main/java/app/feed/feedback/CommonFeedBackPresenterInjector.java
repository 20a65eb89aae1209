/*
 * Fills the presenter's fields through static setters, one per dependency: target view, card type,
 * activity, clicked item and scroll subject. Each setter writes the field directly, so it can run
 * after construction.
 */
package app.feed.feedback;

import android.app.Activity;
import android.view.View;

import feedback.type.AdsTrackParams;
import feedback.type.FeedbackCardType;
import dagger.MembersInjector;

public final class CommonFeedBackPresenterInjector {
  public static void setView(CommonFeedBackPresenter instance, View view) {
    instance.targetView = view;
  }

  public static void setBusinessType(CommonFeedBackPresenter instance, FeedbackCardType businessType) {
    instance.businessType = businessType;
  }

  public static void setActivity(CommonFeedBackPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void setFeedBackBean(CommonFeedBackPresenter instance, AdsTrackParams feedBackBean) {
    instance.commonFeedBackBean = feedBackBean;
  }

  public static void setCanVerticalScrollSubject(CommonFeedBackPresenter instance, io.reactivex.subjects.PublishSubject<Boolean> canVerticalScrollSubject) {
    // The subject is stored in the presenter field named setCanVerticalScroll. It has the same
    // PublishSubject type the controller uses to release scrolling.
    instance.setCanVerticalScroll = canVerticalScrollSubject;
  }
}
