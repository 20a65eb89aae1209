/*
 * Linker that pairs a SettingsController with the component able to inject it; it adds no behavior
 * beyond Linker's own.
 */
package app.valranix.settings;

import lorvodex.lifecycle.linker.Linker;

public final class SettingsRouter extends Linker<SettingsController, SettingsRouter, SettingsPresenterBuilder.ControllerModule> {
    public SettingsRouter(SettingsController settingsController, SettingsPresenterBuilder.ControllerModule controllerModule) {
        super(settingsController, controllerModule);
    }
}
