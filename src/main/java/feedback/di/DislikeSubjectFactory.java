/*
 * Dagger provider for the subject that carries DislikeBean items. get() delegates to
 * provideDislikeSubject, which asks the module for the subject and rejects null with a
 * NullPointerException.
 */
package feedback.di;

import com.lorvodex.matrix.notedetail.r10.entities.DislikeBean;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class DislikeSubjectFactory implements Factory<PublishSubject<DislikeBean>> {
    public final NoteDetailFeedbackBuilder.NoteDetailFeedbackModule component;

    public DislikeSubjectFactory(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public PublishSubject<DislikeBean> get() {
        return provideDislikeSubject(component);
    }

    public static DislikeSubjectFactory create(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule noteDetailFeedbackModule) {
        return new DislikeSubjectFactory(noteDetailFeedbackModule);
    }

    /**
     * Nothing is cached here: each call returns whatever getDislikeSubject returns at that moment,
     * so whether injected classes share one subject depends on the module.
     */
    public static PublishSubject<DislikeBean> provideDislikeSubject(NoteDetailFeedbackBuilder.NoteDetailFeedbackModule noteDetailFeedbackModule) {
        PublishSubject<DislikeBean> dislikeSubject = noteDetailFeedbackModule.getDislikeSubject();
        Preconditions.checkNotNull(dislikeSubject, "Cannot return null from a non-@Nullable @Provides method");
        return dislikeSubject;
    }
}
