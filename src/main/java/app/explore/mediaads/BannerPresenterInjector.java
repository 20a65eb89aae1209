/*
 * Sets the banner presenter's four injected fields directly: the scroll toggle subject, the
 * feedback click subject, the banner event subject carrying a string, MediaBean and integer, and
 * the tracking channel. BannerComponent calls all four in one pass during
 * injectMediaAdsBannerPresenter, each with a value it has already null-checked.
 */
package app.explore.mediaads;

import com.lorvodex.matrix.telmero.entities.MediaBean;

import feedback.type.AdsTrackParams;
import feedback.type.CommonFeedbackChannel;
import dagger.MembersInjector;
import kotlin.Triple;

public final class BannerPresenterInjector
  
{
  public static void injectCanVerticalScrollSubject(MediaAdsBannerPresenter paramMediaAdsBannerPresenter, io.reactivex.subjects.PublishSubject<Boolean> subject)
  {
    paramMediaAdsBannerPresenter.canVerticalScroll = subject;
  }
  
  public static void injectFeedbackItemClickSubject(MediaAdsBannerPresenter paramMediaAdsBannerPresenter, io.reactivex.subjects.PublishSubject<AdsTrackParams> subject)
  {
    paramMediaAdsBannerPresenter.feedbackItemClick = subject;
  }
  
  public static void injectMediaAdsBannerEventSubject(MediaAdsBannerPresenter paramMediaAdsBannerPresenter, io.reactivex.subjects.PublishSubject<Triple<String, MediaBean, Integer>> subject)
  {
    paramMediaAdsBannerPresenter.mediaAdsBannerEventSubject = subject;
  }
  
  public static void injectTrackDataInfo(MediaAdsBannerPresenter paramMediaAdsBannerPresenter, CommonFeedbackChannel paramCommonFeedbackChannel)
  {
    paramMediaAdsBannerPresenter.trackDataInfo = paramCommonFeedbackChannel;
  }
}
