/*
 * A Dagger factory for the Unit subject the scope calls its show subject. DaggerDislikeComponent
 * caches one instance, injects it as the fragment's close subject and returns it from
 * closeSubject().
 */
package app.dislike.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

public final class ShowSubjectFactory implements Factory<PublishSubject<Unit>> {
    public final DislikeBuilder.DislikeScope module;

    public ShowSubjectFactory(DislikeBuilder.DislikeScope dislikeDependency) {
        this.module = dislikeDependency;
    }

    public static ShowSubjectFactory create(DislikeBuilder.DislikeScope dislikeDependency) {
        return new ShowSubjectFactory(dislikeDependency);
    }

    /**
     * A null from getShowSubject throws NullPointerException with this message. A non-null subject
     * is passed through as is.
     */
    public static PublishSubject<Unit> provideShowSubject(DislikeBuilder.DislikeScope dislikeDependency) {
        PublishSubject<Unit> provideShowSubject = dislikeDependency.getShowSubject();
        Preconditions.checkNotNull(provideShowSubject, "Cannot return null from a non-@Nullable @Provides method");
        return provideShowSubject;
    }

    @Override // javax.inject.Provider
    public PublishSubject<Unit> get() {
        return provideShowSubject(this.module);
    }
}
