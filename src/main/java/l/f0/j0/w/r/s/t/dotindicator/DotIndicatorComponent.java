/*
 * Wires up the dot indicator's controller through Dagger. The builder collects a module and a
 * dependency. The component turns the module into a presenter provider. Injection then gives the
 * controller its presenter, followed by the activity, note-detail arguments and event stream, each
 * read from the dependency at injection time.
 */
package l.f0.j0.w.r.s.t.dotindicator;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import javax.inject.Provider;

import lorvodex.lifecycle.linker.PresenterBinder;
import app.notedetail.di.AccessTag;
import app.notedetail.di.DetailControllerInjector;
import app.notedetail.args.NoteDetailArgs;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.subjects.ReplaySubject;

public final class DotIndicatorComponent implements DotIndicatorBuilder.Component {
    /**
     * Kept for the component's whole life because injectController reads the activity, router and
     * event source from it on every call, not once at construction.
     */
    public final DotIndicatorBuilder.Dependency component;
    /**
     * Wrapped in DoubleCheck so every injection through one component instance receives the same
     * presenter, created on the first get.
     */
    public Provider<DotIndicatorPresenter> presenterProvider;

    public static final class Builder {
        public DotIndicatorBuilder.Dependency component;
        public DotIndicatorBuilder.Module module;

        public Builder() {
        }

        public Builder(AccessTag tag) {
            this();
        }

        public Builder setModule(DotIndicatorBuilder.Module module) {
            // checkNotNull throws at once, so a null module fails at this call rather than later
            // in build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(DotIndicatorBuilder.Dependency component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public DotIndicatorBuilder.Component build() {
            // Throws if setModule or setComponent was never called, naming the missing type, so a
            // component is never built with a null input.
            Preconditions.checkBuilderRequirement(this.module, DotIndicatorBuilder.Module.class);
            Preconditions.checkBuilderRequirement(this.component, DotIndicatorBuilder.Dependency.class);
            return new DotIndicatorComponent(this.module, this.component, null);
        }
    }

    public static Builder builder() {
        return new Builder(null);
    }

    public DotIndicatorComponent(DotIndicatorBuilder.Module moduleParam, DotIndicatorBuilder.Dependency componentParam) {
        this.component = componentParam;
        initialize(moduleParam, componentParam);
    }

    public DotIndicatorComponent(DotIndicatorBuilder.Module moduleParam, DotIndicatorBuilder.Dependency componentParam, AccessTag tag) {
        this(moduleParam, componentParam);
    }

    public final void initialize(DotIndicatorBuilder.Module moduleParam, DotIndicatorBuilder.Dependency componentParam) {
        // Only the module feeds the presenter provider; the dependency stored above is consulted
        // lazily during injection.
        this.presenterProvider = DoubleCheck.provider(DotIndicatorPresenterFactory.create(moduleParam));
    }

    @Override
    public void inject(DotIndicatorController controller) {
        injectController(controller);
    }

    public final DotIndicatorController injectController(DotIndicatorController instance) {
        // The presenter is bound first, so it is in place even if a later null check below throws
        // and leaves the controller only partly filled.
        PresenterBinder.bindPresenter(instance, this.presenterProvider.get());
        XhsActivity activity = this.component.getActivity();
        // A null activity from the dependency throws here with this message instead of being
        // injected.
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
