package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TextModel;

/**
 * Applies text to a TextModel builder only when the captured value is non-null.
 */
public final class NoteSourceTextSetter extends Lambda<Unit> implements Function1<TextModel.Builder, Unit> {
    public final String value;

    public NoteSourceTextSetter(String value) {
        super(1);
        this.value = value;
    }

    public final void applyText(TextModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        String text = this.value;
        // Null keeps the builder's previous text.
        if (text != null) {
            builder.setText(text);
        }
    }

    @Override
    public Unit invoke(TextModel.Builder builder) {
        applyText(builder);
        return Unit.INSTANCE;
    }
}
