/*
 * Linker that ties the text-input RelativeLayout to TextInputController and TextEvidenceComponent
 * by forwarding all three to ViewLinker.
 */
package matrix.report.evidence;

import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import lorvodex.lifecycle.linker.ViewLinker;

public final class TextInputLinker extends ViewLinker<RelativeLayout, TextInputController, TextInputLinker, TextEvidenceBuilder.TextEvidenceComponent> {
    public TextInputLinker(RelativeLayout relativeLayout, TextInputController textInputController, TextEvidenceBuilder.TextEvidenceComponent textEvidenceComponent) {
        super(relativeLayout, textInputController, textEvidenceComponent);
        // The null checks follow super() because Java requires that call first, so ViewLinker
        // receives the arguments before they are validated.
        Intrinsics.checkParameterIsNotNull(relativeLayout, "view");
        Intrinsics.checkParameterIsNotNull(textInputController, "controller");
        Intrinsics.checkParameterIsNotNull(textEvidenceComponent, "component");
    }
}
