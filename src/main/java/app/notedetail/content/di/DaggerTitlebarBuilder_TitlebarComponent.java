package app.notedetail.content.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import app.feed.tracking2.DoubleClickGuideManager;
import app.notedetail.args.NoteDetailArgs;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import lorvodex.lifecycle.linker.PresenterBinder;
import javax.inject.Provider;

public final class DaggerTitlebarBuilder_TitlebarComponent implements TitlebarBuilder.TitlebarComponent {
    public Provider<TitlebarPresenter> presenterProvider;
    public final TitlebarBuilder.TitlebarDependency component;

    /**
     * The dependency is kept for later inject calls, while the module is only used to create the
     * presenter provider.
     */
    public DaggerTitlebarBuilder_TitlebarComponent(TitlebarBuilder.TitlebarModule titlebarModule, TitlebarBuilder.TitlebarDependency titlebarDependency) {
        this.component = titlebarDependency;
        initialize(titlebarModule, titlebarDependency);
    }

    // Overload taking an unused marker argument.
    public DaggerTitlebarBuilder_TitlebarComponent(TitlebarBuilder.TitlebarModule titlebarModule, TitlebarBuilder.TitlebarDependency titlebarDependency, Object marker) {
        this(titlebarModule, titlebarDependency);
    }

    public static final class Builder {
        public TitlebarBuilder.TitlebarDependency component;
        public TitlebarBuilder.TitlebarModule module;

        public Builder() {
        }

        // Overload taking an unused marker argument.
        public Builder(Object marker) {
            this();
        }

        public Builder titlebarModule(TitlebarBuilder.TitlebarModule titlebarModule) {
            // Null is rejected here rather than at build time, so build can only fail on a setter
            // that was never called.
            this.module = Preconditions.checkNotNull(titlebarModule);
            return this;
        }

        public Builder titlebarDependency(TitlebarBuilder.TitlebarDependency titlebarDependency) {
            this.component = Preconditions.checkNotNull(titlebarDependency);
            return this;
        }

        /**
         * Both the module and the dependency are required; the module is checked first, so when
         * neither is set the error names the module.
         */
        public TitlebarBuilder.TitlebarComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(TitlebarBuilder.TitlebarModule.class.getCanonicalName() + " must be set");
            } else if (this.component != null) {
                return new DaggerTitlebarBuilder_TitlebarComponent(this.module, this.component, null);
            } else {
                throw new IllegalStateException(TitlebarBuilder.TitlebarDependency.class.getCanonicalName() + " must be set");
            }
        }
    }

    public static Builder builder() {
        // Passing null to the marker constructor behaves like the no-argument one, since the
        // marker is ignored.
        return new Builder(null);
    }

    /**
     * The presenter provider is wrapped in DoubleCheck, so one component hands the same presenter
     * to every controller it injects.
     */
    public final void initialize(TitlebarBuilder.TitlebarModule titlebarModule, TitlebarBuilder.TitlebarDependency titlebarDependency) {
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(titlebarModule));
    }

    @Override // app.notedetail.content.di.TitlebarBuilder.TitlebarComponent
    public void inject(NoteDetailFollowController noteDetailFollowController) {
        injectNoteDetail(noteDetailFollowController);
    }

    /**
     * Each dependency-component getter is null-checked before it is injected, so a null fails
     * right here with a message instead of later inside the controller.
     */
    public final NoteDetailFollowController injectNoteDetail(NoteDetailFollowController instance) {
        // The presenter is bound first, before the activity, arguments, streams and repository are
        // set on the controller.
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        XhsActivity activity = this.component.getActivity();
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        app.notedetail.di.DetailControllerInjector.injectActivity(instance, activity);
        NoteDetailArgs noteDetailArgs = this.component.getNoteDetailArgs();
        Preconditions.checkNotNull(noteDetailArgs, "Cannot return null from a non-@Nullable component method");
        app.notedetail.di.DetailControllerInjector.injectArguments(instance, noteDetailArgs);
        io.reactivex.subjects.ReplaySubject actionObservable = this.component.getActionObservable();
        Preconditions.checkNotNull(actionObservable, "Cannot return null from a non-@Nullable component method");
        app.notedetail.di.DetailControllerInjector.injectActionObservable(instance, actionObservable);
        NoteDetailRepository repository = this.component.getRepository();
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.setDetailRepository(instance, repository);
        DoubleClickGuideManager titleBarStream = this.component.getTitleBarStream();
        Preconditions.checkNotNull(titleBarStream, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.setDetailDataProvider(instance, titleBarStream);
        // This boolean is passed straight through without a null check, unlike the object getters
        // above.
        DetailControllerInjector.setLoadFlag(instance, this.component.isTitleBarShown());
        return instance;
    }
}
