/*
 * Pairs each report reason with the string used for it and a tracker ReportReasonType, and offers
 * a lookup from that string back to a constant through the static Companion. The lookup never
 * returns null, because strings with no match fall back to UNRECOGNIZED.
 */
package app.report.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import tracker.model.ReportReasonType;

public enum ReportReason implements tracker.model.ReportReason {
    ADS("ads", ReportReasonType.ADS),
    PLAGIARISM("plagiarism", ReportReasonType.PLAGIARISM),
    MALICE("malice", ReportReasonType.MALICE),
    PSEUDOSCIENCE("pseudoscience", ReportReasonType.PSEUDOSCIENCE),
    FAKE("fake", ReportReasonType.FAKE),
    PORN("porn", ReportReasonType.PORN),
    ILLEGAL("illegal", ReportReasonType.ILLEGAL),
    OTHER_ILLEGAL("other_illegal", ReportReasonType.OTHER_ILLEGAL),
    OTHER("other", ReportReasonType.OTHER),
    /**
     * UNRECOGNIZED has its own string like the others, so "unrecognized" finds it by a direct
     * match as well as by the fallback.
     */
    UNRECOGNIZED("unrecognized", ReportReasonType.UNRECOGNIZED);

    public final ReportReasonType reason;
    public final String type;

    /**
     * Single instance through which the string lookup is reached, as in
     * ReportReason.Companion.valueOfByType("fake").
     */
    public static final ReportReasonCompanion Companion = new ReportReasonCompanion(null);

    ReportReason(String type, ReportReasonType reason) {
        this.type = type;
        this.reason = reason;
    }

    public final ReportReasonType getReason() {
        return reason;
    }

    public final String getType() {
        return type;
    }

    public static final class ReportReasonCompanion {
        public ReportReasonCompanion() { }

        public /* synthetic */ ReportReasonCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Scans every constant and keeps those whose type equals the argument by case-sensitive
         * String equality. It returns the first match, or UNRECOGNIZED when the list is empty:
         * "fake" gives FAKE, while "Fake" or "spam" give UNRECOGNIZED. A null argument is rejected
         * with an exception before the scan.
         */
        public final ReportReason valueOfByType(String type) {
            Intrinsics.checkParameterIsNotNull(type, "type");

            ReportReason[] values = ReportReason.values();
            ArrayList result = new ArrayList();
            for (ReportReason element : values) {
                if (Intrinsics.areEqual((Object) element.getType(), (Object) type)) {
                    result.add(element);
                }
            }
            ReportReason item = (ReportReason) CollectionsKt.getOrNull(result,0);
            return (item != null) ? item : ReportReason.UNRECOGNIZED;
        }
    }
}
