/*
 * Builds one follow-user list unit from a dependency and a MultiTypeAdapter. It creates a new item
 * binder and controller, wraps them with the adapter in a FollowUserComponentModule and builds the
 * Dagger component. It then registers the binder for FollowUserBean2 rows and returns a
 * FollowUserLinker that holds binder, controller and component. FollowUserDependency lists what
 * the host must supply: the viewer's user id, the activity and the repo.
 */
package app.profile.followuser.controller;

import lorvodex.lifecycle.linker.Injector;
import matrix.profile.follow.model.FollowUserBean2;
import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FollowUserModule extends BaseBuilder<FollowUserItemBinder, FollowUserLinker, FollowUserModule.FollowUserDependency>
{
    public FollowUserModule(final FollowUserDependency followUserDependency) {
        super(followUserDependency);
        Intrinsics.checkParameterIsNotNull(followUserDependency, "dependency");
    }
    
    /**
     * The component is built but not injected here, so the controller's fields stay unset until
     * inject is called on it. If build throws, the binder is never registered on the adapter.
     */
    public final FollowUserLinker build(final MultiTypeAdapter multiTypeAdapter) {
        Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
        final FollowUserItemBinder binder = this.createBinder();
        final FollowUserController controller = new FollowUserController();
        final FollowUserComponentImpl.Builder builder = FollowUserComponentImpl.builder();
        builder.dependency(this.getDependency());
        builder.binderModule(new FollowUserComponentModule(binder, controller, multiTypeAdapter));
        final FollowUserComponent component = builder.build();
        multiTypeAdapter.register(FollowUserBean2.class, binder);
        Intrinsics.checkExpressionValueIsNotNull(component, "component");
        return new FollowUserLinker(binder, controller, component);
    }
    
    @Override
    public FollowUserItemBinder createBinder() {
        return new FollowUserItemBinder();
    }
    
    public static final class FollowUserComponentModule extends BaseModule<FollowUserItemBinder, FollowUserController>
    {
        public final MultiTypeAdapter adapter;
        
        public FollowUserComponentModule(final FollowUserItemBinder followUserItemBinder, final FollowUserController controller, final MultiTypeAdapter adapter) {
            super(followUserItemBinder, controller);
            Intrinsics.checkParameterIsNotNull(followUserItemBinder, "binder");
            Intrinsics.checkParameterIsNotNull(controller, "controller");
            Intrinsics.checkParameterIsNotNull(adapter, "adapter");
            this.adapter = adapter;
        }
        
        public final MultiTypeAdapter adapter() {
            return this.adapter;
        }
        
        /**
         * Creates a new presenter around the module's binder on each call. The component's
         * DoubleCheck provider limits this to one presenter per component.
         */
        public final FollowUserPresenter presenter() {
            return new FollowUserPresenter(this.getBinder());
        }
    }
    
    public interface FollowUserComponent extends Injector<FollowUserController>
    {
    }
    
    /**
     * These values are read only when a controller is injected, and each must be non-null at that
     * point.
     */
    public interface FollowUserDependency
    {
        String getUserId();
        
        XhsActivity activity();
        
        FollowUserRepo getRepo();
    }
}
