/*
 * Supplies the mark subject from the scope module's createSubject, rejecting null with
 * NullPointerException. Each get calls createSubject again. The component wraps the factory in
 * DoubleCheck, so all of its users share the first subject.
 */
package app.image.linker;

import app.card.mark.MarkEvent;
import app.image.linker.ImageCardBuilder.ImageCardScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateSubjectFactory implements Factory<io.reactivex.subjects.Subject<MarkEvent>> {
    public final ImageCardScope module;

    public UpdateSubjectFactory(ImageCardScope imageCardScope) {
        this.module = imageCardScope;
    }

    public static UpdateSubjectFactory create(ImageCardScope imageCardScope) {
        return new UpdateSubjectFactory(imageCardScope);
    }

    public static io.reactivex.subjects.Subject<MarkEvent> provideUpdateSubject(ImageCardScope imageCardScope) {
        io.reactivex.subjects.Subject subject = imageCardScope.createSubject();
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return subject;
    }

    @Override
    public io.reactivex.subjects.Subject<MarkEvent> get() {
        // A caller outside the component that calls get more than once receives whatever
        // createSubject returns on each call.
        return provideUpdateSubject(this.module);
    }
}
