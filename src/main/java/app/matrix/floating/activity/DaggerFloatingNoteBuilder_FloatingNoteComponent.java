/*
 * Wires the floating note screen. The Builder requires both a module and a dependency object, and
 * build() passes them to the constructor, which creates the presenter and activity providers.
 * inject() then binds the presenter to the controller and sets the controller's activity field, in
 * that order. Each provider is wrapped in DoubleCheck, so every controller injected by one
 * component gets the same presenter and the same activity.
 */
package app.matrix.floating.activity;

import lorvodex.lifecycle.linker.PresenterBinder;
import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFloatingNoteBuilder_FloatingNoteComponent implements FloatingNoteBuilder.FloatingNoteComponent {

    public Provider<FloatingPresenter> presenterProvider;

    public Provider<XhsActivity> activityProvider;

    public DaggerFloatingNoteBuilder_FloatingNoteComponent(FloatingNoteBuilder.FloatingNoteModule floatingActivityModule, FloatingNoteBuilder.FloatingNoteDependency floatingActivityDependencies) {

        initialize(floatingActivityModule, floatingActivityDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(final FloatingNoteBuilder.FloatingNoteModule floatingActivityModule, final FloatingNoteBuilder.FloatingNoteDependency floatingActivityDependencies) {
        // DoubleCheck calls the module's presenter() on the first get() and returns that cached
        // instance on every later get().
        this.presenterProvider = DoubleCheck.provider(FloatingPresenterProvider.create(floatingActivityModule));

        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(floatingActivityModule));

    }

    @Override
    public void inject(FloatingNoteDetailController controller) {
        injectFloatingNoteDetailController(controller);
    }

    public final FloatingNoteDetailController injectFloatingNoteDetailController(FloatingNoteDetailController instance) {

        // The first injection causes the module to create the presenter and the activity. Later
        // injections through this component reuse both.
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        ActivityMembersInjector.injectActivity(instance, this.activityProvider.get());

        return instance;
    }

    public static final class Builder {

        public FloatingNoteBuilder.FloatingNoteDependency floatingActivityDependencies;

        public FloatingNoteBuilder.FloatingNoteModule floatingActivityModule;

        public Builder() {
        }

        public Builder floatingNoteModule(FloatingNoteBuilder.FloatingNoteModule module) {
            // A null module fails here, when it is set, rather than later at build().
            this.floatingActivityModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder floatingNoteDependency(FloatingNoteBuilder.FloatingNoteDependency dependencies) {
            this.floatingActivityDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public FloatingNoteBuilder.FloatingNoteComponent build() {
            // build() throws if either setter was never called, naming the class that is missing.
            Preconditions.checkBuilderRequirement(floatingActivityModule, FloatingNoteBuilder.FloatingNoteModule.class);
            Preconditions.checkBuilderRequirement(floatingActivityDependencies, FloatingNoteBuilder.FloatingNoteDependency.class);
            return new DaggerFloatingNoteBuilder_FloatingNoteComponent(floatingActivityModule, floatingActivityDependencies);
        }
    }
}
