/*
 * Writes a captured title as the text and a source name as the description of a TextEventBuilder.
 * Neither value is checked for null here, and invoke only delegates to fillEvent before returning
 * Unit.INSTANCE.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TextEventBuilder;

public final class TextPairSetter extends Lambda<Unit> implements Function1<TextEventBuilder, Unit> {
    public final String $sourceName;
    public final String $title;

    public TextPairSetter(String str, String str2) {
        super(1);
        this.$title = str;
        this.$sourceName = str2;
    }

    public final void fillEvent(TextEventBuilder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setText(this.$title);
        receiver.setDescription(this.$sourceName);
    }

    @Override
    public Unit invoke(TextEventBuilder receiver) {
        fillEvent(receiver);
        return Unit.INSTANCE;
    }
}
