/*
 * Wires up a middle card. The builder collects a MiddleCardScope and a MiddleCardDependency, and
 * the constructor wraps the scope's presenter factory in a caching provider. inject then gives a
 * MiddleController that presenter and the dependency's event subject. build throws unless both
 * inputs were set. inject must run before the controller attaches, because onAttach reads the
 * injected subject.
 */
package app.matrix.note.card.middle;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.matrix.note.card.middle.MiddleCardBuilder.MiddleCardComponent;
import app.matrix.note.card.middle.MiddleCardBuilder.MiddleCardDependency;
import app.matrix.note.card.middle.MiddleCardBuilder.MiddleCardScope;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class MiddleComponent implements MiddleCardComponent {
    /**
     * Kept so that each injection calls getMiddleEvents again, rather than reading a value fetched
     * once at construction.
     */
    public final MiddleCardDependency dependencies;
    public Provider<MiddlePresenter> presenterProvider;

    public MiddleComponent(MiddleCardScope middleCardScope, MiddleCardDependency middleCardDependency) {
        this.dependencies = middleCardDependency;
        initialize(middleCardScope, middleCardDependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(MiddleCardScope middleCardScope, MiddleCardDependency middleCardDependency) {
        // DoubleCheck keeps the first presenter it makes, so scope.presenter() runs at most once
        // per component and every controller injected here shares that presenter.
        this.presenterProvider = DoubleCheck.provider(MiddlePresenterFactory.create(middleCardScope));
    }

    @Override
    public void inject(MiddleController middleController) {
        injectController(middleController);
    }

    public final MiddleController injectController(MiddleController middleController) {
        PresenterBinder.bindPresenter(middleController, this.presenterProvider.get());
        // The presenter is bound first, then the subject is set; a null from getMiddleEvents
        // throws a NullPointerException with this message instead of leaving the field null.
        MiddleControllerInjector.injectMiddleSubject(middleController, Preconditions.checkNotNull(this.dependencies.getMiddleEvents(), "Cannot return null from a non-@Nullable component method"));
        return middleController;
    }

    public static final class Builder {
        public MiddleCardDependency dependencies;
        public MiddleCardScope module;

        public Builder() {
        }

        public Builder setModule(MiddleCardScope middleCardScope) {
            // Null is rejected at once, so build only has to catch setters that were never called.
            this.module = Preconditions.checkNotNull(middleCardScope);
            return this;
        }

        public Builder setDependencies(MiddleCardDependency middleCardDependency) {
            this.dependencies = Preconditions.checkNotNull(middleCardDependency);
            return this;
        }

        public MiddleCardComponent build() {
            // Either input left unset makes build throw, naming the missing class.
            Preconditions.checkBuilderRequirement(this.module, MiddleCardScope.class);
            Preconditions.checkBuilderRequirement(this.dependencies, MiddleCardDependency.class);
            return new MiddleComponent(this.module, this.dependencies);
        }
    }
}
