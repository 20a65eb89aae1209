/*
 * Carries the chosen NoteReportType, which is never null because the constructor rejects null;
 * onItemClick publishes it on the parent's selection subject.
 */
package app.report.select;

import app.bean.NoteReportType;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTypeEvent {
    public final NoteReportType reportType;

    public ReportTypeEvent(NoteReportType reportType) {
        Intrinsics.checkParameterIsNotNull(reportType, "reportType");
        this.reportType = reportType;
    }

    public final NoteReportType getReportType() {
        return this.reportType;
    }
}
