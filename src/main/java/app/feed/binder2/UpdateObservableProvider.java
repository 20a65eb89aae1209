/*
 * Dagger factory that supplies the update observable from a SingleColumnScope module; its events
 * carry an integer supplier, a FriendPostFeed and a payload. MineZoComponentImpl memoizes it with
 * DoubleCheck, so all items from one component share the observable. The static provider method
 * throws NullPointerException if the observable is null.
 */
package app.feed.binder2;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;

import app.feed.binder2.SingleColumnBuilder.SingleColumnScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class UpdateObservableProvider implements Factory<Observable<Triple<Function0<Integer>, FriendPostFeed, Object>>> {
    public final SingleColumnScope module;

    public UpdateObservableProvider(SingleColumnScope singleColumnScope) {
        this.module = singleColumnScope;
    }

    @Override
    public Observable<Triple<Function0<Integer>, FriendPostFeed, Object>> get() {
        // Every call goes to the module; only the wrapping provider caches.
        return provideUpdateObservable(this.module);
    }

    public static UpdateObservableProvider create(SingleColumnScope singleColumnScope) {
        return new UpdateObservableProvider(singleColumnScope);
    }

    public static Observable<Triple<Function0<Integer>, FriendPostFeed, Object>> provideUpdateObservable(SingleColumnScope singleColumnScope) {
        Observable<Triple<Function0<Integer>, FriendPostFeed, Object>> updateObservable = singleColumnScope.getUpdateObservable();
        Preconditions.checkNotNull(updateObservable, "Cannot return null from a non-@Nullable @Provides method");
        return updateObservable;
    }
}
