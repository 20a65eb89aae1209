/*
 * Wires the follow screen. The builder takes a module, the constructor builds four caching
 * providers from it, and inject fills a MyFollowController with its presenter, activity, adapter
 * and user id. Because each provider is wrapped in DoubleCheck, each module method runs at most
 * once per component. The controller and the getUserId and activity accessors therefore share the
 * same instances.
 */
package matrix.profile.follow.mine;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.profile.follow.MyFollowAdapter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;

public final class DaggerMyFollowComponent implements MyFollowBuilder.MyFollowComponent {
    public DaggerMyFollowComponent(MyFollowBuilder.MyFollowModule module) {
        this.initialize(module);
    }

    @Override
    public void inject(MyFollowController controller) {
        this.injectMembers(controller);

    }
    public final void initialize(MyFollowBuilder.MyFollowModule module) {
        // The order here only builds providers; no module method runs until the first get().
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(module));
        this.adapterProvider = DoubleCheck.provider(AdapterProvider.create(module));
        this.userIdProvider = DoubleCheck.provider(UserIdProvider.create(module));
    }
    public final MyFollowController injectMembers(MyFollowController instance) {
        // The presenter is bound first, then the three fields are written through
        // MyFollowInjector. A null from the module has already thrown inside its provider.
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        MyFollowInjector.setActivity(instance, this.activityProvider.get());
        MyFollowInjector.setAdapter(instance, this.adapterProvider.get());
        MyFollowInjector.setUserId(instance, this.userIdProvider.get());
        return instance;
    }
    @Override
    public String getUserId() {
        return this.userIdProvider.get();
    }
    @Override
    public XhsActivity activity() {
        return this.activityProvider.get();
    }
    public static Builder builder() {
        return new Builder();
    }
    public Provider<MyFollowPresenter> presenterProvider;
    public Provider<XhsActivity> activityProvider;
    public Provider<MyFollowAdapter> adapterProvider;
    public Provider<String> userIdProvider;
    public static final class Builder {
        public MyFollowBuilder.MyFollowModule module;
        public Builder() {

        }
        public MyFollowBuilder.MyFollowComponent build() {
            // Throws IllegalStateException if setModule was never called, so a component never
            // exists without its module.
            Preconditions.checkBuilderRequirement(this.module, MyFollowBuilder.MyFollowModule.class);
            return new DaggerMyFollowComponent(module);

        }

        public Builder setModule(MyFollowBuilder.MyFollowModule module) {
            // A null module is rejected here, before build.
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;

        }
    }
}
