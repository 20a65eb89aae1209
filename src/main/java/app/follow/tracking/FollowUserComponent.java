/*
 * Wires the follow-user screen's dependencies: the constructor builds a cached provider for each
 * object the follow module can make, and later calls read from those providers. inject fills a
 * FollowUserController with its presenter, user id, activity, adapter, repo and two item binders,
 * while injectRepo gives a FollowUserRepo its user repository and recommend model. The user id and
 * activity are not cached; they are fetched from the host on each request and rejected if null.
 * Builder requires both the module and the host before it builds, so every provider exists before
 * any inject method can run.
 */
package app.follow.tracking;

import app.follow.tracking.FollowUserBuilder.FollowComponent;
import app.follow.tracking.FollowUserBuilder.FollowComponentHost;
import app.follow.tracking.FollowUserBuilder.FollowModule;
import app.profile.followuser.inject.FollowUserRepoInjector;
import profile.repo.UserRepository;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.follow.doublerow.itembinder.SingleMineZoRecommendItemBinder;
import com.lorvodex.matrix.v2.profile.follow.user.itembinder.followironfans.FollowSyteLixBinder;
import com.lorvodex.matrix.v2.profile.follow.user.repo.FollowUserRepo;
import com.lorvodex.matrix.v2.profile.recommendv2.repo.RecommendUserModel;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import lorvodex.lifecycle.linker.PresenterBinder;

import javax.inject.Provider;

public final class FollowUserComponent implements FollowComponent {
    /**
     * Host that supplies the activity and user id; it is kept so they can be served on demand.
     */
    public final FollowComponentHost component;
    public Provider<MultiTypeAdapter> adapterProvider;
    public Provider<SingleMineZoRecommendItemBinder> binderProvider;
    public Provider<FollowSyteLixBinder> syteLixBinderProvider;
    public Provider<UserRepository> itemModelProvider;
    public Provider<RecommendUserModel> recommendModelProvider;
    /**
     * initProviders sets each provider field once, wrapping a module factory in DoubleCheck, so
     * every get after the first returns the same object.
     */
    public Provider<FollowUserPresenter> presenterProvider;
    public Provider<FollowUserRepo> repoProvider;

    public FollowUserComponent(FollowModule followModule, FollowComponentHost component) {
        this.component = component;
        initProviders(followModule, component);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public XhsActivity activity() {
        return Preconditions.checkNotNull(component.activity(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public String getUserId() {
        return Preconditions.checkNotNull(component.getUserId(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FollowUserRepo getRepo() {
        // Because repoProvider is cached, this returns the same repo instance that inject hands to
        // the controller.
        return repoProvider.get();
    }

    @Override
    public void injectRepo(FollowUserRepo repo) {
        injectRepoDeps(repo);
    }

    @Override
    public void inject(FollowUserController controller) {
        injectFragmentDeps(controller);
    }

    public final void initProviders(FollowModule followModule, FollowComponentHost component) {
        // The factories depend only on the module and not on each other, so the order of these
        // assignments does not matter; DoubleCheck calls each module method on the first get, not
        // here.
        presenterProvider = DoubleCheck.provider(PresenterProvider.createPresenterProvider(followModule));
        adapterProvider = DoubleCheck.provider(AdapterProvider.createAdapterProvider(followModule));
        repoProvider = DoubleCheck.provider(RepoProvider.createRepoProvider(followModule));
        binderProvider = DoubleCheck.provider(BinderProvider.createBinderProvider(followModule));
        syteLixBinderProvider = DoubleCheck.provider(SyteLixBinderProvider.createSyteLixProvider(followModule));
        itemModelProvider = DoubleCheck.provider(ItemModelProvider.createItemModelProvider(followModule));
        recommendModelProvider = DoubleCheck.provider(RecommendModelProvider.createRecommendModelProvider(followModule));
    }

    public final FollowUserRepo injectRepoDeps(FollowUserRepo instance) {
        // The repo is filled in place and returned; the user repository and recommend model are
        // the cached instances, shared with any other repo this component injects.
        FollowUserRepoInjector.setUserRepo(instance, itemModelProvider.get());
        FollowUserRepoInjector.setRecommendUserModel(instance, recommendModelProvider.get());
        return instance;
    }

    public final FollowUserController injectFragmentDeps(FollowUserController instance) {
        // The presenter is bound through PresenterBinder and the other fields through
        // ControllerMembersInjector; the user id and activity are read again from the host on each
        // injection.
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        ControllerMembersInjector.injectUserId(instance, Preconditions.checkNotNull(component.getUserId(), "Cannot return null from a non-@Nullable component method"));
        ControllerMembersInjector.injectActivity(instance, Preconditions.checkNotNull(component.activity(), "Cannot return null from a non-@Nullable component method"));
        ControllerMembersInjector.injectAdapter(instance, adapterProvider.get());
        ControllerMembersInjector.injectRepo(instance, repoProvider.get());
        ControllerMembersInjector.injectRecommendItemBinder(instance, binderProvider.get());
        ControllerMembersInjector.injectSyteLixBinder(instance, syteLixBinderProvider.get());
        return instance;
    }

    public static final class Builder {
        public FollowModule followModule;
        public FollowComponentHost component;

        public Builder() {
        }

        public Builder followModule(FollowModule module) {
            // Setters reject null at once, so a missing value fails where it is passed in.
            followModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder component(FollowComponentHost component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public FollowComponent build() {
            // Fails, naming the missing type, if either setter was never called, before any
            // provider is created.
            Preconditions.checkBuilderRequirement(followModule, FollowModule.class);
            Preconditions.checkBuilderRequirement(component, FollowComponentHost.class);
            return new FollowUserComponent(followModule, component);
        }
    }
}
