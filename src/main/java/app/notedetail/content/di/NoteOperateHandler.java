/*
 * Reacts to an operate-menu choice for the note in a DetailNoteFeedHolder. Sticky and unsticky
 * choices only flip the note's local sticky flag. The not-like choice sends a feedback event. The
 * privacy choice asks the controller's repository to validate the operation, then on the main
 * thread either opens the privacy dialog through the controller or toasts the server message. Any
 * other string is ignored.
 */
package app.notedetail.content.di;

import com.lorvodex.matrix.notedetail.r10.entities.AdsInfo;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;

import feedback.types.NoteDetailType;
import app.notes.widgets.MatrixLogger;
import com.app.note.domain.mapper.FeedSourceMapper;
import note.feedback.NoteFeedbackTracker;
import app.core.operate.model.OperateResult;
import app.core.operate.share.data.mapper.OperateTypeMapper;
import app.core.widgets.toast.ToastUtils;
import app.core.utils.rx.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Handles an operation picked from the note's operate menu. */
public final class NoteOperateHandler extends Lambda implements Function1 {
    /**
     * The controller supplies the repository and the arguments, is handed to subscribeSafely, and
     * opens the privacy dialog.
     */
    public final NoteDetailFollowController controller;
    /**
     * Holds the note that every branch reads or changes.
     */
    public final DetailNoteFeedHolder holder;

    public NoteOperateHandler(DetailNoteFeedHolder detailNoteFeedHolder, NoteDetailFollowController noteDetailFollowController) {
        super(1);
        this.holder = detailNoteFeedHolder;
        this.controller = noteDetailFollowController;
    }

    /**
     * The switch first narrows by hashCode and each case then confirms with equals, so an
     * unrelated string that shares a hash falls through to a plain return.
     */
    public final void invoke(String operate) {
        Intrinsics.checkParameterIsNotNull(operate, "operate");
        switch (operate.hashCode()) {
            case -2101918425:
                if (operate.equals("TYPE_UNSTICKY")) {
                    // Only the in-memory note changes; no request is sent for unsticky here.
                    this.holder.getNoteFeed().setSticky(false);
                    return;
                }
                return;
            case 185977987:
                if (operate.equals("TYPE_OPERATE_NOT_LIKE")) {
                    NoteFeedbackTracker noteFeedbackTracker = NoteFeedbackTracker.INSTANCE;
                    String trackId = this.holder.getNoteFeed().getTrackId();
                    AdsInfo adsInfo = this.holder.getNoteFeed().getAdsInfo();
                    String adsId;
                    // Missing ads info and a null ads id both become an empty string, so the
                    // tracker never receives null for a note without ads.
                    if (adsInfo == null || (adsId = adsInfo.getAdsId()) == null) {
                        adsId = "";
                    }
                    // Reports the note id, the author id, and the source mapped from the
                    // controller's arguments, tagged with the note detail content type. The note
                    // itself is left unchanged.
                    noteFeedbackTracker.sendNoteFeedback(trackId, adsId, 0, 2, this.holder.getNoteFeed().getId(), this.holder.getNoteFeed().getUser().getUserid(), false, FeedSourceMapper.Companion.mapSource(this.controller.getArguments().getSource()), NoteDetailType.NOTE_DETAIL_CONTENT.getType());
                    return;
                }
                return;
            case 1003357027:
                if (operate.equals("TYPE_PRIVACY")) {
                    // OperateTypeMapper turns the operate string into the request type. Results
                    // are moved to the main thread because the handler opens a dialog or shows a
                    // toast.
                    Observable observable = this.controller.getRepository().operateValidate(this.holder.getNoteFeed().getId(), OperateTypeMapper.map(operate)).observeOn(AndroidSchedulers.mainThread());
                    Intrinsics.checkExpressionValueIsNotNull(observable, "repository.operateValida…dSchedulers.mainThread())");
                    // Action 1 opens the privacy options, action -1 shows the server's message.
                    final class PrivacyOperateResultHandler extends Lambda implements Function1 {
                        public PrivacyOperateResultHandler() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object obj) {
                            invoke((OperateResult) obj);
                            return Unit.INSTANCE;
                        }

                        /**
                         * The enclosing handler's controller and holder are captured here. Any
                         * action other than 1 or -1 does nothing.
                         */
                        public final void invoke(OperateResult result) {
                            if (result.getAction() == 1) {
                                NoteDetailFollowController.access$showPrivacyDialog(controller, holder.getNoteFeed());
                                return;
                            }
                            if (result.getAction() == -1) {
                                ToastUtils.showToast(result.getMsg().getContent());
                            }
                        }
                    }
                    // The result handler runs on success, and the logger-based function is passed
                    // as the error callback.
                    RxUtils.subscribeSafely(observable, this.controller, new PrivacyOperateResultHandler(), new LogErrorRefFunction(MatrixLogger.INSTANCE));
                    return;
                }
                return;
            case 1367008910:
                if (operate.equals("TYPE_STICKY")) {
                    // Like unsticky, this changes only the local note object.
                    this.holder.getNoteFeed().setSticky(true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
