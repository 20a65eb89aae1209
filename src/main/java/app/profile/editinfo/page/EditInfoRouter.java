/*
 * Assembles one edit-info page. createRouter makes a fresh adapter and controller, wraps them with
 * the activity in a Link, builds the component from that Link plus this router's dependency, and
 * returns a router holding adapter, controller and component. The Link also serves as the module
 * that the component's providers read the activity and presenter from. Dependency is the only
 * outside input: a Boolean BehaviorSubject that the controller pushes refresh flags into.
 */
package app.profile.editinfo.page;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import lorvodex.lifecycle.linker.Injector;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditInfoRouter extends BaseBuilder<EditInfoAdapter, EditProfileRouterImpl, EditInfoRouter.Dependency> {

    public interface Component extends Injector<EditProfileController> {
    }

    public interface Dependency {
        io.reactivex.subjects.BehaviorSubject<Boolean> refreshObservable();
    }

    public static final class Link extends BaseModule<EditInfoAdapter, EditProfileController> {
        public final XhsActivity activity;

        public final XhsActivity activity() {
            return this.activity;
        }

        /**
         * Builds a new presenter over the Link's binder on each call; the component keeps only the
         * first through DoubleCheck.
         */
        public final EditProfilePresenter presenter() {
            return new EditProfilePresenter(getBinder());
        }

        public Link(EditInfoAdapter binder, EditProfileController controller, XhsActivity activity) {
            super(binder, controller);
            Intrinsics.checkParameterIsNotNull(binder, "binder");
            Intrinsics.checkParameterIsNotNull(controller, "controller");
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            this.activity = activity;
        }
    }

    public EditInfoRouter(Dependency dependency) {
        super(dependency);
        Intrinsics.checkParameterIsNotNull(dependency, "dependency");
    }

    @Override
    public EditInfoAdapter createBinder() {
        return new EditInfoAdapter();
    }

    public final EditProfileRouterImpl createRouter(XhsActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The same adapter instance goes to both the Link and the router, so presenter and router
        // share one binder.
        EditInfoAdapter createBinder = createBinder();
        EditProfileController contoller = new EditProfileController();
        EditInfoComponentImpl.Builder dependency = EditInfoComponentImpl.createBuilder().setDependency(getDependency());
        Component build = dependency.setLink(new Link(createBinder, contoller, activity)).build();
        Intrinsics.checkExpressionValueIsNotNull(build, "component");
        return new EditProfileRouterImpl(createBinder, contoller, build);
    }
}
