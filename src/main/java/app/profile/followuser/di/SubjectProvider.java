/*
 * Dagger factory for the UserInfoUpdate BehaviorSubject held by a DislikeDependency. A
 * BehaviorSubject replays its latest value to each new subscriber, so every consumer given this
 * subject sees the most recent update.
 */
package app.profile.followuser.di;

import app.profile.followuser.di.ProfilePageBuilder.DislikeDependency;
import app.profile.followuser.di.update.UserInfoUpdate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.BehaviorSubject;

public final class SubjectProvider implements Factory<BehaviorSubject<UserInfoUpdate>> {
    public final DislikeDependency module;

    public SubjectProvider(DislikeDependency dislikeModule) {
        this.module = dislikeModule;
    }

    public static SubjectProvider create(DislikeDependency dislikeModule) {
        return new SubjectProvider(dislikeModule);
    }

    public static BehaviorSubject<UserInfoUpdate> provideSubject(DislikeDependency dislikeModule) {
        BehaviorSubject<UserInfoUpdate> subject = dislikeModule.getSubject();
        // Nothing is cached; each call asks getSubject again, and a null result fails here with
        // NullPointerException and the message shown.
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override // javax.inject.Provider
    public BehaviorSubject<UserInfoUpdate> get() {
        return provideSubject(this.module);
    }
}
