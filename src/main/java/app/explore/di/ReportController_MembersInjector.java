/*
 * Static setters that write each injected dependency into ReportController's public fields:
 * activity, noteId, targetId, sourcePage, reportRepo and the two event subjects. They must all run
 * before the controller's onAttach, which subscribes to both subjects and passes the activity to
 * FinishActivityAction. reportData and reportParams are not injected; the controller manages them
 * itself.
 */
package app.explore.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.MembersInjector;
import io.reactivex.subjects.PublishSubject;

import report.upload.ReportRepo;

public final class ReportController_MembersInjector implements MembersInjector<ReportController> {

    public static void setSourcePage(ReportController instance, int param) {
        instance.sourcePage = param;
    }

    public static void setActivity(ReportController instance, XhsActivity param) {
        instance.activity = param;
    }

    public static void setNoteId(ReportController instance, String param) {
        instance.noteId = param;
    }

    public static void setReportRepo(ReportController instance, ReportRepo param) {
        instance.reportRepo = param;
    }

    public static void setEvidenceSubject(ReportController instance, PublishSubject<Object> param) {
        instance.evidenceSubject = param;
    }

    public static void setTargetId(ReportController instance, String param) {
        instance.targetId = param;
    }

    public static void setReportTypeSelectSubject(ReportController instance, PublishSubject<Object> param) {
        instance.reportTypeSelectSubject = param;
    }

    /**
     * Calling this alone leaves every field of the instance unchanged.
     */
    @Override
    public void injectMembers(ReportController instance) {
        // The fields are set through the static setters above.
    }
}
