/*
 * Assembles the follow-user list item. build creates the item binder and a controller, wires a
 * component from the builder's dependency and a router module, and registers the binder with the
 * shared adapter for BaseUserBean rows. The dependency supplies the user id, the repo and the
 * activity, and the router supplies the adapter and a presenter wrapping the binder. The returned
 * binding holds the binder, the controller and the component, and the controller receives its
 * fields only when the component's inject runs.
 */
package matrix.follow.user.controller;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import app.widget.adapter.linker.BaseBuilder;
import app.widget.adapter.linker.BaseModule;

import kotlin.jvm.internal.Intrinsics;

import lorvodex.lifecycle.linker.Injector;

/**
 * description : FollowUser binder builder
 */
public final class FollowUserBuilder extends BaseBuilder<FollowUserItemBinder, FollowUserBinding, FollowUserBuilder.FollowUserDependency> {
    /**
     * Values the enclosing screen must provide; the component rejects a null from any of these
     * three getters when it injects the controller.
     */
    public interface FollowUserDependency {

        String getUserId();

        FollowUserRepo getRepo();

        XhsActivity activity();
    }

    public interface FollowUserComponent extends Injector<FollowUserController> {
    }

    public static final class FollowUserRouter extends BaseModule<FollowUserItemBinder, FollowUserController> {

        public final MultiTypeAdapter adapter;

        public FollowUserRouter(FollowUserItemBinder followUserItemBinder, FollowUserController followUserController, MultiTypeAdapter multiTypeAdapter) {
            super(followUserItemBinder, followUserController);
            Intrinsics.checkParameterIsNotNull(followUserItemBinder, "binder");
            Intrinsics.checkParameterIsNotNull(followUserController, "controller");
            Intrinsics.checkParameterIsNotNull(multiTypeAdapter, "adapter");
            this.adapter = multiTypeAdapter;
        }

        public final MultiTypeAdapter adapter() {
            return this.adapter;
        }

        /**
         * Creates a new presenter on every call; the component wraps this in a caching provider,
         * so one component hands out a single presenter.
         */
        public final FollowUserPresenter presenter() {
            return new FollowUserPresenter(getBinder());
        }
    }

    public FollowUserBuilder(FollowUserDependency followUserDependency) {
        super(followUserDependency);
        Intrinsics.checkParameterIsNotNull(followUserDependency, "dependency");
    }

    @Override
    public FollowUserItemBinder createBinder() {
        return new FollowUserItemBinder();
    }

    public final FollowUserBinding build(MultiTypeAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        FollowUserItemBinder createBinder = createBinder();
        FollowUserController followUserController = new FollowUserController();
        FollowUserComponent build = FollowUserComponentImpl.newBuilder().dependency(getDependency()).module(new FollowUserRouter(createBinder, followUserController, adapter)).build();
        // From here on, BaseUserBean items in this adapter are rendered through this binder.
        adapter.register(BaseUserBean.class, createBinder);
        Intrinsics.checkExpressionValueIsNotNull((Object) build, "component");
        return new FollowUserBinding(createBinder, followUserController, build);
    }
}
