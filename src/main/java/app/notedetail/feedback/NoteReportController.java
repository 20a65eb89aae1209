/*
 * Drives the note-detail strip that shows the publish or edit time, the cooperating brands and a
 * dislike button. Holder updates arrive through handleAction and are rendered by the presenter.
 * Clicks and time impressions come back through the presenter's action subject into
 * onNoteReportActions, which opens either a feedback dialog or a dislike layer depending on a
 * feature flag. onAttach needs repository and callBackSubject already injected. It prefetches the
 * lists those dialogs show and listens on the callback subject to toast and record a removal
 * position. onActivityResult closes whichever dialog a successful result refers to.
 */
package app.notedetail.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.appcompat.app.AppCompatDialog;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.matrix.R;
import com.lorvodex.matrix.telmero.feedback.noteDetail.NoteDetailFeedbackDialog;
import com.lorvodex.matrix.minezo.entities.Brand;
import com.lorvodex.matrix.minezo.entities.MineZo;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.dislike.DislikeLayer;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import java.util.List;

import app.creator.config.FeatureFlags;
import app.notes.widgets.MatrixLogger;
import app.feed.tracking2.FeedTracker;
import app.notedetail.di.BaseDetailController;
import app.notedetail.events.ActionEvent;
import app.notedetail.events.NestedScroll;
import app.notedetail.events.NoteReportClick;
import app.core.notes.ui.detail.events.PublishTimeImpression;
import dislike.request.ConfirmFollowEventSource;
import dislike.request.DislikeRequestData;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

public final class NoteReportController extends BaseDetailController<NoteReportPresenter, NoteReportController, NoteReportRouter> {
    /**
     * Injected. It is passed to whichever dialog opens, so the dialog can signal a finished
     * dislike to the listener set up in onAttach.
     */
    public PublishSubject<Unit> callBackSubject;

    /**
     * Injected. It supplies the dislike and feedback lists that onAttach asks it to fetch and that
     * the click handler later reads.
     */
    public NoteDetailRepository repository;

    /**
     * Assigned only on the negative-feedback branch of a click; onDetach clears it.
     */
    public NoteDetailFeedbackDialog feedbackDialog;
    /**
     * Limits publish-time tracking to at most one attempt per controller instance; it is never
     * reset.
     */
    public boolean hasReported = false;

    /**
     * Assigned only when the negative-feedback flag is off; a successful result clears it.
     */
    public DislikeLayer dislikeLayer = null;

    /**
     * Holds the last holder given to updateHolder. While it is null, click events are ignored and
     * an impression event tracks nothing.
     */
    public DetailNoteFeedHolder noteFeedHolder = null;

    static {
        new Companion();
    }

    /**
     * Stores the holder before rendering, so later clicks and impressions refer to the same note
     * that is shown.
     */
    public final void updateHolder(DetailNoteFeedHolder noteFeedHolder) {
        this.noteFeedHolder = noteFeedHolder;
        renderTimeAndCooperation(noteFeedHolder);
        renderNoteFeed(noteFeedHolder);
    }

