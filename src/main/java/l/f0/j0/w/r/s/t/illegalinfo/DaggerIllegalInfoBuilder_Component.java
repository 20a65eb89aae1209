/*
 * Builds the illegal-info banner's controller wiring. The builder takes a module and a dependency,
 * both required before build succeeds. The module yields a single cached presenter.
 * injectController binds that presenter, then fills in the activity, note-detail arguments and
 * event stream taken from the dependency, checking each for null before handing it over.
 */
package l.f0.j0.w.r.s.t.illegalinfo;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.DetailControllerInjector;
import app.notedetail.args.NoteDetailArgs;
import app.notedetail.di.AccessTag;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.subjects.ReplaySubject;

public final class DaggerIllegalInfoBuilder_Component implements IllegalInfoBuilder.Component {
    /**
     * Held so each injection reads fresh values from it; it is not copied into fields at build
     * time.
     */
    public final IllegalInfoBuilder.Dependency component;
    /**
     * DoubleCheck caches the first presenter, so repeated injections on one component share it.
     */
    public Provider<IllegalInfoPresenter> presenterProvider;

    public static final class Builder {
        public IllegalInfoBuilder.Dependency component;
        public IllegalInfoBuilder.Module module;

        public Builder() {
        }

        public Builder(AccessTag tag) {
            this();
        }

        public Builder module(IllegalInfoBuilder.Module module) {
            // Rejects null immediately instead of deferring the failure to build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder dependency(IllegalInfoBuilder.Dependency component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public IllegalInfoBuilder.Component build() {
            // Both checks throw if module or dependency was skipped, naming the missing type.
            Preconditions.checkBuilderRequirement(this.module, IllegalInfoBuilder.Module.class);
            Preconditions.checkBuilderRequirement(this.component, IllegalInfoBuilder.Dependency.class);
            return new DaggerIllegalInfoBuilder_Component(this.module, this.component, null);
        }
    }

    public static Builder builder() {
        return new Builder(null);
    }

    public DaggerIllegalInfoBuilder_Component(IllegalInfoBuilder.Module moduleParam, IllegalInfoBuilder.Dependency componentParam) {
        this.component = componentParam;
        initialize(moduleParam, componentParam);
    }

    public DaggerIllegalInfoBuilder_Component(IllegalInfoBuilder.Module moduleParam, IllegalInfoBuilder.Dependency componentParam, AccessTag tag) {
        this(moduleParam, componentParam);
    }

    public final void initialize(IllegalInfoBuilder.Module moduleParam, IllegalInfoBuilder.Dependency componentParam) {
        // The presenter comes from the module alone; the dependency plays no part here.
        this.presenterProvider = DoubleCheck.provider(IllegalInfoPresenterFactory.create(moduleParam));
    }

    @Override
    public void inject(IllegalInfoController controller) {
        injectController(controller);
    }

    public final IllegalInfoController injectController(IllegalInfoController instance) {
        // Order matters: presenter first, then activity, arguments and event source. A null later
        // in the sequence throws after the earlier values are already set.
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        XhsActivity activity = this.component.getActivity();
        // Converts a null activity from the dependency into an exception carrying this message.
        Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectActivity(instance, activity);
        NoteDetailArgs router = this.component.getRouter();
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectArguments(instance, router);
        ReplaySubject eventSource = this.component.getEventSource();
        Preconditions.checkNotNull(eventSource, "Cannot return null from a non-@Nullable component method");
        DetailControllerInjector.injectActionObservable(instance, eventSource);
        return instance;
    }
}
