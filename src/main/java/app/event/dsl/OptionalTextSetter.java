/*
 * Sets a text builder's text from a captured string, but only when that string is non-null.
 */
package app.event.dsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.TextModel;

public final class OptionalTextSetter extends Lambda<Unit> implements Function1<TextModel.Builder, Unit> {
    public final String value;

    public OptionalTextSetter(String value) {
        super(1);
        this.value = value;
    }

    public final void applyText(TextModel.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        String text = this.value;
        // With a null value nothing is written, so the builder keeps whatever text it already had.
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
