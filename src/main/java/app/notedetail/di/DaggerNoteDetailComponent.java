/*
 * Dagger component for the note detail screen. The builder demands a module and a parent
 * dependency, initialize wraps each module factory in DoubleCheck, and inject hands the resulting
 * single presenter, activity, arguments and action subject to a NoteDetailController. The getters
 * expose the same cached objects, and isEnabled is forwarded to the parent.
 */
package app.notedetail.di;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.args.NoteDetailArgs;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.subjects.ReplaySubject;

/**
 * NoteDetail 的 component 实现，负责向 NoteDetailController 注入依赖。
 */
public final class DaggerNoteDetailComponent implements NoteDetailBuilder.Component {
    private Provider<NoteDetailPresenter> presenterProvider;
    private Provider<XhsActivity> activityProvider;
    private Provider<NoteDetailArgs> argumentsProvider;
    private Provider<ReplaySubject<Object>> actionObservableProvider;
    /**
     * Only isEnabled uses this field; every other binding comes from the module.
     */
    private final NoteDetailBuilder.Dependency parent;

    private DaggerNoteDetailComponent(NoteDetailBuilder.Module componentModule, NoteDetailBuilder.Dependency parent) {
        this.parent = parent;
        this.initialize(componentModule, parent);
    }

    private void initialize(NoteDetailBuilder.Module componentModule, NoteDetailBuilder.Dependency parent) {
        // DoubleCheck makes each binding a single instance per component, so the subject injected
        // into the controller is the same one getEventSubject returns.
        this.presenterProvider = DoubleCheck.provider(PresenterFactory.create(componentModule));
        this.activityProvider = DoubleCheck.provider(ActivityFactory.create(componentModule));
        this.argumentsProvider = DoubleCheck.provider(ArgumentsFactory.create(componentModule));
        this.actionObservableProvider = DoubleCheck.provider(ActionObservableFactory.create(componentModule));
    }


    public static DaggerNoteDetailComponent.Builder builder() {
        return new DaggerNoteDetailComponent.Builder();
    }

    @Override
    public ReplaySubject<Object> getEventSubject() {
        return actionObservableProvider.get();
    }

    @Override
    public void inject(NoteDetailController target) {
        this.injectNoteDetailController(target);
    }

    /**
     * The presenter is bound first, then the three fields BaseDetailController reads in onAttach;
     * this must complete before the controller attaches.
     */
    private NoteDetailController injectNoteDetailController(NoteDetailController instance) {
        PresenterBinder.bindPresenter(instance, presenterProvider.get());
        DetailControllerInjector.injectActivity(instance, activityProvider.get());
        DetailControllerInjector.injectArguments(instance, argumentsProvider.get());
        DetailControllerInjector.injectActionObservable(instance, actionObservableProvider.get());
        return instance;
    }

    @Override
    public NoteDetailArgs getNoteDetailStore() {
        return this.argumentsProvider.get();
    }

    @Override
    public boolean isEnabled() {
        // Nothing is cached here; each call asks the parent.
        return this.parent.isEnabled();
    }

    @Override
    public XhsActivity getActivity() {
        return this.activityProvider.get();
    }

    public static final class Builder {
        private NoteDetailBuilder.Module componentModule;
        private NoteDetailBuilder.Dependency parentComponent;

        private Builder() {
        }

        public Builder componentModule(NoteDetailBuilder.Module componentModule) {
            Preconditions.checkNotNull(componentModule);
            this.componentModule = componentModule;
            return this;
        }

        public Builder parentComponent(NoteDetailBuilder.Dependency componentParent) {
            Preconditions.checkNotNull(componentParent);
            this.parentComponent = componentParent;
            return this;
        }

        public NoteDetailBuilder.Component build() {
            // Both parts are required, and a missing one throws IllegalStateException naming its
            // class.
            Preconditions.checkBuilderRequirement(this.componentModule, NoteDetailBuilder.Module.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, NoteDetailBuilder.Dependency.class);
            return new DaggerNoteDetailComponent(this.componentModule, this.parentComponent);
        }
    }
}
