/*
 * Controller for one text-evidence input. On attach it binds the injected ReportTextInputData to
 * the presenter. It then sends every input change, as a ReportTextItem carrying the evidence type,
 * into the injected PublishSubject. Both fields are filled by injection and must be set before
 * onAttach, because reading either while null throws UninitializedPropertyAccessException.
 */
package matrix.report.evidence;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.Controller;

public final class TextInputController extends Controller<ReportInputViewHolder, TextInputController, TextInputLinker> {
    public ReportTextInputData textEvidence;
    public io.reactivex.subjects.PublishSubject<Object> textSubject;

    /**
     * Throws instead of returning null, so callers such as TextChangeConsumer can rely on getting
     * a value.
     */
    public final ReportTextInputData getTextEvidence() {
        ReportTextInputData reportTextInputData = this.textEvidence;
        if (reportTextInputData != null) {
            return reportTextInputData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textEvidence");
        throw null;
    }

    @Override
    public void onAttach(Bundle bundle) {
        super.onAttach(bundle);
        ReportInputViewHolder presenter = getPresenter();
        ReportTextInputData reportTextInputData = this.textEvidence;
        if (reportTextInputData != null) {
            presenter.bind(reportTextInputData);
            // each text change updates the limit counter and is forwarded as a typed text item
            Observable textItems = presenter.inputChanges().doOnNext(new TextChangeConsumer(presenter, this)).map(new Function() {
                public final ReportTextItem apply(CharSequence sequence) {
                    Intrinsics.checkParameterIsNotNull(sequence, "it");
                    // The type is re-read on every change, and the content is the emitted sequence
                    // converted to a String.
                    return new ReportTextItem(TextInputController.this.getTextEvidence().getType(), sequence.toString());
                }

                @Override
                public Object apply(Object value) {
                    return apply((CharSequence) value);
                }
            });
            io.reactivex.subjects.PublishSubject<Object> subject = this.textSubject;
            if (subject != null) {
                // Subscribing the subject as an Observer forwards items, errors and completion
                // from the input stream to it.
                textItems.subscribe(subject);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textSubject");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textEvidence");
            throw null;
        }
    }
}
