/*
 * Builds the edit-cover feature tree. createRouter makes the adapter and a bare controller, puts
 * them with the activity into an EditCoverModule, builds the component from that module and the
 * parent's EditCoverDependency, and hands all three to EditCoverRouter. The dependency supplies
 * the refresh and start-loading subjects that the controller publishes to. The module supplies the
 * presenter, repository, activity and UserServices.
 */
package profile.editcover.inject;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;
import lorvodex.lifecycle.linker.Injector;
import app.contacts.upload.UserServicesProvider;
import profile.editinfo.repo.EditInfoRemoteSource;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public final class EditCoverController extends BaseBuilder<CoverInfoAdapter, EditCoverRouter, EditCoverController.EditCoverDependency> {
    public EditCoverController(EditCoverDependency dependency) {
        super(dependency);
    }

    /**
     * Parent-side contract; the component rejects a null from either method when it injects the
     * controller.
     */
    public interface EditCoverDependency {
        BehaviorSubject<Boolean> refreshObservable();
        PublishSubject<Object> startLoadingSubject();
    }

    /**
     * Holds the adapter and controller created in createRouter; presenter() and createRepository()
     * build a new object on each call and rely on the component's caching.
     */
    public static final class EditCoverModule extends BaseModule<CoverInfoAdapter, EditCoverControllerImpl> {
        public final XhsActivity activity;

        public EditCoverModule(CoverInfoAdapter binder, EditCoverControllerImpl controller, XhsActivity activity) {
            super(binder, controller);
            this.activity = activity;
        }

        public final EditCoverPresenter presenter() {
            return new EditCoverPresenter(getBinder());
        }

        public final EditInfoRemoteSource createRepository() {
            return new EditInfoRemoteSource();
        }
        public final XhsActivity activity() {
            return activity;
        }

        /**
         * Resolves to the imported app.contacts.upload.UserServicesProvider, not the factory of
         * the same name in this package.
         */
        public final UserServices userServices() {
            return UserServicesProvider.getUserServices();
        }
    }

    public interface EditCoverComponent extends Injector<EditCoverControllerImpl> {

        void injectRepository(EditInfoRemoteSource repository);
    }


    public final EditCoverRouter createRouter(XhsActivity activity) {
        CoverInfoAdapter binder = createBinder();
        EditCoverControllerImpl controller = new EditCoverControllerImpl();
        EditCoverController.EditCoverComponent component = EditCoverComponentImpl.builder()
                .setDependency(getDependency())
                .setModule(new EditCoverModule(binder, controller, activity)).build();
        return new EditCoverRouter(binder, controller, component);
    }

    @Override
    public CoverInfoAdapter createBinder() {
        return new CoverInfoAdapter();
    }
}
