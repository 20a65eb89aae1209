/*
 * Adapts a Kotlin Function1 into an RxJava Consumer; ChatListPresenter uses it to log deletion
 * errors. Each accepted value goes to the function, and a null result in place of Unit throws.
 */
package app.chat.group.manage;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorFunctionConsumer<T> implements Consumer<T> {

    @NonNull
    public final Function1<T, Unit> function;

    public ErrorFunctionConsumer(@NonNull Function1<T, Unit> function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        Unit a = function.invoke(t);
        Intrinsics.checkExpressionValueIsNotNull((Object) a, "invoke(...)");
    }
}
