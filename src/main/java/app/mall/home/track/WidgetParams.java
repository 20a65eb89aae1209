/*
 * Captures four strings and, when configure runs, sets them on an ExtraEventBuilder as name,
 * title, type and value, in constructor order. invoke is the untyped Function1 entry; it casts to
 * ExtraEventBuilder, calls configure and returns Unit.
 */
package app.mall.home.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ExtraEventBuilder;

public final class WidgetParams extends Lambda implements Function1 {
    public final String $name;
    public final String $title;
    public final String $type;
    public final String $value;

    public WidgetParams(String name, String title, String type, String value) {
        super(1);
        this.$name = name;
        this.$title = title;
        this.$type = type;
        this.$value = value;
    }

    public final void configure(ExtraEventBuilder event_receiver) {
        Intrinsics.checkParameterIsNotNull(event_receiver, "$receiver");
        // No null check applies to the captured strings; each one reaches the builder exactly as
        // given.
        event_receiver.setName(this.$name);
        event_receiver.setTitle(this.$title);
        event_receiver.setType(this.$type);
        event_receiver.setValue(this.$value);
    }

    @Override
    public Object invoke(Object event_receiver) {
        configure((ExtraEventBuilder) event_receiver);
        return Unit.INSTANCE;
    }
}
