/*
 * Supplies the Subject<NoteCard.Recommend> from the module's createResultSubject, calling the
 * module on every get and throwing a NullPointerException on a null result. ClickComponent caches
 * one instance and shares it between the controller and getRecommendEvents.
 */
package matrix.card.click;

import matrix.card.click.NoteCardBuilder.NoteCardModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class RecommendSubjectProvider implements Factory<Subject<NoteCard.Recommend>> {
    public final NoteCardModule module;


    public static RecommendSubjectProvider create(NoteCardModule noteCardModule) {
        return new RecommendSubjectProvider(noteCardModule);
    }

    public static Subject<NoteCard.Recommend> provideRecommendSubject(NoteCardModule noteCardModule) {
        Subject createResultSubject = noteCardModule.createResultSubject();
        Preconditions.checkNotNull(createResultSubject, "Cannot return null from a non-@Nullable @Provides method");
        return createResultSubject;
    }

    public RecommendSubjectProvider(NoteCardModule noteCardModule) {
        this.module = noteCardModule;
    }


    @Override
    public Subject<NoteCard.Recommend> get() {
        return provideRecommendSubject(this.module);
    }
}
