/*
 * Builds and wires one image card's controller from a scope module and a dependency object. The
 * builder checks that both inputs are set. The constructor stores the dependencies and creates
 * cached providers. inject then hands the controller its presenter, the image event subject taken
 * from the dependencies, and the mark subject. The mark subject given to the controller is the
 * same instance that getActions returns, so what the controller publishes reaches callers of
 * getActions.
 */
package app.image.linker;

import javax.inject.Provider;

import app.card.mark.MarkEvent;
import app.image.linker.ImageCardBuilder.ImageCardComponent;
import app.image.linker.ImageCardBuilder.ImageCardDependency;
import app.image.linker.ImageCardBuilder.ImageCardScope;
import lorvodex.lifecycle.linker.PresenterBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerImageLinkerComponent implements ImageCardComponent {
    public final ImageCardDependency dependencies;
    public Provider<ImagePresenter> presenterProvider;
    public Provider<io.reactivex.subjects.Subject<MarkEvent>> updateSubjectProvider;

    public static ImageLinkerComponentBuilder builder() {
        return new ImageLinkerComponentBuilder();
    }

    public final void initialize(final ImageCardScope imageCardScope, ImageCardDependency imageCardDependency) {
        // DoubleCheck caches the first value, so each component makes at most one presenter and
        // one mark subject, shared by every inject and getActions call.
        this.presenterProvider = DoubleCheck.provider(ImagePresenterFactory.create(imageCardScope));
        this.updateSubjectProvider = DoubleCheck.provider(UpdateSubjectFactory.create(imageCardScope));
    }

    public final ImageLinkerController injectController(ImageLinkerController imageLinkerController) {
        PresenterBinder.bindPresenter(imageLinkerController, this.presenterProvider.get());
        io.reactivex.subjects.Subject imageSubject = this.dependencies.getEvents3();
        // A null from getEvents3 fails here with NullPointerException before the controller
        // receives it.
        Preconditions.checkNotNull(imageSubject, "Cannot return null from a non-@Nullable component method");
        ImageLinkerMembersInjector.injectImageSubject(imageLinkerController, imageSubject);
        ImageLinkerMembersInjector.injectUpdateCornerSubject(imageLinkerController, this.updateSubjectProvider.get());
        return imageLinkerController;
    }

    public DaggerImageLinkerComponent(ImageCardScope imageCardScope, ImageCardDependency imageCardDependency) {
        this.dependencies = imageCardDependency;
        initialize(imageCardScope, imageCardDependency);
    }

    @Override
    public void inject(ImageLinkerController imageLinkerController) {
        injectController(imageLinkerController);
    }

    @Override
    public io.reactivex.subjects.Subject<MarkEvent> getActions() {
        return this.updateSubjectProvider.get();
    }

    public static final class ImageLinkerComponentBuilder {
        public ImageCardDependency dependencies;
        public ImageCardScope module;

        public ImageLinkerComponentBuilder() {
        }

        public ImageCardComponent build() {
            // Either missing value makes build throw IllegalStateException; the setters already
            // reject null with NullPointerException.
            Preconditions.checkBuilderRequirement(this.module, ImageCardScope.class);
            Preconditions.checkBuilderRequirement(this.dependencies, ImageCardDependency.class);
            return new DaggerImageLinkerComponent(this.module, this.dependencies);
        }

        public ImageLinkerComponentBuilder setModule(ImageCardScope imageCardScope) {
            this.module = Preconditions.checkNotNull(imageCardScope);
            return this;
        }

        public ImageLinkerComponentBuilder setDependencies(ImageCardDependency imageCardDependency) {
            this.dependencies = Preconditions.checkNotNull(imageCardDependency);
            return this;
        }
    }

}
