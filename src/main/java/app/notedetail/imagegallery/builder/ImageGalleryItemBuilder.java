/*
 * Builds one image-item child: build() makes a fresh PhotoImageAdapter binder and
 * ImageGalleryItemController, wires them into a component together with the stored dependency, and
 * returns a router holding all three. The dependency must supply the activity and the action
 * subject that item actions are forwarded into.
 */
package app.notedetail.imagegallery.builder;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import lorvodex.lifecycle.linker.Injector;
import com.lorvodex.foundation.framework.v2.XhsActivity;

public final class ImageGalleryItemBuilder extends BaseBuilder<PhotoImageAdapter, ImageGalleryRouter, ImageGalleryItemBuilder.ComponentDependency> {

    public ImageGalleryItemBuilder(ComponentDependency dependency) {
        super(dependency);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    public final ImageGalleryRouter build() {
        PhotoImageAdapter binder = createBinder();
        ImageGalleryItemController controller = new ImageGalleryItemController();
        // The binder passed to PresenterProvider is the same one handed to the router, so the
        // interactor reads its subject from the binder that gets registered on the adapter.
        Component component = ImageGalleryBuilderComponent.builder()
                .dependency(getDependency())
                .presenterProvider(new PresenterProvider(binder, controller))
                .build();
        return new ImageGalleryRouter(binder, controller, component);
    }

    @Override
    public PhotoImageAdapter createBinder() {
        return new PhotoImageAdapter();
    }

    public static final class PresenterProvider extends BaseModule<PhotoImageAdapter, ImageGalleryItemController> {
        public PresenterProvider(PhotoImageAdapter binder, ImageGalleryItemController controller) {
            super(binder, controller);
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binder, "binder");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(controller, "controller");
        }

        public final ImageGalleryInteractor presenter() {
            // Each call builds a new interactor; the component's DoubleCheck limits it to one per
            // component.
            return new ImageGalleryInteractor(getBinder());
        }
    }

    public interface Component extends Injector<ImageGalleryItemController> {}

    public interface ComponentDependency {
        XhsActivity activity();

        io.reactivex.subjects.PublishSubject<Object> actionSubject();
    }
}
