/*
 * Wires up a title card. The builder collects a TitleCardScope and a TitleCardDependency, the
 * constructor wraps the scope's presenter factory in a caching provider, and inject gives a
 * TitleController that presenter and the title event subject. Both builder inputs are required.
 * inject must come before the controller attaches, since onAttach subscribes to the injected
 * subject.
 */
package app.matrix.note.card.title;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.matrix.note.card.title.TitleCardBuilder.TitleCardComponent;
import app.matrix.note.card.title.TitleCardBuilder.TitleCardDependency;
import app.matrix.note.card.title.TitleCardBuilder.TitleCardScope;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class TitleComponent implements TitleCardComponent {
    /**
     * Kept so that each injection calls getEvents again rather than reusing one earlier value.
     */
    public final TitleCardDependency dependencies;
    public Provider<TitlePresenter> presenterProvider;

    public TitleComponent(TitleCardScope titleCardScope, TitleCardDependency titleCardDependency) {
        this.dependencies = titleCardDependency;
        initialize(titleCardScope, titleCardDependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(TitleCardScope titleCardScope, TitleCardDependency titleCardDependency) {
        // DoubleCheck keeps the first presenter made, so scope.presenter() runs at most once and
        // all controllers injected by this component share it.
        this.presenterProvider = DoubleCheck.provider(TitlePresenterFactory.create(titleCardScope));
    }

    @Override
    public void inject(TitleController titleController) {
        injectController(titleController);
    }

    public final TitleController injectController(TitleController titleController) {
        PresenterBinder.bindPresenter(titleController, this.presenterProvider.get());
        // The presenter is bound before the subject is set; a null from getEvents throws a
        // NullPointerException with this message.
        TitleControllerInjector.injectTitleSubject(titleController, Preconditions.checkNotNull(this.dependencies.getEvents(), "Cannot return null from a non-@Nullable component method"));
        return titleController;
    }

    public static final class Builder {
        public TitleCardDependency dependencies;
        public TitleCardScope module;

        public Builder() {
        }

        public Builder setModule(TitleCardScope titleCardScope) {
            // Null is rejected here, so build only needs to catch setters never called.
            this.module = Preconditions.checkNotNull(titleCardScope);
            return this;
        }

        public Builder setDependencies(TitleCardDependency titleCardDependency) {
            this.dependencies = Preconditions.checkNotNull(titleCardDependency);
            return this;
        }

        public TitleCardComponent build() {
            // Missing either input makes build throw, naming the absent class.
            Preconditions.checkBuilderRequirement(this.module, TitleCardScope.class);
            Preconditions.checkBuilderRequirement(this.dependencies, TitleCardDependency.class);
            return new TitleComponent(this.module, this.dependencies);
        }
    }
}
