/*
 * Builds the note item child component from a required module and dependency object. The module
 * supplies the presenter, which DoubleCheck caches, so the controller binding and the presenter
 * injection see one instance per component. The dependency object supplies every subject and the
 * repository. inject() binds the presenter and two subjects into a controller, and
 * injectPresenter() fills seven presenter fields. Each dependency getter is null-checked when
 * injection runs, not when the component is built.
 */
package app.matrix.noteitem.child;

import lorvodex.lifecycle.linker.PresenterBinder;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoteItemChildBuilder_NoteItemChildComponent implements NoteItemChildBuilder.NoteItemChildComponent {

    public Provider<NoteItemChildPresenter> presenterProvider;
    /**
     * Kept so that the injection methods can read subjects from it at inject time.
     */
    public final NoteItemChildBuilder.NoteItemChildDependency dependencies;

    public DaggerNoteItemChildBuilder_NoteItemChildComponent(NoteItemChildBuilder.NoteItemChildModule module, NoteItemChildBuilder.NoteItemChildDependency dependencies) {
        this.dependencies = dependencies;
        // dependencies is stored before initialize runs. initialize only creates the presenter
        // provider from the module.
        initialize(module, dependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(NoteItemChildBuilder.NoteItemChildModule module, NoteItemChildBuilder.NoteItemChildDependency dependencies) {
        // Only the presenter comes from the module. Everything else is read from dependencies on
        // each injection.
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
    }

    @Override
    public void inject(NoteItemChildController controller) {
        injectController(controller);
    }

    @Override
    public void injectPresenter(NoteItemChildPresenter presenter) {
        injectPresenterMembers(presenter);
    }

    public final NoteItemChildPresenter injectPresenterMembers(NoteItemChildPresenter instance) {
      // Getter names and target fields differ. For example, getClickEventSubject ends up in
      // eventSubject and getActionSubject in disIncline, so follow the injector bodies when
      // tracing a subject.
      PresenterMembersInjector.injectStateEvents(instance, Preconditions.checkNotNull(dependencies.getClickEventSubject(), "Cannot return null from a non-@Nullable component method"));
      PresenterMembersInjector.injectNoteItemBean(instance, Preconditions.checkNotNull(dependencies.getActionSubject(), "Cannot return null from a non-@Nullable component method"));
      PresenterMembersInjector.injectBindEvents(instance, Preconditions.checkNotNull(dependencies.getTouchEventSubject(), "Cannot return null from a non-@Nullable component method"));
      PresenterMembersInjector.injectClickHandler(instance, Preconditions.checkNotNull(dependencies.getLongClickEventSubject(), "Cannot return null from a non-@Nullable component method"));
      PresenterMembersInjector.injectLikeEvents(instance, Preconditions.checkNotNull(dependencies.getChangeSubject(), "Cannot return null from a non-@Nullable component method"));
      PresenterMembersInjector.injectFlag(instance, Preconditions.checkNotNull(dependencies.getEnabledSubject(), "Cannot return null from a non-@Nullable component method"));
      // The repository getter's result is stored as the presenter's trackDataInfo feedback
      // channel.
      PresenterMembersInjector.injectFeedbackChannel(instance, Preconditions.checkNotNull(dependencies.getNoteRepository(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public final NoteItemChildController injectController(NoteItemChildController instance) {
      // The first get() calls the module's presenter(), and later calls return the cached one.
      PresenterBinder.bindPresenter(instance, presenterProvider.get());
      // getNoteItemSubjectProvided feeds bindViewPayloadsLike, which drives the like animation.
      // getClickEventSubjectProvided feeds bindSubject, which carries named actions.
      ControllerMembersInjector.injectLikeClicks(instance, Preconditions.checkNotNull(dependencies.getNoteItemSubjectProvided(), "Cannot return null from a non-@Nullable component method"));
      ControllerMembersInjector.injectPayloadEvents(instance, Preconditions.checkNotNull(dependencies.getClickEventSubjectProvided(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    public static final class Builder {
        public NoteItemChildBuilder.NoteItemChildDependency dependencies;

        public NoteItemChildBuilder.NoteItemChildModule module;

        public Builder() {
        }

        public Builder noteItemChildModule(NoteItemChildBuilder.NoteItemChildModule module) {
            // A null module fails here, before the field is set.
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }

        public Builder noteItemChildDependency(NoteItemChildBuilder.NoteItemChildDependency dependencies) {
            Preconditions.checkNotNull(dependencies);
            this.dependencies = dependencies;
            return this;
        }

        public NoteItemChildBuilder.NoteItemChildComponent build() {
            // Throws if either setter was skipped, naming the missing class.
            Preconditions.checkBuilderRequirement(module, NoteItemChildBuilder.NoteItemChildModule.class);
            Preconditions.checkBuilderRequirement(dependencies, NoteItemChildBuilder.NoteItemChildDependency.class);
            return new DaggerNoteItemChildBuilder_NoteItemChildComponent(module, dependencies);
        }
    }
}
