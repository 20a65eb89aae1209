/*
 * Links the report view, its controller and the component that injected it. The constructor checks
 * that all three are non-null, but only after handing them to the base linker.
 */
package app.notedetail.feedback;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.report.NoteReportView;

import lorvodex.lifecycle.linker.ViewLinker;
import app.notedetail.feedback.ReportBuilder.ReportComponent;

import kotlin.jvm.internal.Intrinsics;

public final class NoteReportRouter extends ViewLinker<NoteReportView, NoteReportController, NoteReportRouter, ReportComponent> {
  public NoteReportRouter(NoteReportView view, NoteReportController controller, ReportComponent component) {
    super(view, controller, component);
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(controller, "controller");
    Intrinsics.checkParameterIsNotNull(component, "component");
  }
}
