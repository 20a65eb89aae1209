/*
 * Wires a topic controller to what it needs. The builder requires a topic module and a topic
 * dependency. The constructor turns the module into a DoubleCheck-wrapped presenter provider, so
 * all injections through one component share a single presenter. inject() binds that presenter,
 * then copies the activity, the note detail arguments, the replay subject of actions and the
 * repository from the dependency into the controller, failing fast on any null.
 */
package app.notedetail.topic;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import javax.inject.Provider;

import app.notedetail.args.NoteDetailArgs;
import app.notedetail.di.DetailControllerInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerTopicBuilder_TopicComponent implements TopicBuilder.TopicComponent {
    private Provider<TopicPresenter> presenterProvider;
    /**
     * Read afresh on each inject call; nothing from it is cached in this component.
     */
    private final TopicBuilder.TopicDependency dependencies;

    private DaggerTopicBuilder_TopicComponent(TopicBuilder.TopicModule module, TopicBuilder.TopicDependency dependency) {
        this.dependencies = dependency;
        initialize(module, dependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final TopicBuilder.TopicModule topicModule, final TopicBuilder.TopicDependency topicDependency) {
        this.presenterProvider = DoubleCheck.provider(TopicPresenterProvider.create(topicModule));
    }

    @Override
    public void inject(TopicController controller) {
        injectMembers(controller);
    }

    /**
     * Order matters only for failure: a null from a later getter throws after the presenter and
     * earlier values are already set on the controller.
     */
    private TopicController injectMembers(TopicController instance) {
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        XhsActivity xhsActivity = dependencies.getActivity();
        Preconditions.checkNotNull(xhsActivity, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectActivity(instance, xhsActivity);
        NoteDetailArgs noteDetailArgs = dependencies.getRouter();
        Preconditions.checkNotNull(noteDetailArgs, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectArguments(instance, noteDetailArgs);
        io.reactivex.subjects.ReplaySubject actionSubject = dependencies.getEventSource();
        Preconditions.checkNotNull(actionSubject, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectActionObservable(instance, actionSubject);
        NoteDetailRepository noteDetailRepository = dependencies.getRepository();
        Preconditions.checkNotNull(noteDetailRepository, "Cannot return null from a non-@Nullable component method");
        NoteDetailRepositoryInjector.injectRepository(instance, noteDetailRepository);
        return instance;
    }

    public static final class Builder {
        private TopicBuilder.TopicDependency dependencies;
        private TopicBuilder.TopicModule module;

        private Builder() {
        }

        public Builder topicModule(TopicBuilder.TopicModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Null is rejected immediately; a setter that is never called is caught by build().
         */
        public Builder topicDependency(TopicBuilder.TopicDependency dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming whichever of the two classes
         * was not supplied.
         */
        public TopicBuilder.TopicComponent build() {
            Preconditions.checkBuilderRequirement(this.module, TopicBuilder.TopicModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, TopicBuilder.TopicDependency.class);
            return new DaggerTopicBuilder_TopicComponent(this.module, this.dependencies);
        }
    }
}
