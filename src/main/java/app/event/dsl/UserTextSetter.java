/*
 * Writes three captured values onto an ImpressionBuilder: the user id as objectId, the text string
 * as relatedId and a ReportReason as reason. All three are set unconditionally, so nulls are
 * passed through to the setters.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ImpressionBuilder;
import tracker.model.ReportReason;

public final class UserTextSetter
extends Lambda
implements Function1 {
    public final ReportReason reason;
    public final String text;
    public final String userId;

    /**
     * The argument order is user id, text, reason, which matches the order the fields are applied
     * in invoke.
     */
    public UserTextSetter(String string, String string2, ReportReason reportReason) {
        super(1);
        this.userId = string;
        this.text = string2;
        this.reason = reportReason;
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((ImpressionBuilder)object);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        impressionBuilder.setObjectId(this.userId);
        impressionBuilder.setRelatedId(this.text);
        impressionBuilder.setReason(this.reason);
    }
}
