/*
 * Dagger component that links a SettingsController to its presenter and activity. The nested
 * builder requires both a ComponentBuilder and an ActivityDependency before build. The constructor
 * wraps a PresenterProvider in DoubleCheck so the presenter is created once per component. inject
 * binds that presenter and then sets the activity on the controller.
 */
package app.valranix.settings;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvodex.lifecycle.linker.PresenterBinder;
import lorvodex.lifecycle.linker.Unused;

public final class DaggerSettingsComponent implements SettingsPresenterBuilder.ControllerModule {
    public final SettingsPresenterBuilder.ActivityDependency activityDependency;
    /**
     * Assigned in the constructor by providerOfPresenter; injectController depends on it being
     * non-null.
     */
    public Provider<Unused> presenter;

    public static final class builder {
        public SettingsPresenterBuilder.ActivityDependency activityDependency;
        public SettingsPresenterBuilder.ComponentBuilder componentBuilder;

        public builder() {
        }

        public builder activityDependency(SettingsPresenterBuilder.ActivityDependency activityDependency) {
            // A null argument throws here at once rather than later at build.
            Preconditions.checkNotNull(activityDependency);
            this.activityDependency = activityDependency;
            return this;
        }

        public builder componentBuilder(SettingsPresenterBuilder.ComponentBuilder componentBuilder) {
            Preconditions.checkNotNull(componentBuilder);
            this.componentBuilder = componentBuilder;
            return this;
        }

        public SettingsPresenterBuilder.ControllerModule build() {
            // build throws if either dependency was never set, naming the missing type.
            Preconditions.checkBuilderRequirement(this.componentBuilder, SettingsPresenterBuilder.ComponentBuilder.class);
            Preconditions.checkBuilderRequirement(this.activityDependency, SettingsPresenterBuilder.ActivityDependency.class);
            return new DaggerSettingsComponent(this.componentBuilder, this.activityDependency);
        }
    }

    public static builder builder() {
        return new builder();
    }

    public final void providerOfPresenter(SettingsPresenterBuilder.ComponentBuilder componentBuilder, SettingsPresenterBuilder.ActivityDependency activityDependency) {
        // DoubleCheck memoizes the first get, so repeated inject calls on one component share a
        // single presenter instance.
        this.presenter = DoubleCheck.provider(PresenterProvider.create(componentBuilder));
    }

    public final SettingsController injectController(SettingsController settingsController) {
        PresenterBinder.bindPresenter(settingsController, this.presenter.get());
        // activity() must not return null; a null result throws with the given message before the
        // field is set.
        ActivityInjector.injectActivity(settingsController, Preconditions.checkNotNull(this.activityDependency.activity(), "Cannot return null from a non-@Nullable component method"));
        return settingsController;
    }

    public DaggerSettingsComponent(SettingsPresenterBuilder.ComponentBuilder componentBuilder, SettingsPresenterBuilder.ActivityDependency activityDependency) {
        this.activityDependency = activityDependency;
        providerOfPresenter(componentBuilder, activityDependency);
    }

    @Override
    public void inject(SettingsController settingsController) {
        injectController(settingsController);
    }
}
