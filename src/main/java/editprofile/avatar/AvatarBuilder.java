/*
 * Wires the avatar edit item. build makes a fresh binder and controller and packs them with the
 * activity into a module. It then builds the component from the outer dependency and that module,
 * and returns a router that holds all three. The module's factory methods are what the component's
 * providers call to make the presenter, repository and user services, while the dependency
 * supplies the refresh and loading subjects.
 */
package editprofile.avatar;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.profile.services.UserServices;

import io.reactivex.subjects.PublishSubject;
import lorvodex.lifecycle.linker.Injector;
import profile.editinfo.repo.EditInfoRemoteSource;
import app.contacts.upload.UserServicesProvider;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

public class AvatarBuilder extends BaseBuilder<AvatarItemBinder, AvatarRouter, AvatarBuilder.AvatarDependency> {


  public AvatarBuilder(AvatarDependency dependency) {
    super(dependency);
  }

  /**
   * Each call builds a new binder, controller and component, so two routers built here share
   * nothing but the dependency.
   */
  public AvatarRouter build(XhsActivity activity) {
        AvatarItemBinder binder = createBinder();
        EditAvatarController controller = new EditAvatarController();
        AvatarComponent component = DaggerAvatarComponent
                .builder()
                .dependency(getDependency())
                .avatarModule(new AvatarModule(binder, controller, activity))
                .build();
        return new AvatarRouter(binder, controller, component);
  }
  @Override
  public AvatarItemBinder createBinder() {
        return new AvatarItemBinder();
  }

  public final static class AvatarModule extends BaseModule<AvatarItemBinder, EditAvatarController> {
        public final XhsActivity activity;

        public final XhsActivity activity() {
            return activity;
        }

        public AvatarModule(AvatarItemBinder binder, EditAvatarController controller, XhsActivity activity) {
            super(binder, controller);
            this.activity = activity;
        }

        /**
         * Makes a new remote source on every call. The component caches the first result, so the
         * controller and injectRepository both see that same instance.
         */
        public final EditInfoRemoteSource createRepository() {
            return new EditInfoRemoteSource();
        }

        public final UserServices createUserServices() {
            return UserServicesProvider.getUserServices();
        }

        public final AvatarPresenter presenter() {
            // The presenter wraps the same binder given to this module, so its click stream is
            // that binder's click subject.
            return new AvatarPresenter(getBinder());
        }
  }
  public interface AvatarDependency  {
      PublishSubject<Object> startLoadingSubject();

      io.reactivex.subjects.BehaviorSubject<Boolean> refreshObservable();

  }
  /**
   * Besides inject for the controller, adds a method that fills a repository's user services.
   */
  public interface AvatarComponent extends Injector<EditAvatarController> {
        void injectRepository(EditInfoRemoteSource source);
  }
}
