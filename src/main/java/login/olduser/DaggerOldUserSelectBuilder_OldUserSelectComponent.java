/*
 * Dagger component that wires the old-user selection screen. The Builder collects both modules,
 * build checks that both were set, and the constructor creates memoizing providers for the
 * presenter and the activity. inject hands a controller the presenter and activity taken from
 * those providers, and activity() returns the same activity.
 */
package login.olduser;

import lorvodex.lifecycle.linker.PresenterBinder;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerOldUserSelectBuilder_OldUserSelectComponent implements OldUserSelectBuilder.OldUserSelectComponent {
    public Provider<XhsActivity> activityProvider;
    public Provider<OldUserSelectPresenter> presenterProvider;

    /**
     * The Builder must receive both module and activityModule before build. Each setter rejects
     * null immediately.
     */
    public static final class Builder {
        public OldUserSelectBuilder.OldUserSelectActivityModule activityModule;
        public OldUserSelectBuilder.OldUserSelectModule module;

        public Builder() {
        }

        public OldUserSelectBuilder.OldUserSelectComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing module class
            // when its setter was never called.
            Preconditions.checkBuilderRequirement(this.module, OldUserSelectBuilder.OldUserSelectModule.class);
            Preconditions.checkBuilderRequirement(this.activityModule, OldUserSelectBuilder.OldUserSelectActivityModule.class);
            return new DaggerOldUserSelectBuilder_OldUserSelectComponent(this.module, this.activityModule);
        }

        public Builder activityModule(OldUserSelectBuilder.OldUserSelectActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            this.activityModule = activityModule;
            return this;
        }

        public Builder module(OldUserSelectBuilder.OldUserSelectModule module) {
            Preconditions.checkNotNull(module);
            this.module = module;
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(OldUserSelectBuilder.OldUserSelectModule module, OldUserSelectBuilder.OldUserSelectActivityModule activityModule) {
        // DoubleCheck memoizes each provider, so the module's presenter() and activity() run at
        // most once per component. Every inject and every activity() call after that returns the
        // same instance.
        this.presenterProvider = DoubleCheck.provider(PresenterProvider.create(module));
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(module));
    }

    public final OldUserSelectController injectController(OldUserSelectController instance) {
        // The presenter is bound through PresenterBinder, and the activity is then written into
        // the controller's public field.
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        OldUserSelectControllerInjector.injectActivity(instance, this.activityProvider.get());
        return instance;
    }

    @Override
    public XhsActivity activity() {
        return this.activityProvider.get();
    }

    @Override
    public void inject(OldUserSelectController controller) {
        injectController(controller);
    }

    public DaggerOldUserSelectBuilder_OldUserSelectComponent(OldUserSelectBuilder.OldUserSelectModule module, OldUserSelectBuilder.OldUserSelectActivityModule activityModule) {
        initialize(module, activityModule);
    }
}
