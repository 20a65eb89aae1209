/*
 * Writes a count fixed at construction into a ContextBuilder each time it is invoked; the generic
 * invoke casts its argument to ContextBuilder and returns Unit.
 */
package app.chat.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.ContextBuilder;

public final class MessageCountAction extends Lambda implements Function1 {
    public final int count;

    public MessageCountAction(int count) {
        super(1);
        this.count = count;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ContextBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ContextBuilder contextBuilder) {
        contextBuilder.setCount(this.count);
    }
}
