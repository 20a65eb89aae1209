/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so apply hands each value to the
 * wrapped mapper and returns its result.
 */
package app.feed.volume;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function {
    public final Function1 mapper;

    public FunctionAdapter(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.invoke(obj);
    }
}
