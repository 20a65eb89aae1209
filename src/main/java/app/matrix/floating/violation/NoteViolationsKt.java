/*
 * Reports whether a note is flagged. The result is true only when the note has illegal info with a
 * non-zero status.
 */
package app.matrix.floating.violation;

import com.lorvodex.entities.IllegalInfo;
import com.lorvodex.entities.NoteItemBean;

import kotlin.jvm.internal.Intrinsics;

public final class NoteViolationsKt {
    public static final boolean isViolations(NoteItemBean $this$isViolations) {
        Intrinsics.checkParameterIsNotNull($this$isViolations, "$this$isViolations");
        IllegalInfo illegalInfo = $this$isViolations.illegalInfo;
        // A missing illegalInfo counts as no violation. For example, status 0 gives false and
        // status 1 gives true.
        return illegalInfo != null && illegalInfo.getStatus() != 0;
    }
}
