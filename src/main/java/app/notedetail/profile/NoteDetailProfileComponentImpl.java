/*
 * Wires a ProfileController for the note detail profile section. A Builder collects a module and a
 * dependencies object, and both are required; build() then creates the component, which wraps the
 * module's presenter in a caching provider. Each inject call binds that presenter to the
 * controller. It also copies the activity, the note detail store and the event subject from the
 * dependencies into the controller. Because the provider caches, every controller injected by one
 * component instance shares the same presenter.
 */
package app.notedetail.profile;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import app.notedetail.args.NoteDetailArgs;
import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class NoteDetailProfileComponentImpl implements NoteDetailProfileBuilder.NoteDetailProfileInjector {
    /**
     * Kept so that each inject call reads the activity, store and event subject at injection time
     * rather than at construction.
     */
    private final NoteDetailProfileBuilder.NoteDetailProfileDependencies component;
    private Provider<NoteDetailProfilePresenter> presenterProvider;

    private NoteDetailProfileComponentImpl(NoteDetailProfileBuilder.NoteDetailProfileModule noteDetailProfileModule, NoteDetailProfileBuilder.NoteDetailProfileDependencies noteDetailProfileDependencies) {
        this.component = noteDetailProfileDependencies;
        initialize(noteDetailProfileModule, noteDetailProfileDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(NoteDetailProfileBuilder.NoteDetailProfileModule noteDetailProfileModule, NoteDetailProfileBuilder.NoteDetailProfileDependencies noteDetailProfileDependencies) {
        // DoubleCheck memoizes the factory, so module.presenter() is called at most once per
        // component, on the first get().
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(noteDetailProfileModule));
    }

    private ProfileController injectController(ProfileController profileController) {
        // The presenter is bound first. Each dependency getter after it is checked, and a null
        // result throws NullPointerException with the given message instead of being stored.
        PresenterBinder.bindPresenter(profileController, this.presenterProvider.get());
        DetailControllerInjector.injectActivity(profileController, Preconditions.checkNotNull(this.component.getActivity(), "Cannot return null from a non-@Nullable component method"));
        DetailControllerInjector.injectArguments(profileController, Preconditions.checkNotNull(this.component.getNoteDetailStore(), "Cannot return null from a non-@Nullable component method"));
        // The event subject is cast to ReplaySubject, so the dependencies must supply that
        // concrete type or this line throws ClassCastException.
        DetailControllerInjector.injectActionObservable(profileController, (io.reactivex.subjects.ReplaySubject) Preconditions.checkNotNull(this.component.getEventSubject(), "Cannot return null from a non-@Nullable component method"));
        return profileController;
    }

    @Override
    public void inject(ProfileController profileController) {
        injectController(profileController);
    }

    public static final class Builder {
        private NoteDetailProfileBuilder.NoteDetailProfileModule module;
        private NoteDetailProfileBuilder.NoteDetailProfileDependencies dependencies;

        private Builder() {
        }

        public Builder setModule(NoteDetailProfileBuilder.NoteDetailProfileModule noteDetailProfileModule) {
            Preconditions.checkNotNull(noteDetailProfileModule);
            this.module = noteDetailProfileModule;
            return this;
        }

        public Builder setComponent(NoteDetailProfileBuilder.NoteDetailProfileDependencies noteDetailProfileDependencies) {
            Preconditions.checkNotNull(noteDetailProfileDependencies);
            this.dependencies = noteDetailProfileDependencies;
            return this;
        }

        /**
         * Both setters must have been called first; otherwise checkBuilderRequirement throws
         * IllegalStateException naming the missing class.
         */
        public NoteDetailProfileBuilder.NoteDetailProfileInjector build() {
            Preconditions.checkBuilderRequirement(this.module, NoteDetailProfileBuilder.NoteDetailProfileModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, NoteDetailProfileBuilder.NoteDetailProfileDependencies.class);
            return new NoteDetailProfileComponentImpl(this.module, this.dependencies);
        }
    }
}
