/*
 * Fills the author cover and name, then wires the presenter's two click streams. An unfollow click
 * reports a dismiss event and sends an unfollow request and a dislike request side by side. The
 * disliked and unfollowed flags track these two requests, and they decide when the dialog closes.
 * A follow click reports a block event, sends only the dislike request and closes the dialog once
 * it succeeds. Each click is also mapped to Unit and pushed into the injected callBackSubject.
 * Dependencies arrive through public fields set by the members injector. Their getters throw
 * UninitializedPropertyAccessException while a field is null, so injection must come before
 * onAttach.
 */
package app.matrix.confirmfollowauthor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.MultiItemBean;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.NoteDetailService;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import com.lorvodex.matrix.v2.base.MatrixDialog;

import app.bean.ApiResult;

import app.event.dsl.ReportActions;

import com.app.entities.events.FollowEvent;

import app.core.user.UserNoteRemoteSource;

import app.lib.logging.core.Logger;

import app.util.bus.EventBus;

import app.core.utils.rx.RxUtils;

import app.core.widgets.toast.ToastUtils;

import dislike.request.ConfirmFollowEventSource;

import dislike.request.DislikeRequestData;

import feedback.type.FeedbackPageType;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.Controller;

public final class ConfirmFollowAuthorController extends Controller<ConfirmFollowAuthorPresenter, ConfirmFollowAuthorController, ConfirmFollowAuthorRouter> {
    public AppCompatActivity activity;
    /**
     * Receives one Unit for every follow or unfollow click, because onAttach subscribes both click
     * streams straight into it.
     */
    public PublishSubject<Unit> callBackSubject;
    public MatrixDialog dialog;
    public DislikeBean dislikeBean;
    /**
     * disliked and unfollowed start false and are only set to true, each in the success callback
     * of its own request. Nothing in this class resets them.
     */
    public boolean disliked;
    public NoteDetailService service;
    /**
     * Supplies the note id, track id, source and category for the dislike request, and the note
     * and track ids for every report.
     */
    public DislikeRequestData requestData;
    /**
     * Says whether the note is an ad, and holds the item, its position and the source page that
     * the reports use.
     */
    public ConfirmFollowEventSource trackData;
    public BaseUserBean userInfo;
    /**
     * Set only by the unfollow success callback. The unfollow path closes the dialog only when
     * this and disliked are both true.
     */
    public boolean unfollowed;

