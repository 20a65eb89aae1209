/*
 * Immutable pair of an evidence type and the text entered for it. One is built for each input
 * change, and the constructor rejects null for either field.
 */
package matrix.report.evidence;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTextItem {
    public final String content;
    public final String type;

    public ReportTextItem(String type, String content) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.type = type;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getType() {
        return this.type;
    }
}
