/*
 * Singleton consumer that discards each Unit value. The controller uses it as the success handler
 * of the feedback-list fetch, which runs only while negative feedback is enabled.
 */
package app.notedetail.feedback;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class IgnoreResultConsumer<T> implements Consumer<Unit> {
    public static final IgnoreResultConsumer INSTANCE;

    public final void accept(Unit it) {
    }

    private IgnoreResultConsumer() {
    }

    static {
        IgnoreResultConsumer instance = new IgnoreResultConsumer();
        INSTANCE = instance;
    }
}
