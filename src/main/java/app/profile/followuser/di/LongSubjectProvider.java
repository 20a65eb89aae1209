/*
 * Dagger factory for the Long PublishSubject held by a DislikeDependency. The instance method get
 * and the static provideLongSubject give the same result.
 */
package app.profile.followuser.di;

import app.profile.followuser.di.ProfilePageBuilder.DislikeDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class LongSubjectProvider implements Factory<PublishSubject<Long>> {
    public final DislikeDependency module;

    public LongSubjectProvider(DislikeDependency dislikeModule) {
        this.module = dislikeModule;
    }

    public static LongSubjectProvider create(DislikeDependency dislikeModule) {
        return new LongSubjectProvider(dislikeModule);
    }

    /**
     * Nothing is cached here; each call asks the module again. A null subject fails with
     * NullPointerException and the not-nullable message.
     */
    public static PublishSubject<Long> provideLongSubject(DislikeDependency dislikeModule) {
        PublishSubject<Long> longSubject = dislikeModule.getLongSubject();
        Preconditions.checkNotNull(longSubject, "Cannot return null from a non-@Nullable @Provides method");
        return longSubject;
    }

    @Override // javax.inject.Provider
    public PublishSubject<Long> get() {
        return provideLongSubject(this.module);
    }
}
