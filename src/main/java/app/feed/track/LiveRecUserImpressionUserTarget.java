package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FlagBuilder;

/**
 * Flag block that writes the first captured string as the id and the second as the name.
 */
public final class LiveRecUserImpressionUserTarget extends Lambda implements Function1 {
    public final String $id;
    public final String $type;

    public LiveRecUserImpressionUserTarget(String str, String str2) {
        super(1);
        this.$id = str;
        this.$type = str2;
    }

    @Override
    public Object invoke(Object o) {
        invoke((FlagBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FlagBuilder receiver) {
        receiver.setId(this.$id);
        // The field called type is sent to setName.
        receiver.setName(this.$type);
    }
}
