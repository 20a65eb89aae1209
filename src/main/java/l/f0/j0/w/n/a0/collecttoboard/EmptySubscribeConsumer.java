/*
 * Consumer that ignores the Disposable it receives. loadBoards passes the shared INSTANCE to
 * doOnSubscribe, so subscribing has no side effect.
 */
package l.f0.j0.w.n.a0.collecttoboard;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class EmptySubscribeConsumer<T> implements Consumer<Disposable> {
    public static final EmptySubscribeConsumer INSTANCE = new EmptySubscribeConsumer<>();

    @Override
    public final void accept(Disposable disposable) {
    }
}
