/*
 * Copies two captured strings, an id and a type, onto a FeedEventBuilder.
 */
package app.feed.track;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tracker.model.FeedEventBuilder;

public final class TwoStringEvent extends Lambda implements Function1 {
    public final String $id;
    public final String $type;

    public TwoStringEvent(String str, String str2) {
        super(1);
        // Constructor order matters: the first argument becomes the id and the second becomes the
        // type.
        this.$id = str;
        this.$type = str2;
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a FeedEventBuilder fails this cast with ClassCastException.
        invoke((FeedEventBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(FeedEventBuilder receiver) {
        receiver.setId(this.$id);
        receiver.setType(this.$type);
    }
}
