/*
 * Wires a text content controller to what it needs. The builder collects a module and a dependency
 * object, and build() checks that both are present. The constructor stores the dependency and
 * creates a presenter provider from the module. inject() then gives the controller the presenter,
 * followed by the activity, the note detail arguments, the replay subject of actions and the
 * repository, all read from the dependency at injection time. Because DoubleCheck wraps the
 * provider, every injection through one component gets the same presenter instance.
 */
package app.notedetail.textcontent;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import javax.inject.Provider;

import app.notedetail.args.NoteDetailArgs;
import app.notedetail.di.DetailControllerInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerTextContentBuilder_TextContentComponent implements TextContentBuilder.TextContentComponent {
    /**
     * Assigned in initialize, which the constructor always runs, so it is non-null before any
     * inject call.
     */
    private Provider<TextContentPresenter> presenterProvider;
    /**
     * Queried on every inject call rather than cached, so each controller receives whatever the
     * dependency returns at that moment.
     */
    private final TextContentBuilder.TextContentDependency dependencies;

    private DaggerTextContentBuilder_TextContentComponent(TextContentBuilder.TextContentModule module, TextContentBuilder.TextContentDependency dependency) {
        this.dependencies = dependency;
        initialize(module, dependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final TextContentBuilder.TextContentModule module, final TextContentBuilder.TextContentDependency dependency) {
        this.presenterProvider = DoubleCheck.provider(TextContentPresenterProvider.create(module));
    }

    @Override
    public void inject(TextContentController controller) {
        injectMembers(controller);
    }

    /**
     * Binds the presenter first, then each dependency value in turn. A null from any getter throws
     * NullPointerException at its check, so the controller's later fields stay unset.
     */
    private TextContentController injectMembers(TextContentController instance) {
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
        private TextContentBuilder.TextContentDependency dependencies;
        private TextContentBuilder.TextContentModule module;

        private Builder() {
        }

        /**
         * Null is rejected here with NullPointerException; if this setter is never called, build()
         * catches it instead.
         */
        public Builder textContentModule(TextContentBuilder.TextContentModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder textContentDependency(TextContentBuilder.TextContentDependency dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Both setters must have been called first, otherwise checkBuilderRequirement throws
         * IllegalStateException naming the missing class.
         */
        public TextContentBuilder.TextContentComponent build() {
            Preconditions.checkBuilderRequirement(this.module, TextContentBuilder.TextContentModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, TextContentBuilder.TextContentDependency.class);
            return new DaggerTextContentBuilder_TextContentComponent(this.module, this.dependencies);
        }
    }
}
