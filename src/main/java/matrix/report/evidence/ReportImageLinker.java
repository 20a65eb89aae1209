/*
 * Linker that ties the image-report RelativeLayout to InfringementEvidenceController and
 * InfringementEvidenceComponent by forwarding all three to ViewLinker.
 */
package matrix.report.evidence;

import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;

public final class ReportImageLinker extends ViewLinker<RelativeLayout, InfringementEvidenceController, ReportImageLinker, InfringementEvidenceBuilder.InfringementEvidenceComponent> {
    public ReportImageLinker(RelativeLayout relativeLayout, InfringementEvidenceController infringementEvidenceController, InfringementEvidenceBuilder.InfringementEvidenceComponent infringementEvidenceComponent) {
        super(relativeLayout, infringementEvidenceController, infringementEvidenceComponent);
        // These null checks run after super() because Java requires that call first, so the base
        // class receives the arguments before they are validated.
        Intrinsics.checkParameterIsNotNull(relativeLayout, "view");
        Intrinsics.checkParameterIsNotNull(infringementEvidenceController, "controller");
        Intrinsics.checkParameterIsNotNull(infringementEvidenceComponent, "component");
    }
}
