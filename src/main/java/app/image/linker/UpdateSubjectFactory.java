package app.image.linker;

import app.image.data.ImageLoadEvent.Mark;
import app.image.linker.ImageBuilder.ImageCardScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the mark subject from the scope; each get() asks the scope again unless the caller
 * caches it.
 */
public final class UpdateSubjectFactory implements Factory<o.a.q0.f<Mark>> {
    public final ImageCardScope module;

    public UpdateSubjectFactory(ImageCardScope imageCardScope) {
        this.module = imageCardScope;
    }

    public static UpdateSubjectFactory create(ImageCardScope imageCardScope) {
        return new UpdateSubjectFactory(imageCardScope);
    }

    public static o.a.q0.f<Mark> provideUpdateSubject(ImageCardScope imageCardScope) {
        o.a.q0.f subject = imageCardScope.createSubject();
        // A null subject from the scope fails here at provision time rather than when marks are
        // first emitted.
        Preconditions.checkNotNull(subject, "Cannot return null from a non-@Nullable @Provides method");
        return (o.a.q0.f) subject;
    }

    @Override
    public o.a.q0.f<Mark> get() {
        return provideUpdateSubject(this.module);
    }
}
