package app.matrix.floating.activity;

import lorvodex.lifecycle.linker.PresenterBinder;
import com.lorvodex.foundation.framework.v2.XhsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the floating note screen. It caches one presenter and one activity from the
 * module.
 */
public final class DaggerFloatingActivityComponent implements FloatingNoteBuilder.FloatingActivityComponent {

    public Provider<FloatingPresenter> presenterProvider;

    public Provider<XhsActivity> activityProvider;

    /**
     * The dependencies are checked by the builder but never stored or used here.
     */
    public DaggerFloatingActivityComponent(FloatingNoteBuilder.FloatingActivityModule floatingActivityModule, FloatingNoteBuilder.FloatingActivityDependencies floatingActivityDependencies) {

        initialize(floatingActivityModule, floatingActivityDependencies);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(final FloatingNoteBuilder.FloatingActivityModule floatingActivityModule, final FloatingNoteBuilder.FloatingActivityDependencies floatingActivityDependencies) {
        this.presenterProvider = DoubleCheck.provider(FloatingPresenterProvider.create(floatingActivityModule));

        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(floatingActivityModule));

    }

    @Override
    public void inject(FloatingNoteDetailController controller) {
        injectFloatingNoteDetailController(controller);
    }

    /**
     * The presenter is bound before the activity is set. The controller's onAttach later needs the
     * activity field to be non-null.
     */
    public final FloatingNoteDetailController injectFloatingNoteDetailController(FloatingNoteDetailController instance) {

        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        ActivityMembersInjector.injectActivity(instance, this.activityProvider.get());

        return instance;
    }

    /**
     * Both the module and the dependencies are required by build(). The setters reject null right
     * away.
     */
    public static final class Builder {

        public FloatingNoteBuilder.FloatingActivityDependencies floatingActivityDependencies;

        public FloatingNoteBuilder.FloatingActivityModule floatingActivityModule;

        public Builder() {
        }

        public Builder floatingActivityModule(FloatingNoteBuilder.FloatingActivityModule module) {
            this.floatingActivityModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder floatingActivityDependencies(FloatingNoteBuilder.FloatingActivityDependencies dependencies) {
            this.floatingActivityDependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public FloatingNoteBuilder.FloatingActivityComponent build() {
            Preconditions.checkBuilderRequirement(floatingActivityModule, FloatingNoteBuilder.FloatingActivityModule.class);
            Preconditions.checkBuilderRequirement(floatingActivityDependencies, FloatingNoteBuilder.FloatingActivityDependencies.class);
            return new DaggerFloatingActivityComponent(floatingActivityModule, floatingActivityDependencies);
        }
    }
}
