/*
 * Drives the report screen: ReportView supplies back and submit clicks, and the child
 * ReportContentPresenter shows evidence forms. A type chosen on reportTypeSelectSubject resets the
 * collected params and rebuilds the forms. Evidence events on evidenceSubject fill reportParams by
 * content type and re-evaluate whether submit is enabled. Submitting builds a text description
 * from the params and uploads it through ReportRepo. Success shows a toast, sets RESULT_OK and
 * finishes; failure goes to ReportErrorHandler. The injected fields must be set before onAttach,
 * which subscribes to both subjects and uses the activity.
 */
package app.explore.di;

import android.app.Activity;
import android.os.Bundle;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.bean.ApiResult;
import app.bean.NoteReportType;
import lorvodex.lifecycle.linker.Controller;
import matrix.report.evidence.ImageEvidenceEvent;
import matrix.report.evidence.ReportTextItem;
import app.report.model.ReportContentType;
import app.report.model.ReportReason;
import report.upload.ReportRepo;
import app.report.select.ReportTypeEvent;
import app.event.dsl.ReportActions;
import app.core.utils.rx.RxUtils;
import app.core.widgets.toast.ToastUtils;

public final class ReportController extends Controller<ReportView, ReportController, ReportContentPresenter> {

    public XhsActivity activity;

    public String noteId;

    public String targetId;

    public PublishSubject<Object> reportTypeSelectSubject;

    public PublishSubject<Object> evidenceSubject;

    public int sourcePage;

    /**
     * Evidence collected from the child forms, keyed by content type string. A null value marks an
     * item left empty.
     */
    public final Map<String, Object> reportParams = new LinkedHashMap<>();

    /**
     * The type chosen in the selector. It is assigned only in bindReportData; until then, submit
     * stays disabled and submitReport returns without doing anything.
     */
    public NoteReportType reportData;

    public ReportRepo reportRepo;

    @Override
    public void onAttach(Bundle savedInstanceState) {
        super.onAttach(savedInstanceState);

        // Back icon clicks finish the activity through a reference bound to its finish method.
        RxUtils.subscribe(
                getPresenter().observeBackClicks(),
                this,
                new FinishActivityAction(getActivity()));

        RxUtils.subscribe(
                getPresenter().observeSubmitClicks(),
                this,
                click -> {
                    submitReport();
                    return Unit.INSTANCE;
                });

        RxUtils.subscribe(
                reportTypeSelectSubject,
                this,
                data -> {
                    // Events of any other class are ignored.
                    if (data instanceof ReportTypeEvent) {
                        bindReportData((ReportTypeEvent) data);
                    }
                    return Unit.INSTANCE;
                });

        RxUtils.subscribe(
                evidenceSubject,
                this,
                data -> {
                    // Empty text or an empty image list is stored as null rather than removed, so
                    // isRequiredFilled treats a cleared required item as unfilled again.
                    if (data instanceof ReportTextItem) {
                        reportParams.put(
                                ((ReportTextItem) data).getType(),
                                ((ReportTextItem) data).getContent().isEmpty() ?
                                        null :
                                        ((ReportTextItem) data).getContent()
                        );
                    } else if (data instanceof ImageEvidenceEvent) {
                        reportParams.put(
                                ((ImageEvidenceEvent) data).getType(),
                                ((ImageEvidenceEvent) data).getImageFiles().isEmpty() ?
                                        null :
                                        ((ImageEvidenceEvent) data).getImageFiles()
                        );
                    }
                    // Recomputed after every evidence event, so the button follows the current
                    // inputs.
                    getPresenter().setSubmitEnabled(isRequiredFilled());
                    return Unit.INSTANCE;
                }
        );

        // While reportData is unset this is false, so the button starts disabled.
        getPresenter().setSubmitEnabled(isReportTypeValid());
    }

    /**
     * Returns true only when the type is valid, its contents list is non-null, and no required
     * item lacks a non-null value in reportParams. Example: with a required text item and an
     * optional image, supplying only the image gives false.
     */
    public final boolean isRequiredFilled() {

        boolean isValid = isReportTypeValid();

        if (!isValid) {
            return false;
        }

        return reportData != null && reportData.getContents() != null && CollectionsKt.filter(reportData.getContents(), (content) -> content.isRequired() && reportParams.get(content.getType()) == null).isEmpty();
    }

    /**
     * OTHER_ILLEGAL counts as invalid, so choosing it hides the submit button in bindReportData.
     */
    public final boolean isReportTypeValid() {
        return reportData != null && !Intrinsics.areEqual(reportData.getType(), ReportReason.OTHER_ILLEGAL.getType());
    }

    public final void bindReportData(ReportTypeEvent data) {

        // reportParams is cleared here, so values from a previously chosen type are not carried
        // over to the new one.
        reportParams.clear();
        reportData = data.getReportType();

        // The child presenter may be absent; then only the params and the submit button state
        // change.
        ReportContentPresenter linker = getLinker();

        if (linker != null) {
            linker.updateContents(data.getReportType().getContents());
        }

        if (isReportTypeValid()) {
            getPresenter().setSubmitVisible(true);
            getPresenter().setSubmitEnabled(isRequiredFilled());
        } else {
            getPresenter().setSubmitVisible(false);
        }

        // The selection is passed to ReportActions with the reason resolved from the type string.
        ReportActions.INSTANCE.dismissNoteReason(
                noteId,
                targetId,
                sourcePage,
                ReportReason.Companion.valueOfByType(data.getReportType().getType())
        );
    }

    public final void submitReport() {

        NoteReportType reportType = reportData;

        if (reportType == null) {
            return;
        }

        ReportActions.INSTANCE.reportNoteReason(
                noteId,
                targetId,
                sourcePage,
                ReportReason.Companion.valueOfByType(reportType.getType())
        );

        // The description joins the "text" and "textArea" params with the type name. Example: text
        // "abc", no textArea and name "Spam" give " (abc) (Spam)".
        Object text = reportParams.get("text");

        String textStr = text == null ? "" : "(" + text + ")";
        if (textStr == null) {
            textStr = "";
        }

        Object textArea = reportParams.get("textArea");
        String textStr1 = textArea == null ? "" : "(" + textArea + ")";
        if (textStr1 == null) {
            textStr1 = "";
        }
        String content = textStr1 + ' ' + textStr + " (" + reportType.getName() + ')';


        // Images are looked up under the image evidence's type. A missing value, or one that is not a
        // List, is sent as an empty list.
        Object imagFiles = reportParams.get(ReportContentType.IMAGE.getType());
        List imagFileList = imagFiles instanceof List ? (List) imagFiles : null;

        if (imagFileList == null) {
            imagFileList = CollectionsKt.emptyList();
        }

        // The result is observed on the main thread because both handlers show toasts and the
        // success handler finishes the activity.
        RxUtils.subscribe(
                reportRepo.report(noteId, reportType.getType(), content, imagFileList)
                        .observeOn(AndroidSchedulers.mainThread()),
                this,
                new ReportSuccessHandler(),
                ReportErrorHandler.INSTANCE);
    }

    public final XhsActivity getActivity() {
        return activity;
    }

    /**
     * A non-static inner class, so it can reach the enclosing controller's activity. On success it
     * shows a toast, sets RESULT_OK for the caller and finishes.
     */
    class ReportSuccessHandler extends Lambda implements Function1 {

        ReportSuccessHandler() {
            super(1);
        }

        public Object invoke(Object value) {
            this.invoke((ApiResult) value);
            return Unit.INSTANCE;
        }

        public final void invoke(ApiResult it) {
            ToastUtils.showToast(R.string.matrix_report_success);
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }

    }

}
