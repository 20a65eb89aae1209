/*
 * Static injection helper that writes the given activity into an InfringementEvidenceController's
 * activity field, with no null checks.
 */
package matrix.report.evidence;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.MembersInjector;

public final class ControllerMembersInjector {
    public static void setActivity(InfringementEvidenceController infringementEvidenceController, XhsActivity xhsActivity) {
        infringementEvidenceController.activity = xhsActivity;
    }
}
