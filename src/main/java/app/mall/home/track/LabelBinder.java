/*
 * Keeps one string and sets it as the value of a StringEventBuilder when run; TitleBinder and
 * ValueBinder behave identically, while NullableValueBinder substitutes an empty string for null.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.StringEventBuilder;

public final class LabelBinder extends Lambda implements Function1 {
    public final String $value;

    public LabelBinder(String value) {
        super(1);
        this.$value = value;
    }

    public final void configure(StringEventBuilder event_receiver) {
        Intrinsics.checkParameterIsNotNull(event_receiver, "$receiver");
        event_receiver.setValue(this.$value);
    }

    @Override
    public Object invoke(Object event_receiver) {
        // Casts to StringEventBuilder, calls configure, and returns Unit.INSTANCE.
        configure((StringEventBuilder) event_receiver);
        return Unit.INSTANCE;
    }
}
