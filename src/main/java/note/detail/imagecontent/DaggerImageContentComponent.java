/*
 * Wires up the image-content screen's dependency graph. A Builder collects a module and a
 * dependency object. The component turns the module into one shared presenter, and inject fills a
 * NoteDetailController with that presenter plus the activity, arguments, event source and
 * repository read from the dependency. Every value taken from the dependency passes a null check,
 * so a dependency that returns null fails at once with a NullPointerException instead of leaving a
 * null field behind. The presenter provider is set up in the constructor, so inject can be called
 * as soon as build returns.
 */
package note.detail.imagecontent;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import app.notedetail.args.NoteDetailArgs;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerImageContentComponent implements ImageContentBuilder.ImageContentComponent {
    /**
     * Source of the activity, arguments, event source and repository; each getter below reads it
     * again on every call rather than caching the value.
     */
    public final ImageContentBuilder.ImageContentDependency dependencies;
    /**
     * Wrapped in DoubleCheck, so the first get() asks the module for a presenter and later calls
     * return that same instance for this component's lifetime.
     */
    public Provider<ImageContentPresenter> presenterProvider;

    public DaggerImageContentComponent(ImageContentBuilder.ImageContentModule imageContentModule, ImageContentBuilder.ImageContentDependency imageContentDependency) {
        this.dependencies = imageContentDependency;
        initialize(imageContentModule, imageContentDependency);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public io.reactivex.subjects.ReplaySubject<Object> getEventSource() {
        // Cast to the raw ReplaySubject type; the same subject is handed to the controller as its
        // action observable in injectNoteDetailController.
        return (io.reactivex.subjects.ReplaySubject) Preconditions.checkNotNull(this.dependencies.getEventSource(), "Cannot return null from a non-@Nullable component method");
    }

    public final void initialize(ImageContentBuilder.ImageContentModule imageContentModule, ImageContentBuilder.ImageContentDependency imageContentDependency) {
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(imageContentModule));
    }

    public final NoteDetailController injectNoteDetailController(NoteDetailController noteDetailController) {
        // Binds the memoized presenter, so repeated injections through this component share one
        // presenter.
        PresenterBinder.bindPresenter(noteDetailController, this.presenterProvider.get());
        DetailControllerInjector.injectActivity(noteDetailController, Preconditions.checkNotNull(this.dependencies.getActivity(), "Cannot return null from a non-@Nullable component method"));
        // The dependency's getRouter value is what the controller stores as its arguments.
        DetailControllerInjector.injectArguments(noteDetailController, Preconditions.checkNotNull(this.dependencies.getRouter(), "Cannot return null from a non-@Nullable component method"));
        DetailControllerInjector.injectActionObservable(noteDetailController, (io.reactivex.subjects.ReplaySubject) Preconditions.checkNotNull(this.dependencies.getEventSource(), "Cannot return null from a non-@Nullable component method"));
        NoteDetailControllerInjector.injectRepository(noteDetailController, Preconditions.checkNotNull(this.dependencies.getRepository(), "Cannot return null from a non-@Nullable component method"));
        return noteDetailController;
    }

    @Override
    public void inject(NoteDetailController noteDetailController) {
        injectNoteDetailController(noteDetailController);
    }

    @Override
    public NoteDetailRepository getRepository() {
        return Preconditions.checkNotNull(this.dependencies.getRepository(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public NoteDetailArgs getRouter() {
        return Preconditions.checkNotNull(this.dependencies.getRouter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public XhsActivity getActivity() {
        return Preconditions.checkNotNull(this.dependencies.getActivity(), "Cannot return null from a non-@Nullable component method");
    }

    public static final class Builder {
        public ImageContentBuilder.ImageContentModule module;
        public ImageContentBuilder.ImageContentDependency dependencies;

        public Builder setModule(ImageContentBuilder.ImageContentModule imageContentModule) {
            Preconditions.checkNotNull(imageContentModule);
            this.module = imageContentModule;
            return this;
        }

        public Builder setComponent(ImageContentBuilder.ImageContentDependency imageContentDependency) {
            Preconditions.checkNotNull(imageContentDependency);
            this.dependencies = imageContentDependency;
            return this;
        }

        public ImageContentBuilder.ImageContentComponent build() {
            // Each requirement throws IllegalStateException naming the missing type if setModule
            // or setComponent was never called.
            Preconditions.checkBuilderRequirement(this.module, ImageContentBuilder.ImageContentModule.class);
            Preconditions.checkBuilderRequirement(this.dependencies, ImageContentBuilder.ImageContentDependency.class);
            return new DaggerImageContentComponent(this.module, this.dependencies);
        }

        public Builder() {
        }
    }
}
