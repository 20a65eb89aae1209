/*
 * Drives the note detail's ad banner and lottery banner. When an unhandled ActionEvent brings a
 * note feed, it binds the ad banner through the presenter and, if the note has a lottery, fetches
 * lottery info from the repository. Each lottery response is stored on the note feed, then either
 * bound to the lottery banner or pushed to a BehaviorSubject that an open LotteryDialog listens
 * to. Banner clicks arrive from the presenter's event subject and NNS clicks arrive through
 * handleAction, and both open the lottery dialog. The held note feed holder is shared state, so a
 * response that arrives while it is null is not bound.
 */
package note.detail.imagecontent.advert;

import android.os.Bundle;
import android.view.View;

import com.lorvodex.matrix.minezo.entities.Ad;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.NoteNextStep;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.nns.lottery.LotteryDialog;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import lib.app.advert.bean.AdvertBannerBean;
import lib.app.advert.tracker.AdvertTrackerBuilderFactory;
import app.notes.widgets.MatrixLogger;
import app.feed.tracking2.FeedTracker;
import lib.app.matrix.detail.feed.lottery.LotteryNoticeDialog;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.ActionEvent;
import app.notedetail.events.LotteryBannerClick;
import app.notedetail.events.NnsLotteryClick;
import tracker.model.TrackBuilder;
import app.core.utils.rx.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AdvertController extends BaseDetailController<AdvertPresenter, AdvertController, AdvertRouter> {
  /**
   * Public so ControllerRepositoryInjector can set it. It is null until injection, and every fetch
   * and registration uses it.
   */
  public NoteDetailRepository repository;
  /**
   * Lets the first dialog opening reuse the response it was given instead of refetching.
   */
  private boolean isFirstLoad = true;
  /**
   * Latest holder from onNoteFeedUpdated. handleLotteryResponse binds nothing while it is null.
   */
  private DetailNoteFeedHolder noteFeedHolder;
  /**
   * Given to each LotteryDialog. Refetched responses are pushed here, and a new subscriber
   * receives the latest response first.
   */
  private final BehaviorSubject<LotteryResponse> lotteryResponseSubject = BehaviorSubject.create();

  @Override
  public void onAttach(Bundle savedInstanceState) {
    super.onAttach(savedInstanceState);
    // Wraps onAdvertBannerAction as a one-argument Kotlin function reference so it can be passed
    // to RxUtils. The name and signature it reports describe that method.
    final class AdvertBannerActionReference extends FunctionReference implements Function1 {
      AdvertBannerActionReference(AdvertController controller) {
        super(1, controller);
      }

      public final String getName() {
        return "onAdvertBannerAction";
      }

      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(AdvertController.class);
      }

      public final String getSignature() {
        return "onAdvertBannerAction(Ljava/lang/Object;)V";
      }

      @Override
      public Unit invoke(Object event) {
        ((AdvertController) receiver).onAdvertBannerAction(event);
        return Unit.INSTANCE;
      }
    }
    // The subscription is tied to this controller's scope. The presenter's subject carries
    // LotteryBannerClick events from the lottery banner.
    RxUtils.subscribeWithScope(getPresenter().getLotteryEvents(), this, new AdvertBannerActionReference(this));
  }

  @Override
  public void handleAction(Object action) {
    super.handleAction(action);
    // Only an ActionEvent not yet marked handled rebinds the note feed. Action types other than
    // the two checked here fall through untouched.
    if (action instanceof ActionEvent) {
      ActionEvent actionEvent = (ActionEvent)action;
      if (actionEvent.isHandled() == false) {
        onNoteFeedUpdated(actionEvent.getNoteFeedHolder());
      }
    }
    else if (action instanceof NnsLotteryClick) {
      showLotteryDialog(((NnsLotteryClick)action).getLotteryResponse());
    }
  }

  /**
   * The holder is stored first because handleLotteryResponse reads it when the fetch completes.
   */
  private final void onNoteFeedUpdated(DetailNoteFeedHolder noteFeedHolder) {
    this.noteFeedHolder = noteFeedHolder;
    bindAdvertBanner(noteFeedHolder);
    // A lottery is fetched when the note has a brand lottery or its next step has type 302. For
    // example, a note without a brand lottery but with next step type 302 is still fetched.
    boolean canShow = noteFeedHolder.getNoteFeed().getHasBrandLottery();
    if (!canShow) {
      NoteNextStep nextStep = noteFeedHolder.getNoteFeed().getNextStep();
      canShow = nextStep != null && nextStep.getType() == 302;
    }
    if (canShow) {
      // The fetch after a note update uses animation, which also allows the notice dialog.
      fetchLotteryInfo(noteFeedHolder.getNoteFeed().getId(), true);
    }
  }

  private final void fetchLotteryInfo(String noteId, final boolean withAnimation) {
    final class LotteryInfoCallback extends Lambda<Unit> implements Function1<LotteryResponse, Unit> {
      LotteryInfoCallback() {
        super(1);
      }

      @Override
      public Unit invoke(LotteryResponse response) {
        handleLotteryResponse(response, withAnimation);
        return Unit.INSTANCE;
      }
    }
    // Results are observed on the main thread because the callback touches views and dialogs.
    // Failures are only logged, and the banner stays as it was.
    RxUtils.subscribeWithScopeAndError(repository.getLotteryInfo(noteId).observeOn(AndroidSchedulers.mainThread()), this
      , new LotteryInfoCallback(), new LotteryInfoErrorLogger(MatrixLogger.INSTANCE));
  }

  private final void onAdvertBannerAction(Object event) {
    if (event instanceof LotteryBannerClick) {
      showLotteryDialog(((LotteryBannerClick)event).getLotteryResponse());
    }
  }

  private final void handleLotteryResponse(LotteryResponse response, boolean withAnimation) {
    DetailNoteFeedHolder holder = noteFeedHolder;
    if (holder != null) {
      NoteNextStep nextStep = holder.getNoteFeed().getNextStep();
      // Applies the same next-step test as onNoteFeedUpdated. Responses marked NNS type skip the
      // lottery banner binding.
      response.setNnsType(nextStep != null && nextStep.getType() == 302);
      holder.getNoteFeed().setLotteryResponse(response);
      if (!response.isNnsType()) {
        getPresenter().bindLottery(holder.getNoteFeed(), withAnimation);
      }
      // Non-animated fetches come from showLotteryDialog, so the new response goes to the subject
      // the open dialog observes.
      if (!withAnimation) {
        lotteryResponseSubject.onNext(response);
      }
    }

    // Runs even when no holder is set, but only on the animated fetch. Its two buttons are handled
    // by subscriptions scoped to this controller.
    if (withAnimation && response.getShowNoticeDialog()) {
      final LotteryNoticeDialog dialog = new LotteryNoticeDialog(getActivity());
      dialog.setCancelable(true);
      dialog.setCanceledOnTouchOutside(true);
      dialog.show();

      RxUtils.subscribeWithScope(dialog.observeLaterClick(), this, new DismissDialogAction(dialog));
      RxUtils.subscribeWithScope(dialog.observeNowClick(), this, new FillReceiptAction(dialog, this, response));
    }
  }

  /**
   * Opens the lottery dialog with the given response right away. A refetch started here reaches
   * the dialog later through lotteryResponseSubject.
   */
  private final void showLotteryDialog(LotteryResponse lotteryResponse) {
    // every opening but the first reloads the lottery info
    if (isFirstLoad) {
      isFirstLoad = false;
    } else {
      // Takes the note id from the arguments rather than from the held holder.
      fetchLotteryInfo(getArguments().getNoteId(), false);
    }
    // Registration runs only when the user has not joined. Its result is discarded by
    // IgnoreEventCallback, and errors are logged.
    if (!lotteryResponse.getHasJoinLottery()) {
      RxUtils.subscribeWithScopeAndError(repository.registerLottery(lotteryResponse.getLotteryId()), this, IgnoreEventCallback.INSTANCE, new LotteryErrorLogger(MatrixLogger.INSTANCE));
    }
    new LotteryDialog(getActivity(), lotteryResponse, lotteryResponseSubject).show();
  }

  /**
   * Copies the note feed's ad into a banner bean. The ad is dereferenced without a check, so it
   * must not be null.
   */
  private final void bindAdvertBanner(final DetailNoteFeedHolder holder) {
    final NoteFeed noteFeed = holder.getNoteFeed();
    final Ad ad = holder.getNoteFeed().getAd();

    // mask 31: all five fields start from their defaults
    AdvertBannerBean advertBannerBean = new AdvertBannerBean((String)null, (String)null, (String)null, (String)null, (String)null, 31, null);
    advertBannerBean.setTitle(ad.getTitle());
    advertBannerBean.setId(ad.getId());
    advertBannerBean.setLink(ad.getLink());
    advertBannerBean.setBgColor(ad.getBgColor());
    advertBannerBean.setAdsTrackId(ad.getAdsTrackId());

    // The factory is created on each bind and keeps the holder and note feed captured here, not
    // the controller's later holder.
    getPresenter().bindAdsBanner(advertBannerBean, new AdvertTrackerBuilderFactory() {
      // This is called for each tracked view, so arguments are read at tracking time. The base
      // note feed must be a MineZo, or the cast throws. A non-null related goods list counts
      // as present even when empty.
      public TrackBuilder createTrackerBuilder(View view) {
        FeedTracker tracker = FeedTracker.INSTANCE;
        String noteId = getArguments().getNoteId();
        boolean hasBrivoLin;
        if (noteFeed.getBrivoLin() != null) {
          hasBrivoLin = true;
        } else {
          hasBrivoLin = false;
        }

        // Passes 0 as the fourth argument and the source id from the arguments.
        return tracker.newNoteTrackerWithStatus(noteId, noteFeed, ((MineZo)holder.getBaseNoteFeed()).getTrackId(), 0, getArguments().getSourceId(), hasBrivoLin);
      }
    });
  }
}
