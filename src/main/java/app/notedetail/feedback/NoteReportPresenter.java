/*
 * Updates the report view and turns user input into events. It sets the clickable time-and-brand
 * text and shows the dislike button only on notes by other users. Button clicks and
 * full-visibility impressions go into one BehaviorSubject, which the controller subscribes to in
 * onAttach and handles in onNoteReportActions.
 */
package app.notedetail.feedback;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.notedetail.content.imagecontent.report.NoteReportView;

import app.core.account.AccountManager;
import lorvodex.lifecycle.linker.ViewPresenter;
import app.impression.ImpressionUtils;
import app.notedetail.events.NoteReportClick;
import app.core.notes.ui.detail.events.PublishTimeImpression;
import app.core.theme.color.ColorUtils;
import app.core.utils.rx.RxUtils;
import app.core.utils.view.ViewUtils;

import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 展示笔记发布时间、合作品牌和不喜欢按钮
 * */
public final class NoteReportPresenter extends ViewPresenter<NoteReportView> {
    /**
     * Holds the latest event for new subscribers: an event emitted before the controller
     * subscribes is still delivered once.
     */
    public final BehaviorSubject<Object> actionSubject;

    public final void showTimeAndCooperation(SpannableStringBuilder timeAndCooperationText) {
        Intrinsics.checkParameterIsNotNull(timeAndCooperationText, "timeAndCooperationText");
        TextView ti = getView().getTimeAndCooperationTV();
        // LinkMovementMethod lets taps on the text reach BrandClickSpan.onClick.
        ti.setMovementMethod(LinkMovementMethod.getInstance());
        ti.setText(timeAndCooperationText);
    }

    public final void bindReportClick(final DetailNoteFeedHolder noteFeedHolder) {
        Intrinsics.checkParameterIsNotNull(noteFeedHolder, "noteFeedHolder");
        // The button is visible only when the note author's id is not the signed-in account. The
        // block attaches click handling to the TextView.
        ViewUtils.bindVisibility(getView().getReportTV(), !AccountManager.INSTANCE.isSelf(noteFeedHolder.getNoteFeed().getUser().getId()), (Function1) (new Function1() {
            public final void invoke(TextView it) {
                Intrinsics.checkParameterIsNotNull(it, "$receiver");
                // Each click maps to a NoteReportClick carrying the note id and is pushed into the
                // action subject, where the controller opens the matching dialog.
                RxUtils.clicks$default(it, 0L, 1, null).map(new Function<Unit, NoteReportClick>() {
                    @Override
                    public NoteReportClick apply(Unit unit) {
                        Intrinsics.checkParameterIsNotNull(unit, "it");
                        return new NoteReportClick(noteFeedHolder.getNoteFeed().getId());
                    }
                }).subscribe(getActionSubject());
            }

            public Object invoke(Object view) {
                this.invoke((TextView) view);
                return Unit.INSTANCE;
            }
        }));
    }

    public final void onTimeAndCooperationVisible() {
        TextView view = getView().getTimeAndCooperationTV();
        Intrinsics.checkExpressionValueIsNotNull(view, "publishTimeTV");
        // Emits an impression only when the view is fully visible (threshold 1.0). The controller
        // tracks just the first one it gets.
        if (ImpressionUtils.isVisibleEnough$default(view, 1.0F, false, 2, null)) {
            actionSubject.onNext(new PublishTimeImpression());
        }

    }

    public final BehaviorSubject<Object> getActionSubject() {
        return actionSubject;
    }

    public final void showDislikeButton() {
        TextView view = getView().getReportTV();
        // The label is read through the view's own context, while the icon comes from ColorUtils.
        view.setText(view.getContext().getString(R.string.matrix_common_btn_dislike));
        view.setCompoundDrawablesWithIntrinsicBounds(ColorUtils.getDrawable(R.drawable.matrix_ic_dislike), null, null, null);
    }

    public NoteReportPresenter(NoteReportView view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Created once per presenter, so every event for this view flows through a single stream.
        BehaviorSubject<Object> create = BehaviorSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "BehaviorSubject.create<Any>()");
        this.actionSubject = create;
    }
}
