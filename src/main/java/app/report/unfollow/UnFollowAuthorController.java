/*
 * Drives a feedback dialog with two buttons: a follow-view button and an unfollow-view button.
 * onAttach subscribes to both click streams from the presenter. Each click records a tracking
 * event, picked by whether businessType is LIVE, and sends a dislike request built from the
 * injected AdsTrackParams. An unfollow click also sends an unfollow request when a user id is
 * present. Two boolean flags written by the response callbacks decide when the unfollow path
 * closes the dialog. After the side effects, every click from either stream is mapped to the same
 * params object and pushed into onFeedBackItemClickSubject. The fields are injected before
 * onAttach; their getters throw if a field is still unset.
 */
package app.report.unfollow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.entities.NoteItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.unfollow.UnFollowAuthorDialog;

import lorvodex.lifecycle.linker.Controller;
import app.bean.ApiResult;
import app.notes.widgets.MatrixLogger;
import feedback.type.AdsTrackParams;
import feedback.type.FeedbackCardType;
import feedback.type.HomefeedReasonType;
import app.event.dsl.ReportActions;
import l.f0.j0.m.api.ExploreRepository;
import app.error.ErrorReporter;
import app.core.user.UserNoteRemoteSource;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnFollowAuthorController extends Controller<UnFollowAuthorPresenter, UnFollowAuthorController, UnFollowAuthorRouter> {
    /**
     * Used only to resolve toast strings in the success callbacks.
     */
    public Activity activity;
    /**
     * Chooses between the live-feedback and note-feedback tracking calls in every branch below.
     */
    public FeedbackCardType businessType;
    /**
     * Single source of every id, position and flag sent in requests and tracking events. It is
     * also the value emitted to the subject on each click.
     */
    public AdsTrackParams commonFeedBackBean;
    /**
     * Set only by the dislike callback of the unfollow path. It is never cleared here, so it stays
     * true for the rest of the controller's life.
     */
    public boolean dislikeSuccess;
    public UnFollowAuthorDialog dialog;
    /**
     * Receives the params object on each click of either button. The same subject is shared by
     * both streams.
     */
    public io.reactivex.subjects.PublishSubject<AdsTrackParams> onFeedBackItemClickSubject;
    /**
     * Set only when the unfollow request succeeds. It is never cleared here.
     */
    public boolean unfollowSuccess;

    /**
     * Static bridges that the anonymous and local classes in onAttach call to reach requestDislike
     * and the two success flags.
     */
    public static final Observable access$requestDislike(UnFollowAuthorController $this, AdsTrackParams params) {
        return $this.requestDislike(params);
    }

    public static final void access$setDislikeSuccess$p(UnFollowAuthorController $this, boolean $receiver) {
        $this.dislikeSuccess = $receiver;
    }

    public static final boolean access$isDislikeSuccess$p(UnFollowAuthorController $this) {
        return $this.dislikeSuccess;
    }

    public static final void access$setUnfollowSuccess$p(UnFollowAuthorController $this, boolean $receiver) {
        $this.unfollowSuccess = $receiver;
    }

    public static final boolean access$isUnfollowSuccess$p(UnFollowAuthorController $this) {
        return $this.unfollowSuccess;
    }

    /**
     * Same pattern as the next three getters: a field that was never injected throws
     * UninitializedPropertyAccessException, naming the field, instead of returning null.
     */
    public final UnFollowAuthorDialog getDialog() {
        UnFollowAuthorDialog unFollowAuthorDialog = this.dialog;
        if (unFollowAuthorDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }
        return unFollowAuthorDialog;
    }

    public final Activity getActivity() {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        return activity;
    }

    public final AdsTrackParams getCommonFeedBackBean() {
        AdsTrackParams adsTrackParams = this.commonFeedBackBean;
        if (adsTrackParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonFeedBackBean");
        }
        return adsTrackParams;
    }

    public final FeedbackCardType getBusinessType() {
        FeedbackCardType feedbackCardType = this.businessType;
        if (feedbackCardType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("businessType");
        }
        return feedbackCardType;
    }

    /**
     * Builds the dislike request from the params. A null user id, a missing note bean, a null note
     * id and a null feedback type each become "". Recommend type and track id are passed as they
     * are, and the last argument is always "". Example: params with no note bean and feedback type
     * null send noteId "" and feedBackType "". The Observable is returned unsubscribed, so each
     * caller subscribes to it.
     */
    public final Observable<ApiResult> requestDislike(final AdsTrackParams adsTrackParams) {
        ExploreRepository exploreRepository = ExploreRepository.INSTANCE;
        String userId = adsTrackParams.getUserId();
        String userIdOrEmpty = userId != null ? userId : "";
        String recommendType = adsTrackParams.getRecommendType();
        NoteItemBean noteItemBean = adsTrackParams.getNoteItemBean();
        String noteId;
        if (noteItemBean == null || (noteId = noteItemBean.getId()) == null) {
            noteId = "";
        }
        String trackId = adsTrackParams.getTrackId();
        String feedBackType = adsTrackParams.getFeedBackType();
        return exploreRepository.dislikeRecommend2(userIdOrEmpty, recommendType, noteId, trackId, feedBackType != null ? feedBackType : "", "");
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        // Follow-view button stream. doOnNext runs the tracking call and the dislike request for
        // each click, before map turns the click into the params object.
        Observable<AdsTrackParams> followClicks = getPresenter().observeFollowClicks().doOnNext(new Consumer<Unit>() {
            @Override
            public final void accept(Unit it) {
                String noteId2;
                String liveNoteId;
                String liveNoteId2;
                String noteId;
                // LIVE cards report through blockLiveFeedback. All other card types report through
                // dismissNoteTab.
                if (UnFollowAuthorController.this.getBusinessType() == FeedbackCardType.LIVE) {
                    ReportActions reportActions = ReportActions.INSTANCE;
                    String trackId = UnFollowAuthorController.this.getCommonFeedBackBean().getTrackId();
                    int position = UnFollowAuthorController.this.getCommonFeedBackBean().getPosition();
                    String channelId = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelId();
                    // fallback stands in for every null field until it is overwritten with the
                    // user id. That overwrite must stay after the other uses, or the user id would
                    // be substituted for null channel or feedback values.
                    String fallback = "";
                    if (channelId == null) {
                        channelId = fallback;
                    }
                    String channelName = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelName();
                    if (channelName == null) {
                        channelName = fallback;
                    }
                    String feedBackType = UnFollowAuthorController.this.getCommonFeedBackBean().getFeedBackType();
                    if (feedBackType == null) {
                        feedBackType = fallback;
                    }
                    NoteItemBean noteItemBean = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                    // The note id is read twice and passed in two argument slots, with "" when the
                    // bean or its id is null.
                    if (noteItemBean == null || (liveNoteId = noteItemBean.getId()) == null) {
                        liveNoteId = fallback;
                    }
                    NoteItemBean noteItemBean2 = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                    if (noteItemBean2 == null || (liveNoteId2 = noteItemBean2.getId()) == null) {
                        liveNoteId2 = fallback;
                    }
                    String userId = UnFollowAuthorController.this.getCommonFeedBackBean().getUserId();
                    if (userId != null) {
                        fallback = userId;
                    }
                    // Position is sent plus one, so a stored position of 0 is reported as 1. The
                    // final true is a fixed flag argument.
                    reportActions.blockLiveFeedback(trackId, position + 1, channelId, channelName, feedBackType, liveNoteId, liveNoteId2, fallback, true);
                } else {
                    ReportActions reportActions2 = ReportActions.INSTANCE;
                    String trackId2 = UnFollowAuthorController.this.getCommonFeedBackBean().getTrackId();
                    String adsInfo = UnFollowAuthorController.this.getCommonFeedBackBean().getAdsTrackId();
                    String feedBackType2 = UnFollowAuthorController.this.getCommonFeedBackBean().getFeedBackType();
                    if (feedBackType2 == null) {
                        // Outside LIVE, a null feedback type defaults to the NOTE_BORED type
                        // rather than "".
                        feedBackType2 = HomefeedReasonType.NOTE_BORED.getType();
                    }
                    String feedBackType3 = feedBackType2;
                    int position2 = UnFollowAuthorController.this.getCommonFeedBackBean().getPosition();
                    String channelId2 = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelId();
                    if (channelId2 == null) {
                        channelId2 = "";
                    }
                    String channelName2 = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelName();
                    if (channelName2 == null) {
                        channelName2 = "";
                    }
                    NoteItemBean noteItemBean3 = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                    if (noteItemBean3 == null || (noteId = noteItemBean3.getId()) == null) {
                        noteId = "";
                    }
                    boolean isVideoNote = UnFollowAuthorController.this.getCommonFeedBackBean().isVideoNote();
                    String userId2 = UnFollowAuthorController.this.getCommonFeedBackBean().getUserId();
                    String userId3 = userId2 != null ? userId2 : "";
                    NoteItemBean noteItemBean4 = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                    if (noteItemBean4 == null || (noteId2 = noteItemBean4.getId()) == null) {
                        noteId2 = "";
                    }
                    // Argument order here is feedback type, then position. dismissNoteWithHide
                    // below takes them the other way round.
                    reportActions2.dismissNoteTab(trackId2, adsInfo, feedBackType3, position2 + 1, channelId2, channelName2, noteId, isVideoNote, userId3, noteId2, true);
                }
                UnFollowAuthorController controller = UnFollowAuthorController.this;
                // Binds the dislike request to this controller's AutoDispose scope, so the
                // subscription is disposed when that scope ends. Each click starts a new request.
                ObservableSubscribeProxy<ApiResult> as = ((Observable<ApiResult>) UnFollowAuthorController.access$requestDislike(controller, controller.getCommonFeedBackBean())).as(AutoDispose.<ApiResult>autoDisposable(UnFollowAuthorController.this));
                Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
                // Success callback for the follow-view path. It shows the dislike toast and closes
                // the dialog without touching either flag, so this path does not wait for an
                // unfollow.
                final class OnDislikeResult extends Lambda implements Function1 {
                    public OnDislikeResult() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object result) {
                        invoke((ApiResult) result);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ApiResult result) {
                        Intrinsics.checkParameterIsNotNull(result, "it");
                        ToastUtils.showToast(UnFollowAuthorController.this.getActivity().getString(R.string.matrix_common_dislike_feed_back));
                        // isShowing guards against dismissing a dialog that is already closed, for
                        // example by an earlier click's response.
                        if (((Dialog) UnFollowAuthorController.this.getDialog()).isShowing()) {
                            ((AppCompatDialog) UnFollowAuthorController.this.getDialog()).dismiss();
                        }
                    }
                }
                RxUtils.subscribeScoped(as, new OnDislikeResult());
            }
        }).map(new Function<Unit, AdsTrackParams>() {
            @Override
            public final AdsTrackParams apply(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return UnFollowAuthorController.this.getCommonFeedBackBean();
            }
        });
        // The subject must be injected before onAttach; otherwise this throws and the unfollow
        // stream below is never wired.
        io.reactivex.subjects.PublishSubject<AdsTrackParams> publishSubject = this.onFeedBackItemClickSubject;
        if (publishSubject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onFeedBackItemClickSubject");
        }
        // The subject acts as the Observer, so it also receives any completion or error of this
        // click stream.
        followClicks.subscribe(publishSubject);
        // Unfollow-view button stream. Each click records a tracking event, sends an unfollow
        // request when a user id exists and always sends a dislike request.
        Observable<AdsTrackParams> unFollowClicks = getPresenter().observeUnFollowClicks().doOnNext(new Consumer<Unit>() {
            @Override
            public final void accept(Unit it) {
                String liveNoteId;
                String liveNoteId2;
                String noteId;
                String noteId2;
                // LIVE cards report through dismissLiveFeedback. Other cards report through
                // dismissNoteWithHide. The fallback handling matches the follow path.
                if (UnFollowAuthorController.this.getBusinessType() == FeedbackCardType.LIVE) {
                    ReportActions reportActions = ReportActions.INSTANCE;
                    String trackId = UnFollowAuthorController.this.getCommonFeedBackBean().getTrackId();
                    int position = UnFollowAuthorController.this.getCommonFeedBackBean().getPosition();
                    String channelId = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelId();
                    String fallback = "";
                    if (channelId == null) {
                        channelId = fallback;
                    }
                    String channelName = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelName();
                    if (channelName == null) {
                        channelName = fallback;
                    }
                    String feedBackType = UnFollowAuthorController.this.getCommonFeedBackBean().getFeedBackType();
                    if (feedBackType == null) {
                        feedBackType = fallback;
                    }
                    NoteItemBean noteItemBean = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                    if (noteItemBean == null || (liveNoteId = noteItemBean.getId()) == null) {
                        liveNoteId = fallback;
                    }
                    NoteItemBean noteItemBean2 = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                    if (noteItemBean2 == null || (liveNoteId2 = noteItemBean2.getId()) == null) {
                        liveNoteId2 = fallback;
                    }
                    String userId = UnFollowAuthorController.this.getCommonFeedBackBean().getUserId();
                    if (userId != null) {
                        fallback = userId;
                    }
                    reportActions.dismissLiveFeedback(trackId, position + 1, channelId, channelName, feedBackType, liveNoteId, liveNoteId2, fallback, true);
                } else {
                    ReportActions reportActions2 = ReportActions.INSTANCE;
                    String trackId2 = UnFollowAuthorController.this.getCommonFeedBackBean().getTrackId();
                    String adsInfo = UnFollowAuthorController.this.getCommonFeedBackBean().getAdsTrackId();
                    int position2 = UnFollowAuthorController.this.getCommonFeedBackBean().getPosition();
                    String feedBackType2 = UnFollowAuthorController.this.getCommonFeedBackBean().getFeedBackType();
                    if (feedBackType2 == null) {
                        // As in the follow path, a non-LIVE null feedback type defaults to
                        // NOTE_BORED.
                        feedBackType2 = HomefeedReasonType.NOTE_BORED.getType();
                    }
                    String feedBackType3 = feedBackType2;
                    String channelId2 = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelId();
                    if (channelId2 == null) {
                        channelId2 = "";
                    }
                    String channelName2 = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelName();
                    if (channelName2 == null) {
                        channelName2 = "";
                    }
                    NoteItemBean noteItemBean3 = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                    if (noteItemBean3 == null || (noteId = noteItemBean3.getId()) == null) {
                        noteId = "";
                    }
                    boolean isVideoNote = UnFollowAuthorController.this.getCommonFeedBackBean().isVideoNote();
                    String userId2 = UnFollowAuthorController.this.getCommonFeedBackBean().getUserId();
                    if (userId2 == null) {
                        userId2 = "";
                    }
                    NoteItemBean noteItemBean4 = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                    if (noteItemBean4 == null || (noteId2 = noteItemBean4.getId()) == null) {
                        noteId2 = "";
                    }
                    // Here position comes before feedback type, the reverse of dismissNoteTab.
                    // Keep this order if the call is edited.
                    reportActions2.dismissNoteWithHide(trackId2, adsInfo, position2 + 1, feedBackType3, channelId2, channelName2, noteId, isVideoNote, userId2, noteId2, true);
                }
                String userId3 = UnFollowAuthorController.this.getCommonFeedBackBean().getUserId();
                // With a null user id no unfollow request is sent, so unfollowSuccess stays false.
                // The dialog then cannot be closed by the combined check from this click.
                if (userId3 != null) {
                    // Success callback for the unfollow request. It logs, shows the unfollow
                    // toast, sets unfollowSuccess and records a second tracking event. It then
                    // tries to close the dialog.
                    final class OnUnfollowResult extends Lambda implements Function1 {
                        public OnUnfollowResult() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object result) {
                            invoke((ApiResult) result);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(ApiResult result) {
                            Intrinsics.checkParameterIsNotNull(result, "it");
                            ErrorReporter.log("UnFollowAuthorController ", "unfollow success");
                            ToastUtils.showToast(UnFollowAuthorController.this.getActivity().getString(R.string.matrix_explore_cancel_follow_tips));
                            // The flag must be set before the combined check below, or a dislike
                            // response that already arrived would never lead to dismissal.
                            UnFollowAuthorController.access$setUnfollowSuccess$p(UnFollowAuthorController.this, true);
                            if (UnFollowAuthorController.this.getBusinessType() == FeedbackCardType.LIVE) {
                                ReportActions reportActions3 = ReportActions.INSTANCE;
                                String trackId3 = UnFollowAuthorController.this.getCommonFeedBackBean().getTrackId();
                                int position3 = UnFollowAuthorController.this.getCommonFeedBackBean().getPosition();
                                String channelId3 = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelId();
                                if (channelId3 == null) {
                                    channelId3 = "";
                                }
                                String channelName3 = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelName();
                                if (channelName3 == null) {
                                    channelName3 = "";
                                }
                                String feedBackType4 = UnFollowAuthorController.this.getCommonFeedBackBean().getFeedBackType();
                                if (feedBackType4 == null) {
                                    feedBackType4 = "";
                                }
                                NoteItemBean noteItemBean5 = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                                String id;
                                if (noteItemBean5 == null || (id = noteItemBean5.getId()) == null) {
                                    id = "";
                                }
                                NoteItemBean noteItemBean6 = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                                String id2;
                                if (noteItemBean6 == null || (id2 = noteItemBean6.getId()) == null) {
                                    id2 = "";
                                }
                                String userId4 = UnFollowAuthorController.this.getCommonFeedBackBean().getUserId();
                                if (userId4 == null) {
                                    userId4 = "";
                                }
                                // Unlike the earlier LIVE calls, every null field here is replaced
                                // by "" directly, including the user id.
                                reportActions3.reportLiveFeedback(trackId3, position3 + 1, channelId3, channelName3, feedBackType4, id, id2, userId4, true);
                            } else {
                                ErrorReporter.log("UnFollowAuthorController ", "unfollow track success");
                                ReportActions reportActions4 = ReportActions.INSTANCE;
                                String trackId4 = UnFollowAuthorController.this.getCommonFeedBackBean().getTrackId();
                                String adsInfo2 = UnFollowAuthorController.this.getCommonFeedBackBean().getAdsTrackId();
                                int position4 = UnFollowAuthorController.this.getCommonFeedBackBean().getPosition();
                                String feedBackType5 = UnFollowAuthorController.this.getCommonFeedBackBean().getFeedBackType();
                                if (feedBackType5 == null) {
                                    // Non-LIVE success tracking uses the same NOTE_BORED default
                                    // as the click-time events.
                                    feedBackType5 = HomefeedReasonType.NOTE_BORED.getType();
                                }
                                String channelId4 = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelId();
                                if (channelId4 == null) {
                                    channelId4 = "";
                                }
                                String channelName4 = UnFollowAuthorController.this.getCommonFeedBackBean().getChannelName();
                                if (channelName4 == null) {
                                    channelName4 = "";
                                }
                                NoteItemBean noteItemBean7 = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                                String id3;
                                if (noteItemBean7 == null || (id3 = noteItemBean7.getId()) == null) {
                                    id3 = "";
                                }
                                boolean isVideoNote2 = UnFollowAuthorController.this.getCommonFeedBackBean().isVideoNote();
                                String userId5 = UnFollowAuthorController.this.getCommonFeedBackBean().getUserId();
                                if (userId5 == null) {
                                    userId5 = "";
                                }
                                NoteItemBean noteItemBean8 = UnFollowAuthorController.this.getCommonFeedBackBean().getNoteItemBean();
                                String id4;
                                if (noteItemBean8 == null || (id4 = noteItemBean8.getId()) == null) {
                                    id4 = "";
                                }
                                // Same argument order as dismissNoteWithHide: position before
                                // feedback type.
                                reportActions4.reportNoteWithHide(trackId4, adsInfo2, position4 + 1, feedBackType5, channelId4, channelName4, id3, isVideoNote2, userId5, id4, true);
                            }
                            // The dialog closes only once both the unfollow and the dislike request have succeeded.
                            if (UnFollowAuthorController.access$isUnfollowSuccess$p(UnFollowAuthorController.this) && UnFollowAuthorController.access$isDislikeSuccess$p(UnFollowAuthorController.this) && ((Dialog) UnFollowAuthorController.this.getDialog()).isShowing()) {
                                ((AppCompatDialog) UnFollowAuthorController.this.getDialog()).dismiss();
                            }
                        }
                    }
                    // The unfollow request is scoped to this controller. Failures go to
                    // LogErrorFunction, which passes the throwable to MatrixLogger.logError and
                    // leaves unfollowSuccess false.
                    RxUtils.subscribeWithError(new UserNoteRemoteSource().unfollow(userId3), UnFollowAuthorController.this, new OnUnfollowResult(), new LogErrorFunction(MatrixLogger.INSTANCE));
                }
                UnFollowAuthorController controller = UnFollowAuthorController.this;
                // The dislike request is sent on every unfollow click, whether or not a user id
                // was present. It runs independently of the unfollow request, so either response
                // may arrive first.
                ObservableSubscribeProxy<ApiResult> as = ((Observable<ApiResult>) UnFollowAuthorController.access$requestDislike(controller, controller.getCommonFeedBackBean())).as(AutoDispose.<ApiResult>autoDisposable(UnFollowAuthorController.this));
                Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
                // Success callback for the dislike request of the unfollow path. Unlike the
                // follow-view callback, it only records success and shows no toast.
                final class OnUnfollowDislikeResult extends Lambda implements Function1 {
                    public OnUnfollowDislikeResult() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object result) {
                        invoke((ApiResult) result);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(ApiResult result) {
                        Intrinsics.checkParameterIsNotNull(result, "it");
                        UnFollowAuthorController.access$setDislikeSuccess$p(UnFollowAuthorController.this, true);
                        // The same combined check as in OnUnfollowResult, so whichever of the two
                        // responses arrives second is the one that closes the dialog. Example:
                        // dislike succeeds first with unfollowSuccess false, so nothing happens;
                        // the later unfollow success then sees both flags true and dismisses.
                        if (UnFollowAuthorController.access$isUnfollowSuccess$p(UnFollowAuthorController.this) && UnFollowAuthorController.access$isDislikeSuccess$p(UnFollowAuthorController.this) && ((Dialog) UnFollowAuthorController.this.getDialog()).isShowing()) {
                            ((AppCompatDialog) UnFollowAuthorController.this.getDialog()).dismiss();
                        }
                    }
                }
                RxUtils.subscribeScoped(as, new OnUnfollowDislikeResult());
            }
        }).map(new Function<Unit, AdsTrackParams>() {
            @Override
            public final AdsTrackParams apply(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return UnFollowAuthorController.this.getCommonFeedBackBean();
            }
        });
        io.reactivex.subjects.PublishSubject<AdsTrackParams> publishSubject2 = this.onFeedBackItemClickSubject;
        if (publishSubject2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onFeedBackItemClickSubject");
        }
        // Both streams feed one subject with the same object, so a subscriber cannot tell from the
        // value which button was pressed.
        unFollowClicks.subscribe(publishSubject2);
    }
}
