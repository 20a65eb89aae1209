/*
 * A Dagger factory that supplies the click subject for first-level dislike items by asking the
 * DislikeScope on each get(). DaggerDislikeComponent caches one instance, passes it to the
 * fragment as the first-list subject and returns it from getFirstListSubject. Events pushed by
 * either side therefore reach the same subscribers.
 */
package app.dislike.di;

import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class FirstItemSubjectFactory implements Factory<PublishSubject<DislikeFirstItemBinder.OnClickEvent>> {
    public final DislikeBuilder.DislikeScope module;

    public FirstItemSubjectFactory(DislikeBuilder.DislikeScope dislikeDependency) {
        this.module = dislikeDependency;
    }

    public static FirstItemSubjectFactory create(DislikeBuilder.DislikeScope dislikeDependency) {
        return new FirstItemSubjectFactory(dislikeDependency);
    }

    /**
     * A null from getFirstItemSubject throws NullPointerException here, when the cached provider
     * first resolves. The component is never left holding null.
     */
    public static PublishSubject<DislikeFirstItemBinder.OnClickEvent> provideFirstItemSubject(DislikeBuilder.DislikeScope dislikeDependency) {
        PublishSubject<DislikeFirstItemBinder.OnClickEvent> provideFirstItemSubject = dislikeDependency.getFirstItemSubject();
        Preconditions.checkNotNull(provideFirstItemSubject, "Cannot return null from a non-@Nullable @Provides method");
        return provideFirstItemSubject;
    }

    @Override // javax.inject.Provider
    public PublishSubject<DislikeFirstItemBinder.OnClickEvent> get() {
        return provideFirstItemSubject(this.module);
    }
}
