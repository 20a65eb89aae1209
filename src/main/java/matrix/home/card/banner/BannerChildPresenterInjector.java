/*
 * Static field setters used by DaggerBannerChildComponent.injectPresenter, each overwriting any
 * earlier value. The method names differ from the fields they fill: injectDataHelper sets
 * trackDataInfo, injectVisibleSubject sets canVerticalScroll, injectEventSubject sets
 * feedbackItemClick, and injectUpdateSubject sets nativeAdsBannerEventSubject.
 */
package matrix.home.card.banner;

import com.lorvodex.entities.NativeMediaBean;

import feedback.type.AdsTrackParams;
import feedback.type.CommonFeedbackChannel;
import dagger.MembersInjector;
import io.reactivex.subjects.PublishSubject;
import kotlin.Triple;

public final class BannerChildPresenterInjector {
    public static void injectDataHelper(NativeAdsBannerChildPresenter nativeAdsBannerChildPresenter, CommonFeedbackChannel commonFeedbackChannel) {
        nativeAdsBannerChildPresenter.trackDataInfo = commonFeedbackChannel;
    }

    public static void injectVisibleSubject(NativeAdsBannerChildPresenter nativeAdsBannerChildPresenter, PublishSubject<Boolean> publishSubject) {
        nativeAdsBannerChildPresenter.canVerticalScroll = publishSubject;
    }

    public static void injectEventSubject(NativeAdsBannerChildPresenter nativeAdsBannerChildPresenter, PublishSubject<AdsTrackParams> publishSubject) {
        nativeAdsBannerChildPresenter.feedbackItemClick = publishSubject;
    }

    public static void injectUpdateSubject(NativeAdsBannerChildPresenter nativeAdsBannerChildPresenter, PublishSubject<Triple<String, NativeMediaBean, Integer>> publishSubject) {
        nativeAdsBannerChildPresenter.nativeAdsBannerEventSubject = publishSubject;
    }
}
