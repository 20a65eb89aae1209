/*
 * A Dagger factory for the click subject of second-level dislike items. It asks the DislikeScope
 * on every get(). DaggerDislikeComponent caches one instance, injects it as the fragment's
 * second-list subject and returns that same object from getSubject(), so outside subscribers
 * observe the fragment's second-list clicks.
 */
package app.dislike.di;

import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class SecondItemSubjectFactory implements Factory<PublishSubject<DislikeSecondItemBinder.OnClickEvent>> {
    public final DislikeBuilder.DislikeScope module;

    public SecondItemSubjectFactory(DislikeBuilder.DislikeScope dislikeDependency) {
        this.module = dislikeDependency;
    }

    public static SecondItemSubjectFactory create(DislikeBuilder.DislikeScope dislikeDependency) {
        return new SecondItemSubjectFactory(dislikeDependency);
    }

    /**
     * Throws NullPointerException with this message if getSecondItemSubject returns null. Because
     * the component caches through DoubleCheck, this check runs once per component.
     */
    public static PublishSubject<DislikeSecondItemBinder.OnClickEvent> provideSecondItemSubject(DislikeBuilder.DislikeScope dislikeDependency) {
        PublishSubject<DislikeSecondItemBinder.OnClickEvent> provideSecondItemSubject = dislikeDependency.getSecondItemSubject();
        Preconditions.checkNotNull(provideSecondItemSubject, "Cannot return null from a non-@Nullable @Provides method");
        return provideSecondItemSubject;
    }

    @Override // javax.inject.Provider
    public PublishSubject<DislikeSecondItemBinder.OnClickEvent> get() {
        return provideSecondItemSubject(this.module);
    }
}