    /**
     * Builds the dislike request without subscribing to it. The caller's target id and feedback
     * type are combined with the fixed NOTE_DETAIL_NEW page type and four values from requestData.
     * If service or requestData is still null, it throws UninitializedPropertyAccessException
     * before any request is built.
     */
    public final Observable<ApiResult> requestDislikeRecommend(String targetId, String feedbackType) {
        Intrinsics.checkParameterIsNotNull(targetId, "targetId");
        Intrinsics.checkParameterIsNotNull(feedbackType, "feedbackType");
        NoteDetailService feedbackService = this.service;
        if (feedbackService != null) {
            String type = FeedbackPageType.NOTE_DETAIL_NEW.getType();
            DislikeRequestData dislikeRequestData = this.requestData;
            if (dislikeRequestData != null) {
                String noteId = dislikeRequestData.getNoteId();
                // requestData is read again for each value, and every read repeats the null check
                // with the same exception.
                DislikeRequestData dislikeRequestData2 = this.requestData;
                if (dislikeRequestData2 != null) {
                    String trackId = dislikeRequestData2.getTrackId();
                    DislikeRequestData dislikeRequestData3 = this.requestData;
                    if (dislikeRequestData3 != null) {
                        String source = dislikeRequestData3.getSource();
                        DislikeRequestData dislikeRequestData4 = this.requestData;
                        if (dislikeRequestData4 != null) {
                            return feedbackService.dislikeRecommend(targetId, type, noteId, trackId, feedbackType, source, dislikeRequestData4.getCategory());
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("requestData");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("requestData");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("requestData");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("requestData");
            throw null;
        }
        // throw null is never reached, because the call above always throws; it only lets this
        // path end without a return.
        Intrinsics.throwUninitializedPropertyAccessException("service");
        throw null;
    }

    /**
     * Each getter returns its field or throws UninitializedPropertyAccessException naming it, so a
     * missing injection fails at first use with a clear name.
     */
    public final AppCompatActivity getActivity() {
        AppCompatActivity appCompatActivity = this.activity;
        if (appCompatActivity != null) {
            return appCompatActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }

    /**
     * The success callbacks check isShowing() before dismissing, so a dialog that is already
     * closed is not dismissed again.
     */
    public final MatrixDialog getDialog() {
        MatrixDialog matrixDialog = this.dialog;
        if (matrixDialog != null) {
            return matrixDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);
        // Cover and name come from the injected user, not from the note's item, and are set once
        // per attach.
        SimpleDraweeView authorCover = getPresenter().getAuthorCover();
        BaseUserBean baseUserBean = this.userInfo;
        if (baseUserBean != null) {
            authorCover.setImageURI(baseUserBean.getImage());
            TextView authorName = getPresenter().getAuthorName();
            // The shown name is a fixed leading character, then the nickname, then the matching closing character.
            StringBuilder sb = new StringBuilder();
            sb.append('\u300c');
            BaseUserBean baseUserBean2 = this.userInfo;
            if (baseUserBean2 != null) {
                sb.append(baseUserBean2.getNickname());
                sb.append('\u300d');
                authorName.setText(sb.toString());
                // doOnNext holds the whole unfollow flow. Nothing runs until this stream is
                // subscribed to callBackSubject below, and after that the flow runs again on each
                // click.
                Observable<Unit> unFollowSignal = getPresenter().getUnFollowClicks().doOnNext(new Consumer<Unit>() {
                    @Override // io.reactivex.functions.Consumer
                    public final void accept(Unit unit) {
                        // Ads report the dismiss event with the track data's source page and the
                        // injected user's id, and add the request source as a last argument. Other
                        // notes put the request source in the seventh slot and use the note
                        // author's id instead.
                        if (ConfirmFollowAuthorController.this.getTrackData().isAd()) {
                            // Positions are reported one-based, so an item at position 0 is sent
                            // as 1. The ad track id is null when the item has no adsInfo.
                            ReportActions.INSTANCE.dismissNoteFull(ConfirmFollowAuthorController.this.getRequestData().getTrackId(), ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo != null ? ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo.getTrackId() : null, ConfirmFollowAuthorController.this.getTrackData().getPosition() + 1, ConfirmFollowAuthorController.this.getRequestData().getNoteId(), ConfirmFollowAuthorController.this.getTrackData().isAd(), ConfirmFollowAuthorController.this.getUserInfo().isFollowed(), ConfirmFollowAuthorController.this.getTrackData().getSourcePage(), ConfirmFollowAuthorController.this.getUserInfo().getUserid(), ConfirmFollowAuthorController.this.getRequestData().getNoteId(), Intrinsics.areEqual(ConfirmFollowAuthorController.this.getTrackData().getItem().modelType, "live"), ConfirmFollowAuthorController.this.getDislikeBean().getType(), 1, ConfirmFollowAuthorController.this.getRequestData().getSource());
                        } else {
                            ReportActions.INSTANCE.dismissNoteDetailed(ConfirmFollowAuthorController.this.getRequestData().getTrackId(), ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo != null ? ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo.getTrackId() : null, ConfirmFollowAuthorController.this.getTrackData().getPosition() + 1, ConfirmFollowAuthorController.this.getRequestData().getNoteId(), ConfirmFollowAuthorController.this.getTrackData().isAd(), ConfirmFollowAuthorController.this.getUserInfo().isFollowed(), ConfirmFollowAuthorController.this.getRequestData().getSource(), ((MultiItemBean) ConfirmFollowAuthorController.this.getTrackData().getItem()).getUser().getUserid(), ConfirmFollowAuthorController.this.getRequestData().getNoteId(), Intrinsics.areEqual(ConfirmFollowAuthorController.this.getTrackData().getItem().modelType, "live"), ConfirmFollowAuthorController.this.getDislikeBean().getType(), 1);
                        }
                        // The unfollow targets the author of the note's item, which must be a
                        // MultiItemBean or the cast throws ClassCastException, even for ads.
                        // AutoDispose ties the request to this controller's scope, so its callback
                        // stops running once that scope ends.
                        Object as = new UserNoteRemoteSource().unfollow(((MultiItemBean) ConfirmFollowAuthorController.this.getTrackData().getItem()).getUser().getUserid()).as(AutoDispose.autoDisposable(ConfirmFollowAuthorController.this));
                        Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
                        RxUtils.subscribe((ObservableSubscribeProxy) as, new Function1<ApiResult, Unit>() {
                            @Override
                            public Unit invoke(ApiResult it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                ToastUtils.show(ConfirmFollowAuthorController.this.getActivity().getString(R.string.matrix_explore_cancel_follow_tips));
                                // Set before the report and the dismiss check below, so that check
                                // already counts this request's success.
                                ConfirmFollowAuthorController.this.unfollowed = true;
                                Logger.log("ConfirmIsFollowAuthorController userid: ", ((MultiItemBean) ConfirmFollowAuthorController.this.getTrackData().getItem()).getUser().getUserid());
                                EventBus.INSTANCE.post(new FollowEvent(((MultiItemBean) ConfirmFollowAuthorController.this.getTrackData().getItem()).getUser().getUserid(), false));
                                if (ConfirmFollowAuthorController.this.getTrackData().isAd()) {
                                    // The unfollow_api report has no form with a trailing source, so the ad's page goes in the source slot.
                                    ReportActions.INSTANCE.reportNoteDetailed(ConfirmFollowAuthorController.this.getRequestData().getTrackId(), ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo != null ? ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo.getTrackId() : null, ConfirmFollowAuthorController.this.getTrackData().getPosition() + 1, ConfirmFollowAuthorController.this.getRequestData().getNoteId(), ConfirmFollowAuthorController.this.getTrackData().isAd(), ConfirmFollowAuthorController.this.getUserInfo().isFollowed(), ConfirmFollowAuthorController.this.getTrackData().getSourcePage(), ConfirmFollowAuthorController.this.getUserInfo().getUserid(), ConfirmFollowAuthorController.this.getRequestData().getNoteId(), Intrinsics.areEqual(ConfirmFollowAuthorController.this.getTrackData().getItem().modelType, "live"), ConfirmFollowAuthorController.this.getDislikeBean().getType(), 1);
                                } else {
                                    ReportActions.INSTANCE.reportNoteDetailed(ConfirmFollowAuthorController.this.getRequestData().getTrackId(), ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo != null ? ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo.getTrackId() : null, ConfirmFollowAuthorController.this.getTrackData().getPosition() + 1, ConfirmFollowAuthorController.this.getRequestData().getNoteId(), ConfirmFollowAuthorController.this.getTrackData().isAd(), ConfirmFollowAuthorController.this.getUserInfo().isFollowed(), ConfirmFollowAuthorController.this.getRequestData().getSource(), ((MultiItemBean) ConfirmFollowAuthorController.this.getTrackData().getItem()).getUser().getUserid(), ConfirmFollowAuthorController.this.getRequestData().getNoteId(), Intrinsics.areEqual(ConfirmFollowAuthorController.this.getTrackData().getItem().modelType, "live"), ConfirmFollowAuthorController.this.getDislikeBean().getType(), 1);
                                }
                                // The dialog closes only once both the unfollow and the dislike request have succeeded.
                                if (ConfirmFollowAuthorController.this.disliked && ConfirmFollowAuthorController.this.unfollowed && ConfirmFollowAuthorController.this.getDialog().isShowing()) {
                                    ConfirmFollowAuthorController.this.getDialog().dismiss();
                                }
                                return Unit.INSTANCE;
                            }
                        });
                        // The dislike request starts right after the unfollow request and does not
                        // wait for it. The two run at the same time and may finish in either
                        // order.
                        ConfirmFollowAuthorController confirmFollowAuthorController = ConfirmFollowAuthorController.this;
                        Object as2 = confirmFollowAuthorController.requestDislikeRecommend(confirmFollowAuthorController.getDislikeBean().getTargetId(), ConfirmFollowAuthorController.this.getDislikeBean().getType()).as(AutoDispose.autoDisposable(ConfirmFollowAuthorController.this));
                        Intrinsics.checkExpressionValueIsNotNull(as2, "this.`as`(AutoDispose.autoDisposable(provider))");
                        RxUtils.subscribe((ObservableSubscribeProxy) as2, new Function1<ApiResult, Unit>() {
                            @Override
                            public Unit invoke(ApiResult it) {
                                Intrinsics.checkParameterIsNotNull(it, "it");
                                // Whichever request succeeds second sees both flags true and
                                // closes the dialog; the first to succeed leaves it open.
                                ConfirmFollowAuthorController.this.disliked = true;
                                if (ConfirmFollowAuthorController.this.disliked && ConfirmFollowAuthorController.this.unfollowed && ConfirmFollowAuthorController.this.getDialog().isShowing()) {
                                    ConfirmFollowAuthorController.this.getDialog().dismiss();
                                }
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }).map(FollowResultMapper.INSTANCE);
                PublishSubject<Unit> publishSubject = this.callBackSubject;
                if (publishSubject != null) {
                    // Each click becomes Unit and goes to callBackSubject. The subject is passed
                    // as the observer, so a completion or error of the click stream reaches it
                    // too.
                    unFollowSignal.subscribe(publishSubject);
                    // The follow-click flow sends only the dislike request. It makes no unfollow
                    // call and leaves both flags unchanged.
                    Observable<Unit> followSignal = getPresenter().getFollowClicks().doOnNext(new Consumer<Unit>() {
                        @Override // io.reactivex.functions.Consumer
                        public final void accept(Unit unit) {
                            if (ConfirmFollowAuthorController.this.getTrackData().isAd()) {
                                // Same argument layout as the dismiss reports: ads use the source
                                // page and append the request source, other notes put the request
                                // source in the seventh slot. Unlike the dismiss reports, both
                                // branches here report the injected user's id.
                                ReportActions.INSTANCE.blockNoteFull(ConfirmFollowAuthorController.this.getRequestData().getTrackId(), ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo != null ? ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo.getTrackId() : null, ConfirmFollowAuthorController.this.getTrackData().getPosition() + 1, ConfirmFollowAuthorController.this.getRequestData().getNoteId(), ConfirmFollowAuthorController.this.getTrackData().isAd(), ConfirmFollowAuthorController.this.getUserInfo().isFollowed(), ConfirmFollowAuthorController.this.getTrackData().getSourcePage(), ConfirmFollowAuthorController.this.getUserInfo().getUserid(), ConfirmFollowAuthorController.this.getRequestData().getNoteId(), Intrinsics.areEqual(ConfirmFollowAuthorController.this.getTrackData().getItem().modelType, "live"), ConfirmFollowAuthorController.this.getDislikeBean().getType(), 1, ConfirmFollowAuthorController.this.getRequestData().getSource());
                            } else {
                                ReportActions.INSTANCE.blockNoteDetailed(ConfirmFollowAuthorController.this.getRequestData().getTrackId(), ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo != null ? ConfirmFollowAuthorController.this.getTrackData().getItem().adsInfo.getTrackId() : null, ConfirmFollowAuthorController.this.getTrackData().getPosition() + 1, ConfirmFollowAuthorController.this.getRequestData().getNoteId(), ConfirmFollowAuthorController.this.getTrackData().isAd(), ConfirmFollowAuthorController.this.getUserInfo().isFollowed(), ConfirmFollowAuthorController.this.getRequestData().getSource(), ConfirmFollowAuthorController.this.getUserInfo().getUserid(), ConfirmFollowAuthorController.this.getRequestData().getNoteId(), Intrinsics.areEqual(ConfirmFollowAuthorController.this.getTrackData().getItem().modelType, "live"), ConfirmFollowAuthorController.this.getDislikeBean().getType(), 1);
                            }
                            ConfirmFollowAuthorController confirmFollowAuthorController = ConfirmFollowAuthorController.this;
                            Object as = confirmFollowAuthorController.requestDislikeRecommend(confirmFollowAuthorController.getDislikeBean().getTargetId(), ConfirmFollowAuthorController.this.getDislikeBean().getType()).as(AutoDispose.autoDisposable(ConfirmFollowAuthorController.this));
                            Intrinsics.checkExpressionValueIsNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
                            RxUtils.subscribe((ObservableSubscribeProxy) as, new Function1<ApiResult, Unit>() {
                                @Override
                                public Unit invoke(ApiResult it) {
                                    Intrinsics.checkParameterIsNotNull(it, "it");
                                    // Closes on the dislike success alone, without checking the
                                    // flags, because this path makes no unfollow request.
                                    if (ConfirmFollowAuthorController.this.getDialog().isShowing()) {
                                        ConfirmFollowAuthorController.this.getDialog().dismiss();
                                    }
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }).map(CancelResultMapper.INSTANCE);
                    PublishSubject<Unit> publishSubject2 = this.callBackSubject;
                    if (publishSubject2 != null) {
                        // Both click streams now feed the same subject, so a subscriber cannot
                        // tell from the Unit alone which button was pressed.
                        followSignal.subscribe(publishSubject2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("callBackSubject");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callBackSubject");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("userInfo");
            throw null;
        }
    }

    public final DislikeBean getDislikeBean() {
        DislikeBean bean = this.dislikeBean;
        if (bean != null) {
            return bean;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dislikeBean");
        throw null;
    }

    public final DislikeRequestData getRequestData() {
        DislikeRequestData dislikeRequestData = this.requestData;
        if (dislikeRequestData != null) {
            return dislikeRequestData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("requestData");
        throw null;
    }

    public final ConfirmFollowEventSource getTrackData() {
        ConfirmFollowEventSource confirmFollowEventSource = this.trackData;
        if (confirmFollowEventSource != null) {
            return confirmFollowEventSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackData");
        throw null;
    }

    public final BaseUserBean getUserInfo() {
        BaseUserBean baseUserBean = this.userInfo;
        if (baseUserBean != null) {
            return baseUserBean;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userInfo");
        throw null;
    }
}
