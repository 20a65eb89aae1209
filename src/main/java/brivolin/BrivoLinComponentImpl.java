/*
 * Wires a BrivoLinController's fields for one brivolin unit. The Builder requires both a module
 * and a Dependency, and the constructor sets up cached presenter and adapter providers from the
 * module. inject then copies the presenter, activity, arguments, event stream, adapter and
 * repository into the controller. The four Dependency values are read again on each inject call
 * and checked for null. inject must run before the controller uses any of these fields.
 */
package brivolin;

import app.notedetail.args.NoteDetailArgs;
import app.notedetail.di.DetailControllerInjector;
import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import lorvodex.lifecycle.linker.PresenterBinder;

import javax.inject.Provider;

public final class BrivoLinComponentImpl implements BrivoLinBuilder.BrivoLinComponent {
    /**
     * Set once by initialize; because it is cached, every inject on this component gives the same
     * adapter.
     */
    public Provider<MultiTypeAdapter> adapterProvider;

    /**
     * Read on each inject and never cached, so later injections see whatever the Dependency
     * returns at that moment.
     */
    public final BrivoLinBuilder.Dependency dependency;

    public Provider<BrivoLinPresenter> presenterProvider;

    public BrivoLinComponentImpl(BrivoLinBuilder.BrivoLinModule brivoLinModule, BrivoLinBuilder.Dependency dependency2) {
        this.dependency = dependency2;
        initialize(brivoLinModule, dependency2);
    }

    public final void initialize(BrivoLinBuilder.BrivoLinModule brivoLinModule, BrivoLinBuilder.Dependency dependency2) {
        // Both providers are wrapped by dagger.internal.DoubleCheck.b, so each get() on this component hands back the
        // same presenter and adapter instead of building new ones.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(PresenterProvider.create(brivoLinModule));
        this.adapterProvider = dagger.internal.DoubleCheck.provider(AdapterProvider.create(brivoLinModule));
    }

    /**
     * Fills fields in a fixed order: presenter, activity, arguments, event stream, adapter, then
     * repository. A null from any Dependency method throws NullPointerException at that step. The
     * fields set before that step stay set, and the later ones stay untouched. Returns the same
     * controller it was given.
     */
    public final BrivoLinController injectController(BrivoLinController brivoLinController) {
        PresenterBinder.bindPresenter(brivoLinController, this.presenterProvider.get());
        XhsActivity activity = this.dependency.getActivity();
        dagger.internal.Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectActivity(brivoLinController, activity);
        NoteDetailArgs stateHolder = this.dependency.stateHolder();
        dagger.internal.Preconditions.checkNotNull(stateHolder, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectArguments(brivoLinController, stateHolder);
        io.reactivex.subjects.ReplaySubject<Object> eventStream = this.dependency.eventStream();
        dagger.internal.Preconditions.checkNotNull(eventStream, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectActionObservable(brivoLinController, (io.reactivex.subjects.ReplaySubject) eventStream);
        // The adapter and repository go through this package's ControllerInjector, while activity,
        // arguments and event stream go through DetailControllerInjector.
        ControllerInjector.injectAdapter(brivoLinController, this.adapterProvider.get());
        NoteDetailRepository repository = this.dependency.repository();
        dagger.internal.Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable component method");
        ControllerInjector.injectRepository(brivoLinController, repository);
        return brivoLinController;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(BrivoLinController brivoLinController) {
        injectController(brivoLinController);
    }

    public static final class Builder {
        public BrivoLinBuilder.Dependency dependency;
        public BrivoLinBuilder.BrivoLinModule module;

        public Builder() {
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing class if module
         * or dependency was never set. Both setters reject null outright, so only an unset field
         * reaches that failure.
         */
        public BrivoLinBuilder.BrivoLinComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, BrivoLinBuilder.BrivoLinModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependency, BrivoLinBuilder.Dependency.class);
            return new BrivoLinComponentImpl(this.module, this.dependency);
        }

        /**
         * Returns this for chaining; calling it again replaces the earlier value.
         */
        public Builder dependency(BrivoLinBuilder.Dependency dependency2) {
            dagger.internal.Preconditions.checkNotNull(dependency2);
            this.dependency = dependency2;
            return this;
        }

        public Builder module(BrivoLinBuilder.BrivoLinModule brivoLinModule) {
            dagger.internal.Preconditions.checkNotNull(brivoLinModule);
            this.module = brivoLinModule;
            return this;
        }
    }
}
