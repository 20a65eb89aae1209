/*
 * Handles the feedback panel for a feed card. On attach it listens to the presenter's touch stream
 * and item-click stream. Each click closes the panel, then either opens an unfollow dialog through
 * the linker or sends a dislike request, and finally reports a tracking event. The four injected
 * fields must be set before events arrive, because each getter throws while its field is null.
 * canVerticalScrollSubject is pushed true whenever the panel is dismissed, so the hosting list can
 * scroll again. onFeedBackItemClickSubject carries the item out once a dislike succeeds.
 */
package app.feed.feedback;

import android.app.Activity;
import android.os.Bundle;

import com.lorvodex.entities.DislikeOptionInfo;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;

import lorvodex.lifecycle.linker.Controller;
import app.bean.ApiResult;
import app.notes.widgets.MatrixLogger;
import feedback.type.AdsTrackParams;
import feedback.type.FeedbackCardType;
import app.event.dsl.ReportActions;
import l.f0.j0.m.api.ExploreRepository;
import app.error.ErrorReporter;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;
import kotlin.NoWhenBranchMatchedException;
import com.uber.autodispose.AutoDispose;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommonFeedBackController extends Controller<CommonFeedBackPresenter, CommonFeedBackController, CommonFeedBackLinker> {
  /**
   * Set through CommonFeedBackControllerInjector and read through getActivity, which throws if it
   * is still null.
   */
  public  Activity            activity;
  /**
   * The card kind chooses the dislike target id, the track id that is sent, and whether a click
   * reports a live mute event or a note-tab event.
   */
  public  FeedbackCardType    businessType;

  /**
   * Receives the clicked item only after its dislike request has produced a result.
   */
  public  io.reactivex.subjects.PublishSubject<AdsTrackParams>  onFeedBackItemClickSubject;


  /**
   * Emits true each time the panel goes away or a dislike request fails, so vertical scrolling can
   * resume.
   */
  public  io.reactivex.subjects.PublishSubject<Boolean>   canVerticalScrollSubject;


  /**
   * Static entry point that the click handler's anonymous class calls to start a dislike for the
   * item.
   */
  public static final void dispatchFeedBackItemClick(CommonFeedBackController controller, AdsTrackParams item) {
    controller.dislikeItem(item);
  }

  @Override
  public void onAttach(Bundle savedInstanceState) {
    // Both subscriptions below are scoped to this controller through
    // AutoDispose.autoDisposable(this).
    super.onAttach(savedInstanceState);

    // a touch on the panel closes it and lets the list scroll again
    RxUtils.subscribe(
        (com.uber.autodispose.ObservableSubscribeProxy) ((io.reactivex.Observable) this.getPresenter().getTouchActions()).as(AutoDispose.autoDisposable(this)),
        new Function1() {
          public void consume(Boolean it) {
              CommonFeedBackController.this.getPresenter().detachFromRootView();
              CommonFeedBackController.this.getCanVerticalScrollSubject().onNext(true);
          }


          @Override
          public Object invoke(Object value) {
            consume((Boolean) value);
              return Unit.INSTANCE;
          }
        });

    RxUtils.subscribe(
        (com.uber.autodispose.ObservableSubscribeProxy) ((io.reactivex.Observable) this.getPresenter().getClickSubject()).as(AutoDispose.autoDisposable(this)),
        new Function1() {
          // Handles each item click in order: log the channel, close the panel, route the click,
          // then report tracking.
          public void consume(AdsTrackParams it)
          {
            StringBuilder builder = new StringBuilder();
            builder.append(it.getChannelId());
            builder.append(" ,channelName: ");
            builder.append(it.getChannelName());

            // The logged detail looks like "12 ,channelName: food". A null id or name is appended
            // as the text null.
            ErrorReporter.log("CommonFeedBackController channelId ", builder.toString());

            CommonFeedBackController.this.getPresenter().detachFromRootView();

            // Only the dislike-author option, matched against its localized title, on a note whose
            // dislikeOptionInfo says the author is followed, opens the unfollow dialog. Any other
            // case, including a null note or null option info, dislikes immediately.
            if (Intrinsics.areEqual((Object) it.getItemTitle(),
                (Object) CommonFeedBackController.this.getActivity().getResources().getString(R.string.matrix_feedback_dislike_author))) {
                NoteItemBean  noteItemBean = it.getNoteItemBean();
              if (noteItemBean != null) {
                  DislikeOptionInfo   dislikeOptionInfo = noteItemBean.dislikeOptionInfo;

                if (dislikeOptionInfo != null && dislikeOptionInfo.getFollowUser()) {
                  // Scrolling is released here because this branch sends no dislike request whose
                  // callbacks would release it.
                  CommonFeedBackController.this.getCanVerticalScrollSubject().onNext(true);
                    CommonFeedBackLinker   linker = CommonFeedBackController.this.getLinker();
                  // If getLinker returns null, no dialog opens and the click only reaches the
                  // tracking code below.
                  if (linker != null) {
                    linker.showUnFollowDialog(it);
                  }
                } else {
                  dispatchFeedBackItemClick(CommonFeedBackController.this, it);
                }
              } else {
                dispatchFeedBackItemClick(CommonFeedBackController.this, it);
              }
            } else {
              dispatchFeedBackItemClick(CommonFeedBackController.this, it);
            }

            // Live cards report a mute event and return early; all other types fall through to the
            // note-tab report. Positions are sent one-based, so an item at position 0 is reported
            // as 1.
            if (CommonFeedBackController.this.getBusinessType() == FeedbackCardType.LIVE) {
              String   trackId = it.getTrackId();
              int position = it.getPosition();
              String   channelId = it.getChannelId();
              if (channelId == null) {
                channelId = "";
              }

              String   channelName = it.getChannelName();
              if (channelName == null) {
                channelName = "";
              }

              String   feedBackType = it.getFeedBackType();
              if (feedBackType == null) {
                feedBackType = "";
              }

              NoteItemBean noteItemBean = it.getNoteItemBean();
              String   noteId;
              // noteId and itemId are both read from the note's getId, so both hold the same value
              // or both are empty.
              if (noteItemBean == null || (noteId = noteItemBean.getId()) == null) {
                noteId = "";
              }

              NoteItemBean itemBean = it.getNoteItemBean();
              String   itemId;
              if (itemBean == null || (itemId = itemBean.getId()) == null) {
                itemId = "";
              }

              String   userId = it.getUserId();
              if (userId == null) {
                userId = "";
              }

              NoteItemBean optionBean = it.getNoteItemBean();
              DislikeOptionInfo   dislikeOptionInfo;
              boolean  followUser;
              // followUser is true only when the note and its option info are both present and the
              // follow flag is set.
              if (optionBean != null && (dislikeOptionInfo = optionBean.dislikeOptionInfo) != null
                  && dislikeOptionInfo.getFollowUser()) {
                followUser = true;
              } else {
                followUser = false;
              }

              ReportActions.INSTANCE.muteLiveFeedback(trackId, position + 1, channelId, channelName, feedBackType, noteId, itemId, userId, followUser);
              return;
            }

            // The non-live report adds the ads track id and the video flag. Nullable strings
            // become empty, except trackId and adsTrackId, which are passed unchanged.
            String   trackId = it.getTrackId();
            String   adsTrackId = it.getAdsTrackId();
            String   feedBackType = it.getFeedBackType();
            if (feedBackType == null) {
              feedBackType = "";
            }

            int   position = it.getPosition();
            String   channelId = it.getChannelId();
            if (channelId == null) {
              channelId = "";
            }

            String   channelName = it.getChannelName();
            if (channelName == null) {
              channelName = "";
            }

            NoteItemBean noteItemBean = it.getNoteItemBean();
            String   noteId;
            if (noteItemBean == null || (noteId = noteItemBean.getId()) == null) {
              noteId = "";
            }

            boolean  videoNote = it.isVideoNote();
            String   userId = it.getUserId();
            if (userId == null) {
              userId = "";
            }

            NoteItemBean itemBean = it.getNoteItemBean();
            String   itemId;
            if (itemBean == null || (itemId = itemBean.getId()) == null) {
              itemId = "";
            }

            NoteItemBean optionBean = it.getNoteItemBean();
            DislikeOptionInfo dislikeOptionInfo;
            boolean  followUser;
            if (optionBean != null && (dislikeOptionInfo = optionBean.dislikeOptionInfo) != null
                && dislikeOptionInfo.getFollowUser()) {
              followUser = true;
            } else {
              followUser = false;
            }

            ReportActions.INSTANCE.reportNoteTab(trackId, adsTrackId, feedBackType, position + 1, channelId, channelName, noteId, videoNote, userId, itemId, followUser);
          }


          @Override
          public Object invoke(Object value) {
            consume((AdsTrackParams) value);
            return Unit.INSTANCE;
          }
        });
  }


  /**
   * Sends the dislike for one item. It derives a target id and a track id from businessType, calls
   * the repository, and on a result restores scrolling, publishes the item and shows a toast.
   * Throws if businessType was never injected.
   */
  public final void dislikeItem(final AdsTrackParams it) {
    FeedbackCardType type = this.businessType;
    if (type == null) {
      Intrinsics.throwUninitializedPropertyAccessException("businessType");
    }

    // the target id sent with the dislike depends on the card type
    String id;
    // COMMON_NOTE and ADS target the user id, LIVE targets the note id, and NATIVE_VIDEO_ADS sends
    // an empty id. For example, an ADS card with user u1 sends id u1. Any other type throws
    // NoWhenBranchMatchedException.
    switch (type) {
      case COMMON_NOTE:
      case ADS: {
        String userId = it.getUserId();
        if (userId == null) {
          id = "";
        } else {
          id = userId;
        }
        break;
      }
      case NATIVE_VIDEO_ADS:
        id = "";
        break;
      case LIVE: {
        NoteItemBean noteItemBean = it.getNoteItemBean();
        if (noteItemBean == null) {
          id = "";
        } else {
          String noteId = noteItemBean.getId();
          if (noteId == null) {
            id = "";
          } else {
            id = noteId;
          }
        }
        break;
      }
      default:
        throw new NoWhenBranchMatchedException();
    }

    FeedbackCardType trackType = this.businessType;
    if (trackType == null) {
      Intrinsics.throwUninitializedPropertyAccessException("businessType");
    }

    String adsTrackId;
    // The value sent as adsTrackId is the note id for note, ads and live cards. Only native video
    // ads send the item's own ads track id. A null becomes empty in every case.
    switch (trackType) {
      case COMMON_NOTE:
      case ADS:
      case LIVE: {
        NoteItemBean noteItemBean = it.getNoteItemBean();
        if (noteItemBean != null) {
          adsTrackId = noteItemBean.getId();
          if (adsTrackId == null) {
            adsTrackId = "";
          }
        } else {
          adsTrackId = "";
        }
        break;
      }
      case NATIVE_VIDEO_ADS:
        adsTrackId = it.getAdsTrackId();
        if (adsTrackId == null) {
          adsTrackId = "";
        }
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }

    Intrinsics.checkExpressionValueIsNotNull((Object) adsTrackId, "when (businessType) {\n  \u2026\n            }\n\n        }");

    String feedBackType = it.getFeedBackType();
    if (feedBackType == null) {
      feedBackType = "";
    }

    // Observing on the main thread keeps the toast and the subject emissions in the callbacks on
    // the UI thread. The trailing argument is always an empty string.
    io.reactivex.Observable observable = ExploreRepository.INSTANCE.dislikeRecommend2(id, it.getRecommendType(), adsTrackId, it.getTrackId(), feedBackType, "").observeOn(AndroidSchedulers.mainThread())
        .doOnError(new io.reactivex.functions.Consumer<Throwable>() {
          @Override
          public void accept(Throwable error) {
            CommonFeedBackController.this.getCanVerticalScrollSubject().onNext(true);
          }
        });
    RxUtils.subscribe(observable, this, new Function1() {
      // The ApiResult is never inspected: any emitted result counts as success.
      public void accept(ApiResult   response) {
        // Only a successful response publishes the click and shows the toast; errors restore
        // scrolling and are logged.
        CommonFeedBackController.this.getCanVerticalScrollSubject().onNext(true);
        CommonFeedBackController.this.getOnFeedBackItemClickSubject().onNext(it);
        ToastUtils.show(CommonFeedBackController.this.getActivity().getString(R.string.matrix_common_dislike_feed_back));
      }

      @Override
      public Object invoke(Object value) {
        accept((ApiResult) value);
        return Unit.INSTANCE;
      }
    }, new LogErrorFunction(MatrixLogger.INSTANCE));
  }

  /**
   * Throws Kotlin's UninitializedPropertyAccessException while the injector has not set the field.
   * The three getters below follow the same rule.
   */
  public final Activity getActivity() {
    Activity activity = this.activity;
    if (activity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
    }

    return activity;
  }

  public final FeedbackCardType getBusinessType() {
    FeedbackCardType businessType = this.businessType;
    if (businessType == null) {
      Intrinsics.throwUninitializedPropertyAccessException("businessType");
    }

    return businessType;
  }

  public final io.reactivex.subjects.PublishSubject<AdsTrackParams> getOnFeedBackItemClickSubject() {
    io.reactivex.subjects.PublishSubject<AdsTrackParams> subject = this.onFeedBackItemClickSubject;
    if (subject == null) {
      Intrinsics.throwUninitializedPropertyAccessException("onFeedBackItemClickSubject");
    }

    return subject;
  }

  public final io.reactivex.subjects.PublishSubject<Boolean> getCanVerticalScrollSubject() {
    io.reactivex.subjects.PublishSubject<Boolean> subject = this.canVerticalScrollSubject;
    if (subject == null) {
      Intrinsics.throwUninitializedPropertyAccessException("setCanVerticalScroll");
    }

    return subject;
  }
}
