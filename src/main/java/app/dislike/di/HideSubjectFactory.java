/*
 * A Dagger factory for the Unit subject the scope calls its hide subject. DaggerDislikeComponent
 * caches one instance, injects it as the fragment's back subject and returns it from
 * backSubject().
 */
package app.dislike.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class HideSubjectFactory implements Factory<PublishSubject<Unit>> {
    public final DislikeBuilder.DislikeScope module;

    public HideSubjectFactory(DislikeBuilder.DislikeScope dislikeDependency) {
        this.module = dislikeDependency;
    }

    public static HideSubjectFactory create(DislikeBuilder.DislikeScope dislikeDependency) {
        return new HideSubjectFactory(dislikeDependency);
    }

    /**
     * Throws NullPointerException with this message when the scope yields null. Otherwise the
     * subject is returned unchanged.
     */
    public static PublishSubject<Unit> provideHideSubject(DislikeBuilder.DislikeScope dislikeDependency) {
        PublishSubject<Unit> provideHideSubject = dislikeDependency.getHideSubject();
        Preconditions.checkNotNull(provideHideSubject, "Cannot return null from a non-@Nullable @Provides method");
        return provideHideSubject;
    }

    @Override // javax.inject.Provider
    public PublishSubject<Unit> get() {
        return provideHideSubject(this.module);
    }
}
