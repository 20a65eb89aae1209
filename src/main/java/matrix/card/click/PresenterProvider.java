/*
 * Supplies the card presenter by calling the module's presenter method on each get, and throws a
 * NullPointerException if that method returns null. ClickComponent caches the first presenter and
 * binds it to the controller.
 */
package matrix.card.click;

import matrix.card.click.NoteCardBuilder.NoteCardModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProvider implements Factory<NoteCardPresenter> {
    public final NoteCardModule module;


    public static PresenterProvider create(NoteCardModule noteCardModule) {
        return new PresenterProvider(noteCardModule);
    }

    public static NoteCardPresenter providePresenter(NoteCardModule noteCardModule) {
        NoteCardPresenter providePresenter = noteCardModule.presenter();
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }

    public PresenterProvider(NoteCardModule noteCardModule) {
        this.module = noteCardModule;
    }


    @Override
    public NoteCardPresenter get() {
        return providePresenter(this.module);
    }
}
