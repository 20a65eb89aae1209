/*
 * Sets a StringEventBuilder's value from a captured string that may be null, substituting an empty
 * string for null.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.StringEventBuilder;

public final class NullableValueBinder extends Lambda implements Function1 {
    public final String $value;

    public NullableValueBinder(String value) {
        super(1);
        this.$value = value;
    }

    public final void configure(StringEventBuilder event_receiver) {
        Intrinsics.checkParameterIsNotNull(event_receiver, "$receiver");
        String value = this.$value;
        if (value == null) {
            // With this substitution the builder never receives null from this class, whereas
            // LabelBinder, TitleBinder and ValueBinder pass null through unchanged.
            value = "";
        }
        event_receiver.setValue(value);
    }

    @Override
    public Object invoke(Object event_receiver) {
        // Casts to StringEventBuilder and runs configure; Unit.INSTANCE is returned.
        configure((StringEventBuilder) event_receiver);
        return Unit.INSTANCE;
    }
}
