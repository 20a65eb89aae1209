/*
 * Supplies the update stream of position function, item and payload triples from the router's
 * getUpdateObservable, calling the router again on every get. Memoization comes from
 * BannerComponentImpl, which injects the result into BannerController.
 */
package matrix.home.card;

import com.lorvodex.entities.NativeMediaBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class UpdateObservableFactory implements Factory<Observable<Triple<Function0<Integer>, NativeMediaBean, Object>>> {
    public final CommonCardBuilder.CardRouter module;

    public UpdateObservableFactory(CommonCardBuilder.CardRouter module) {
        this.module = module;
    }

    public static UpdateObservableFactory create(CommonCardBuilder.CardRouter module) {
        return new UpdateObservableFactory(module);
    }

    public static Observable<Triple<Function0<Integer>, NativeMediaBean, Object>> provideUpdateObservable(CommonCardBuilder.CardRouter cardRouter) {
        Observable<Triple<Function0<Integer>, NativeMediaBean, Object>> updateObservable = cardRouter.getUpdateObservable();
        // A null stream fails here with NullPointerException carrying this message, before it can
        // reach the controller.
        Preconditions.checkNotNull(updateObservable, "Cannot return null from a non-@Nullable @Provides method");
        return updateObservable;
    }

    @Override
    public Observable<Triple<Function0<Integer>, NativeMediaBean, Object>> get() {
        return provideUpdateObservable(this.module);
    }
}
