/*
 * Dagger component that injects a CommentHeaderController: it binds a presenter, then copies the
 * activity, router arguments, event source and repository from the dependency into the controller.
 * The presenter provider is wrapped in DoubleCheck, so one component hands out a single presenter
 * however many times it injects. Instances are made through the nested builder, which requires
 * both a module and a dependency.
 */
package l.f0.j0.w.r.s.t.commentheader;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import app.notedetail.args.NoteDetailArgs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommentHeaderBuilder_Component implements CommentHeaderBuilder.Component
{
    /**
     * Set once in initialize from the constructor; the DoubleCheck wrapper makes the module's
     * presenter method run at most once per component.
     */
    public Provider<CommentHeaderPresenter> presenterProvider;
    public final CommentHeaderBuilder.Dependency dependencies;
    
    public DaggerCommentHeaderBuilder_Component(final CommentHeaderBuilder.Module module, final CommentHeaderBuilder.Dependency dependencies) {
        this.dependencies = dependencies;
        this.initialize(module, dependencies);
    }
    
    /**
     * Returns a new builder; both setters must be called before build.
     */
    public static CommentHeaderComponentBuilder builder() {
        return new CommentHeaderComponentBuilder();
    }
    
    public final CommentHeaderController injectController(final CommentHeaderController commentHeaderController) {
        // Presenter binding comes first; each dependency getter result is then null-checked, and
        // Preconditions.checkNotNull throws NullPointerException before a null reaches the
        // controller.
        PresenterBinder.bindPresenter(commentHeaderController, this.presenterProvider.get());
        final XhsActivity activity = this.dependencies.getActivity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectActivity(commentHeaderController, activity);
        // The router dependency supplies the NoteDetailArgs injected as the controller's
        // arguments.
        final NoteDetailArgs router = this.dependencies.getRouter();
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectArguments(commentHeaderController, router);
        // This ReplaySubject becomes the controller's action observable.
        final io.reactivex.subjects.ReplaySubject eventSource = this.dependencies.getEventSource();
        Preconditions.checkNotNull(eventSource, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectActionObservable(commentHeaderController, eventSource);
        final NoteDetailRepository repository = this.dependencies.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        CommentControllerMembersInjector.injectRepository(commentHeaderController, repository);
        return commentHeaderController;
    }
    
    public final void initialize(final CommentHeaderBuilder.Module module, final CommentHeaderBuilder.Dependency dependency) {
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
    }
    
    @Override
    public void inject(final CommentHeaderController commentHeaderController) {
        // Delegates to injectController and drops the returned controller.
        this.injectController(commentHeaderController);
    }
    
    public static final class CommentHeaderComponentBuilder
    {
        public CommentHeaderBuilder.Module module;
        public CommentHeaderBuilder.Dependency dependencies;
        
        public CommentHeaderComponentBuilder() {
        }
        
        public CommentHeaderComponentBuilder module(final CommentHeaderBuilder.Module module) {
            // A null module throws at once; dependency below does the same for a null dependency.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
        
        public CommentHeaderComponentBuilder dependency(final CommentHeaderBuilder.Dependency dependency) {
            this.dependencies = Preconditions.checkNotNull(dependency);
            return this;
        }
        
        public CommentHeaderBuilder.Component build() {
            // Throws IllegalStateException if either the module or the dependency was never set.
            Preconditions.checkBuilderRequirement(this.module, CommentHeaderBuilder.Module.class);
            Preconditions.checkBuilderRequirement(this.dependencies, CommentHeaderBuilder.Dependency.class);
            return new DaggerCommentHeaderBuilder_Component(this.module, this.dependencies);
        }
    }
}
