/*
 * Writes a flag and a source type onto an impression builder, using values captured at
 * construction. The untyped invoke casts to ImpressionBuilder and delegates.
 */
package app.feed.tracking2;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.ImpressionBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingStatusTracker extends Lambda implements Function1 {
    public final String cf;
    public final Boolean flag;

    public BindingStatusTracker(Boolean flag, String cf) {
        super(1);
        this.flag = flag;
        this.cf = cf;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImpressionBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImpressionBuilder impressionBuilder) {
        Intrinsics.checkParameterIsNotNull(impressionBuilder, "$receiver");
        Boolean bool = this.flag;
        // A null flag becomes false here, where unboxing it directly would throw a
        // NullPointerException.
        impressionBuilder.setFlag(bool != null ? bool.booleanValue() : false);
        // cf is not written raw: FeedSourceMapper turns it into the source type, so the mapping
        // rules live there.
        impressionBuilder.setSourceType(FeedSourceMapper.Companion.toSourceType(this.cf));
    }
}
