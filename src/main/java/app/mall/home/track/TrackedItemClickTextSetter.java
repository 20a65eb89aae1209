/*
 * Fills a TextEventBuilder with a brand id as the text and a name as the description. The typed
 * invoke forwards to fillEvent and returns Unit.INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TextEventBuilder;

public final class TrackedItemClickTextSetter extends Lambda<Unit> implements Function1<TextEventBuilder, Unit> {
    public final String $brandId;
    public final String $name;

    public TrackedItemClickTextSetter(String str, String str2) {
        super(1);
        this.$brandId = str;
        this.$name = str2;
    }

    public final void fillEvent(TextEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The text receives the brand id, not the name, and the name goes to the description
        // below.
        receiver.setText(this.$brandId);
        receiver.setDescription(this.$name);
    }

    @Override
    public Unit invoke(TextEventBuilder receiver) {
        fillEvent(receiver);
        return Unit.INSTANCE;
    }
}
