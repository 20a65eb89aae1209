/*
 * Supplies the row's update stream by reading it from the module. Each emission is a triple of a
 * position function, the follower record and an optional payload. The component memoizes it with
 * DoubleCheck, so the stream is read once per component.
 */
package fans.ironfollower.di;

import com.lorvodex.matrix.v2.entities.IronFollowerUserBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import kotlin.Triple;
import kotlin.jvm.functions.Function0;

public final class UpdateObservableFactory implements Factory<Observable<Triple<Function0<Integer>, IronFollowerUserBean, Object>>> {
    public final SyteLixBuilder.SyteLixModule module;

    public UpdateObservableFactory(SyteLixBuilder.SyteLixModule syteLixModule) {
        this.module = syteLixModule;
    }

    public static UpdateObservableFactory create(SyteLixBuilder.SyteLixModule syteLixModule) {
        return new UpdateObservableFactory(syteLixModule);
    }

    /**
     * A null stream from the module fails with NullPointerException. The triple's element types
     * match the position, data and payload parameters of the controller's onBindData.
     */
    public static Observable<Triple<Function0<Integer>, IronFollowerUserBean, Object>> provideUpdateObservable(SyteLixBuilder.SyteLixModule syteLixModule) {
        Observable<Triple<Function0<Integer>, IronFollowerUserBean, Object>> updateObservable = syteLixModule.getUpdateObservable();
        Preconditions.checkNotNull(updateObservable, "Cannot return null from a non-@Nullable @Provides method");
        return updateObservable;
    }

    @Override // javax.inject.Provider
    public Observable<Triple<Function0<Integer>, IronFollowerUserBean, Object>> get() {
        return provideUpdateObservable(this.module);
    }
}
