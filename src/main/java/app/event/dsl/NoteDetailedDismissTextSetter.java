package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TextModel;

/**
 * Same behaviour as OptionalTextSetter: applies the text only when it is non-null.
 */
public final class NoteDetailedDismissTextSetter extends Lambda<Unit> implements Function1<TextModel.Builder, Unit> {
    public final String value;

    public NoteDetailedDismissTextSetter(String value) {
        super(1);
        this.value = value;
    }

    public final void applyText(TextModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        String text = this.value;
        // A null value leaves any earlier text in place.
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
