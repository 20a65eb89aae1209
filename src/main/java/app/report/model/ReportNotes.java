/*
 * Gson fills noteReport from the report_note key; the list starts empty, and getNoteReport hands
 * out that same list rather than a copy.
 */
package app.report.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.bean.NoteReportType;

public final class ReportNotes {

    @SerializedName("report_note")
    public final ArrayList<NoteReportType> noteReport = new ArrayList<>();

    public final ArrayList<NoteReportType> getNoteReport() {
        return noteReport;
    }
}
