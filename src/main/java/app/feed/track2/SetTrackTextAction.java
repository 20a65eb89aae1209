/*
 * Passes a fixed text string to a TextModel builder's a method. Unlike the other setters here it
 * is typed, so invoke takes a TextBuilder directly and delegates to apply.
 */
package app.feed.track2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracker.model.TextModel;

public final class SetTrackTextAction extends Lambda<Unit> implements Function1<TextModel.TextBuilder, Unit> {

    public final void apply(TextModel.TextBuilder builder) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        builder.a(this.text);
    }

    @Override
    public Unit invoke(TextModel.TextBuilder builder) {
        // A null builder is rejected inside apply before the text is passed.
        apply(builder);
        return Unit.INSTANCE;
    }

    public SetTrackTextAction(String str) {
        super(1);
        this.text = str;
    }

    public final String text;
}
