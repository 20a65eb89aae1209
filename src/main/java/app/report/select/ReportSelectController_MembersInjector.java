/*
 * Static setters that write the controller's injected fields directly. The report select component
 * calls them during inject, after binding the presenter. Nothing here checks for null, so the
 * checks in the component and the factories are what keep these fields non-null.
 */
package app.report.select;

import android.content.Context;

import report.upload.ReportRepo;
import dagger.MembersInjector;

public final class ReportSelectController_MembersInjector {
    public static void setContext(ReportSelectController instance, Context context) {
        instance.context = context;
    }

    public static void setReportRepo(ReportSelectController instance, ReportRepo reportRepo) {
        instance.reportRepo = reportRepo;
    }

    public static void setEventEmitter(ReportSelectController instance, io.reactivex.subjects.PublishSubject<Object> eventEmitter) {
        instance.eventEmitter = eventEmitter;
    }

    public static void setReportTypeSelectSubject(ReportSelectController instance, io.reactivex.subjects.PublishSubject<Object> reportTypeSelectSubject) {
        instance.reportTypeSelectSubject = reportTypeSelectSubject;
    }
}