    public final void renderTimeAndCooperation(DetailNoteFeedHolder noteFeedHolder) {
        List<Brand> brandList = noteFeedHolder.getNoteFeed().getCooperateBinds();

        SpannableStringBuilder text;
        // A non-blank edit-time string wins and gets the "编辑于 " prefix; otherwise the publish-time
        // string is used unchanged.
        if (!StringsKt.isBlank(noteFeedHolder.getNoteFeed().getPreParsedLastUpdateTimeStr())) {
            SpannableStringBuilder tmp = new SpannableStringBuilder("编辑于 ");
            text = tmp.append(noteFeedHolder.getNoteFeed().getPreParsedLastUpdateTimeStr());
        } else {
            text = new SpannableStringBuilder(noteFeedHolder.getNoteFeed().getPreParsedTimeStr());
        }

        // A null or empty brand list leaves only the time text, with no brand suffix.
        if (brandList != null && !brandList.isEmpty()) {
            text.append(" · 与 ");
            int size = brandList.size();

            int index = 0;
            for (Object item : brandList) {
                // Index guard: throws if the running counter has wrapped past the int range into
                // negatives.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                Brand brand = (Brand) item;
                String post = "";
                // Every brand except the last gets "、" appended. With size 3, indexes 0 and 1 get
                // the separator and index 2 does not.
                if (index >= 0 && index < size - 1) {
                    post = "、";
                }

                String target = '@' + brand.getName() + post;
                final SpannableString brandText = new SpannableString(target);
                // The span covers "@name" plus its separator, so the separator is clickable too;
                // EXCLUSIVE_EXCLUSIVE keeps text appended afterwards outside the span.
                brandText.setSpan(new BrandClickSpan(brand, this, size, text), 0, brandText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.append((CharSequence) brandText);
                ++index;
            }

            text.append(" 品牌合作");
        }

        getPresenter().showTimeAndCooperation(text);
    }

    public final void renderNoteFeed(final DetailNoteFeedHolder noteFeedHolder) {
        // Re-binds the report button for the new holder on each update.
        getPresenter().bindReportClick(noteFeedHolder);
    }

    public final void refreshPresenter() {
        // Runs on nested scroll, so the presenter re-checks whether the time line is now fully
        // visible and may emit an impression.
        getPresenter().onTimeAndCooperationVisible();
    }

    @Override
    public void handleAction(Object action) {
        // Base handling runs first. After it, ActionEvent re-renders with its holder, NestedScroll
        // re-checks visibility, and other actions get no further handling here.
        Intrinsics.checkParameterIsNotNull(action, "action");
        super.handleAction(action);
        if (action instanceof ActionEvent) {
            updateHolder(((ActionEvent) action).getHolder());
        } else if (action instanceof NestedScroll) {
            refreshPresenter();
        }

    }

    /**
     * Receives the presenter's events through the function reference subscribed in onAttach.
     */
    public final void onNoteReportActions(Object o) {
        DetailNoteFeedHolder holder;
        if (o instanceof NoteReportClick) {
            holder = noteFeedHolder;
            if (holder != null) {
                // The flag picks the feedback dialog or the dislike layer. Both get the same
                // request data, callback subject and follow-confirm source built from the note
                // arguments.
                if (FeatureFlags.INSTANCE.isNegativeFeedback()) {
                    XhsActivity xhsActivity = getActivity();
                    NoteDetailRepository temp = repository;
                    // Lateinit check: throws UninitializedPropertyAccessException if injection
                    // never set the repository.
                    if (temp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repository");
                    }

                    // Reads the feedback list that onAttach asked the repository to fetch.
                    List list = temp.getFeedbackDataList();
                    // Lateinit check: the dialog needs the injected subject to report a completed
                    // dislike.
                    if (callBackSubject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callBackSubject");
                    }
                    // getBaseNoteFeed() is cast to MineZo, so a holder that holds a different
                    // feed type throws ClassCastException here.
                    feedbackDialog = new NoteDetailFeedbackDialog(
                            xhsActivity,
                            list,
                            new DislikeRequestData(getArguments().getNoteId(),
                                    ((MineZo) holder.getBaseNoteFeed()).getTrackId(),
                                    "note_detail",
                                    getArguments().getSourceId(),
                                    "note_detail"),
                            callBackSubject,
                            new ConfirmFollowEventSource(getArguments().getNoteItemBean(),
                                    0,
                                    getArguments().getNoteId(),
                                    false),
                            holder.getNoteFeed().getUser());
                    // The dialog is shown through the field, so onActivityResult can later dismiss
                    // this same instance.
                    XhsBottomSheetDialog xhsBottomSheetDialog = feedbackDialog;
                    if (xhsBottomSheetDialog != null) {
                        xhsBottomSheetDialog.show();
                    }
                } else {
                    XhsActivity xhsActivity = getActivity();
                    NoteDetailRepository temp = repository;
                    if (temp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repository");
                    }

                    // Reads the dislike list whose fetch onAttach started.
                    List list = temp.getDislikeDataList();
                    if (callBackSubject == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callBackSubject");
                    }
                    dislikeLayer = new DislikeLayer(
                            xhsActivity,
                            list,
                            new DislikeRequestData(getArguments().getNoteId(),
                                    ((MineZo) holder.getBaseNoteFeed()).getTrackId(),
                                    "note_detail",
                                    getArguments().getSourceId(),
                                    "note_detail"),
                            callBackSubject,
                            new ConfirmFollowEventSource(getArguments().getNoteItemBean(),
                                    0,
                                    getArguments().getNoteId(),
                                    false));
                    // The layer is kept in the field so that a later successful result can dismiss
                    // it and then clear it.
                    DislikeLayer dislikeLayer = this.dislikeLayer;
                    if (dislikeLayer != null) {
                        dislikeLayer.show();
                    }
                }
            }
        } else {
            // Only the first impression while hasReported is false is tracked. The flag is set
            // even when the holder is still null, so an impression that arrives before the first
            // update uses up the single tracking attempt.
            if (o instanceof PublishTimeImpression) {
                if (!hasReported) {
                    hasReported = true;
                    holder = noteFeedHolder;
                    if (holder != null) {
                        FeedTracker.INSTANCE.trackNoteSimple(getArguments().getNoteId(),
                                holder.getNoteFeed(),
                                ((MineZo) holder.getBaseNoteFeed()).getTrackId(),
                                0,
                                getArguments().getSourceId());
                    }
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 123:
                    // Null data or a missing "is_Success" extra counts as failure and leaves the
                    // open dialog showing.
                    boolean isSuccess = data != null && data.getBooleanExtra("is_Success", false);
                    if (isSuccess) {
                        // Dismisses the dialog that matches the current flag. Only the dislike
                        // layer reference is cleared here; onDetach clears the feedback dialog
                        // field.
                        if (FeatureFlags.INSTANCE.isNegativeFeedback()) {
                            AppCompatDialog feedbackDialog = this.feedbackDialog;
                            if (feedbackDialog != null) {
                                feedbackDialog.dismiss();
                            }
                        } else {
                            DislikeLayer dislikeLayer = this.dislikeLayer;
                            if (dislikeLayer != null) {
                                dislikeLayer.dismiss();
                            }

                            this.dislikeLayer = null;
                        }
                    }
                    break;
                case 1024:
                    // Copies the position from the activity's launch intent into state held on the
                    // base controller's companion, defaulting to -1 when the extra is absent.
                    BaseDetailController.Companion.setRemoveItemPosition(getActivity().getIntent().getIntExtra("need_remove_item_position", -1));
                    break;
                default:
            }
        }
    }

    @Override
    public void onAttach(Bundle savedViewState) {
        super.onAttach(savedViewState);
        // Function reference to onNoteReportActions, bound to this controller
        final class NoteReportActionsReference extends FunctionReference implements Function1 {
            NoteReportActionsReference(NoteReportController controller) {
                super(1, controller);
            }

            /**
             * Wraps onNoteReportActions for RxUtils. The typed handleActions rejects a null event
             * before delegating to the controller captured as the receiver.
             */
            public Object invoke(Object action) {
                this.handleActions(action);
                return Unit.INSTANCE;
            }

            public final void handleActions(Object p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((NoteReportController) this.receiver).onNoteReportActions(p1);
            }

            public final String getName() {
                return "onNoteReportActions";
            }

            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(NoteReportController.class);
            }

            public final String getSignature() {
                return "onNoteReportActions(Ljava/lang/Object;)V";
            }
        }
        // Subscribes presenter events with this controller as the scope provider, so clicks and
        // impressions reach onNoteReportActions.
        RxUtils.subscribeWithScope(getPresenter().getActionSubject(), (ScopeProvider) this, (Function1) new NoteReportActionsReference(this));
        // Sets the button's dislike label and icon before any holder has arrived.
        getPresenter().showDislikeButton();

        NoteDetailRepository temp = repository;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
        }

        // Starts the dislike-list fetch for this note, source and ad track id. AutoDispose ties it
        // to this controller; results are ignored and errors are only logged.
        Object dislikeListProxy = temp.fetchDislikeList(getArguments().getNoteId(),
                getArguments().getSourceParam(),
                getArguments().getAdsTrackId())
                .as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(dislikeListProxy,
                "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) dislikeListProxy).subscribe((Consumer) IgnoreConsumer.INSTANCE,
                (Consumer) new LambdaConsumer(new LogErrorFunction(MatrixLogger.INSTANCE)));
        // The feedback list is fetched only when the flag is on, matching the dialog that a click
        // opens in that case.
        if (FeatureFlags.INSTANCE.isNegativeFeedback()) {
            NoteDetailRepository temp2 = repository;
            if (temp2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
            }

            Object feedbackListProxy = temp2.fetchFeedbackList(getArguments().getNoteId(),
                    getArguments().getSourceParam(),
                    getArguments().getAdsTrackId())
                    .as(AutoDispose.autoDisposable(this));
            Intrinsics.checkExpressionValueIsNotNull(feedbackListProxy,
                    "this.`as`(AutoDispose.autoDisposable(provider))");
            ((ObservableSubscribeProxy) feedbackListProxy).subscribe((Consumer) IgnoreResultConsumer.INSTANCE,
                    (Consumer) new LambdaConsumer(new LogErrorCallback(MatrixLogger.INSTANCE)));
        }

        // Lateinit check: the listener below needs the same subject that the dialogs receive.
        PublishSubject<Unit> temp3 = callBackSubject;
        if (temp3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callBackSubject");
        }

        // Listens for the signal the dialogs emit on the shared subject. Each emission shows the
        // dislike-feedback toast and records the removal position from the launch intent.
        Object callBackProxy = temp3.as(AutoDispose.autoDisposable(this));
        Intrinsics.checkExpressionValueIsNotNull(callBackProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
        RxUtils.subscribeSafely((ObservableSubscribeProxy) callBackProxy,
                (Function1) (new Function1() {
                    public final void invoke(Unit it) {
                        ToastUtils.showToast(getActivity().getString(R.string.matrix_common_dislike_feed_back));
                        BaseDetailController.Companion.setRemoveItemPosition(getActivity().getIntent().getIntExtra("need_remove_item_position", -1));
                    }

                    public Object invoke(Object it) {
                        this.invoke((Unit) it);
                        return Unit.INSTANCE;
                    }
                }));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the feedback dialog reference on detach; the dislike layer field is not touched
        // here.
        this.feedbackDialog = null;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
