/*
 * Presents the note detail view's lottery and ad banners for AdvertController. bindLottery fills
 * or hides the lottery banner and feeds its detail clicks, as LotteryBannerClick events, into a
 * BehaviorSubject that the controller subscribes to. bindAdsBanner wires tracking, binds the ad
 * and keeps the divider in step with whether the banner actually showed.
 */
package note.detail.imagecontent.advert;

import com.lorvodex.advert.notedetail.AdvertBannerView;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.notedetail.r10.widget.LotteryBannerLayout;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.advert.AdvertView;

import lib.app.advert.bean.AdvertBannerBean;
import lib.app.advert.tracker.AdvertTrackerBuilderFactory;
import lorvodex.lifecycle.linker.ViewPresenter;
import ui.touch.anim.AnimatorFactory;
import app.notedetail.events.LotteryBannerClick;
import app.core.utils.view.ViewUtils;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

public final class AdvertPresenter extends ViewPresenter<AdvertView> {
  /**
   * Created in the constructor and never replaced, so the controller's one subscription sees
   * clicks from every bind.
   */
  private final BehaviorSubject<Object> lotteryEvents;

  public final void bindLottery(NoteFeed noteFeed, boolean withAnim) {
    LotteryResponse response = noteFeed.getLotteryResponse();
    // A note feed with no stored response hides the banner.
    if (response == null) {
      ViewUtils.hide(getView().getLotteryBanner());
    } else {
      final LotteryResponse lotteryResponse = response;
      final LotteryBannerLayout layout = getView().getLotteryBanner();
      layout.setLotteryInfo(lotteryResponse);
      // Each click becomes a LotteryBannerClick carrying the response captured at this bind. Every
      // call adds another subscription from the layout into the subject.
      layout.observeDetailClicks().map(new Function<Unit, LotteryBannerClick>() {
        public final LotteryBannerClick apply(Unit it) {
          return new LotteryBannerClick(lotteryResponse);
        }
      }).subscribe(lotteryEvents);

      // Animated binds grow the banner through BannerExpandAction. Otherwise the banner is shown
      // at once.
      if (withAnim) {
        AnimatorFactory.createAnimator(new BannerExpandAction(layout));
      } else {
        ViewUtils.show(layout);
      }
    }

  }

  public final void bindAdsBanner(AdvertBannerBean advert, AdvertTrackerBuilderFactory onTrackListener) {
    AdvertBannerView adsBanner = getView().getAdsBanner();
    adsBanner.setTrackerBuilderFactory(onTrackListener);
    adsBanner.bindAdvert(advert);
    adsBanner.showBanner(true);
    // showBanner(true) does not settle the outcome. The divider follows isBannerShown, so a banner
    // that did not appear leaves no divider.
    if (adsBanner.isBannerShown()) {
      setAdsBannerDividerVisible(true);
      return;
    }
    setAdsBannerDividerVisible(false);
  }

  public final void setAdsBannerDividerVisible(boolean visible) {
    getView().setAdsBannerDividerVisible(visible);
  }

  public AdvertPresenter(AdvertView view) {
    super(view);
    BehaviorSubject<Object> subject = BehaviorSubject.create();
    this.lotteryEvents = subject;
  }

  public final BehaviorSubject<Object> getLotteryEvents() {
    return this.lotteryEvents;
  }
}
