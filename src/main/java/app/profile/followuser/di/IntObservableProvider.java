/*
 * Dagger factory for the Integer Observable held by a DislikeDependency. create wraps the module,
 * and get forwards to the static provideIntObservable.
 */
package app.profile.followuser.di;

import app.profile.followuser.di.ProfilePageBuilder.DislikeDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Observable;

public final class IntObservableProvider implements Factory<Observable<Integer>> {
    public final DislikeDependency module;

    public IntObservableProvider(DislikeDependency dislikeModule) {
        this.module = dislikeModule;
    }

    public static IntObservableProvider create(DislikeDependency dislikeModule) {
        return new IntObservableProvider(dislikeModule);
    }

    /**
     * Calls getIntObservable on every invocation with no caching, so get returns whatever the
     * module returns at that moment. A null result fails the check with NullPointerException.
     */
    public static Observable<Integer> provideIntObservable(DislikeDependency dislikeModule) {
        Observable<Integer> intObservable = dislikeModule.getIntObservable();
        Preconditions.checkNotNull(intObservable, "Cannot return null from a non-@Nullable @Provides method");
        return intObservable;
    }

    @Override // javax.inject.Provider
    public Observable<Integer> get() {
        return provideIntObservable(this.module);
    }
}
