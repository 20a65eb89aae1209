/*
 * Stateless singleton consumer that drops every Unit it receives. The controller passes it as the
 * success handler of the dislike-list fetch, where only errors are acted on.
 */
package app.notedetail.feedback;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class IgnoreConsumer<T> implements Consumer<Unit> {
    public static final IgnoreConsumer INSTANCE;

    public final void accept(Unit it) {
    }

    private IgnoreConsumer() {
    }

    static {
        IgnoreConsumer instance = new IgnoreConsumer();
        INSTANCE = instance;
    }
}
