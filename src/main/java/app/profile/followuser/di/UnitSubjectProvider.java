/*
 * Dagger factory for the Unit PublishSubject held by a DislikeDependency. get and the static
 * provideUnitSubject share one path, and create only wraps the module.
 */
package app.profile.followuser.di;

import app.profile.followuser.di.ProfilePageBuilder.DislikeDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class UnitSubjectProvider implements Factory<PublishSubject<Unit>> {
    public final DislikeDependency module;

    public UnitSubjectProvider(DislikeDependency dislikeModule) {
        this.module = dislikeModule;
    }

    public static UnitSubjectProvider create(DislikeDependency dislikeModule) {
        return new UnitSubjectProvider(dislikeModule);
    }

    public static PublishSubject<Unit> provideUnitSubject(DislikeDependency dislikeModule) {
        PublishSubject<Unit> unitSubject = dislikeModule.getUnitSubject();
        // A null subject from getUnitSubject throws NullPointerException here, so the factory
        // hands out only non-null subjects.
        Preconditions.checkNotNull(unitSubject, "Cannot return null from a non-@Nullable @Provides method");
        return unitSubject;
    }

    @Override // javax.inject.Provider
    public PublishSubject<Unit> get() {
        return provideUnitSubject(this.module);
    }
}
