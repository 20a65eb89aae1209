/*
 * Assembles the settings feature. build creates a fresh SettingsController and builds a
 * DaggerSettingsComponent from the holder's ActivityDependency and a ComponentBuilder around that
 * controller. It returns a SettingsRouter that links the controller and component.
 * ComponentBuilder supplies the presenter as a new Unused on each call.
 */
package app.valranix.settings;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import lorvodex.lifecycle.linker.DependencyHolder;
import lorvodex.lifecycle.linker.ControllerHolder;
import lorvodex.lifecycle.linker.Injector;
import lorvodex.lifecycle.linker.Unused;

public final class SettingsPresenterBuilder extends DependencyHolder<SettingsRouter, SettingsPresenterBuilder.ActivityDependency> {

    public interface ActivityDependency {
        /**
         * Must return non-null; the component checks this when it injects the controller.
         */
        XhsActivity activity();
    }

    public interface ControllerModule extends Injector<SettingsController> {
    }

    public static final class ComponentBuilder extends ControllerHolder<SettingsController> {
        public ComponentBuilder(SettingsController settingsController) {
            super(settingsController);
        }

        public final Unused presenter() {
            return new Unused();
        }
    }

    public SettingsPresenterBuilder(ActivityDependency activityDependency) {
        super(activityDependency);
    }

    public final SettingsRouter build() {
        SettingsController settingsController = new SettingsController();
        // The component only stores its inputs here; the controller gets its presenter and
        // activity later, when inject is called on the component.
        ControllerModule component = DaggerSettingsComponent.builder().activityDependency(getDependency()).componentBuilder(new ComponentBuilder(settingsController)).build();
        return new SettingsRouter(settingsController, component);
    }
}
