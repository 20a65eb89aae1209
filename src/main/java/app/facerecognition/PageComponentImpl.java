/*
 * Wires a FaceRecognitionController from one FaceRecognitionArgs module. The Builder collects the
 * module and a parent dependency, and the constructor turns the module into three memoized
 * providers. inject() then hands the presenter, activity and request to the controller. The
 * providers are created once per component, so repeated inject() calls on the same component reuse
 * the same three objects.
 */
package app.facerecognition;

import lorvodex.lifecycle.linker.PresenterBinder;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PageComponentImpl implements FaceRecognitionBuilder.FaceRecognitionBuilderParent {
    public Provider<FaceRecognitionPresenter> presenterProvider;
    public Provider<XhsActivity> activityProvider;
    public Provider<FaceRecognitionRequest> itemProvider;

    public static final class Builder {
        public FaceRecognitionBuilder.FaceRecognitionDependency parentComponent;
        public FaceRecognitionBuilder.FaceRecognitionArgs presenterModule;

        public Builder() {
        }

        public Builder setPresenterModule(FaceRecognitionBuilder.FaceRecognitionArgs faceRecognitionArgs) {
            this.presenterModule = Preconditions.checkNotNull(faceRecognitionArgs);
            return this;
        }

        public Builder setParentComponent(FaceRecognitionBuilder.FaceRecognitionDependency faceRecognitionDependency) {
            this.parentComponent = Preconditions.checkNotNull(faceRecognitionDependency);
            return this;
        }

        public FaceRecognitionBuilder.FaceRecognitionBuilderParent build() {
            // Both setters reject null immediately, and these checks make build() fail if either
            // setter was never called, so a component cannot be created with a missing input.
            Preconditions.checkBuilderRequirement(this.presenterModule, FaceRecognitionBuilder.FaceRecognitionArgs.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, FaceRecognitionBuilder.FaceRecognitionDependency.class);
            return new PageComponentImpl(this.presenterModule, this.parentComponent);
        }
    }

    public PageComponentImpl(FaceRecognitionBuilder.FaceRecognitionArgs presenterModule, FaceRecognitionBuilder.FaceRecognitionDependency parentComponent) {
        initialize(presenterModule, parentComponent);
    }

    public final void initialize(FaceRecognitionBuilder.FaceRecognitionArgs presenterModule, FaceRecognitionBuilder.FaceRecognitionDependency parentComponent) {
        // DoubleCheck caches the first value each factory returns, so presenter(), activity() and
        // buildRequest() on the module each run at most once per component.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(presenterModule));
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(presenterModule));
        this.itemProvider = DoubleCheck.provider(ItemFactory.create(presenterModule));
    }

    @Override
    public void inject(FaceRecognitionController controller) {
        injectMembers(controller);
    }

    public final FaceRecognitionController injectMembers(FaceRecognitionController instance) {
        // The presenter is bound first, then the activity and request are set, and all three
        // values come from the cached providers.
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        FaceRecognitionControllerInjector.injectActivity(instance, this.activityProvider.get());
        FaceRecognitionControllerInjector.injectRequest(instance, this.itemProvider.get());
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }
}
