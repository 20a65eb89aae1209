/*
 * Static injection helpers that assign TextInputController's textEvidence and textSubject fields.
 * Both must be set before onAttach, which throws if either is still null.
 */
package matrix.report.evidence;

import dagger.MembersInjector;

public final class TextControllerInjector {
    public static void setTextEvidence(TextInputController textInputController, ReportTextInputData reportTextInputData) {
        textInputController.textEvidence = reportTextInputData;
    }

    public static void setTextSubject(TextInputController textInputController, io.reactivex.subjects.PublishSubject<Object> subject) {
        textInputController.textSubject = subject;
    }
}
