/*
 * An injection component for the empty item. Its Builder requires a module and a dependency before
 * it will build. The constructor wraps EmptyPresenterFactory in DoubleCheck. inject binds that
 * single cached presenter to an EmptyController through PresenterBinder.
 */
package matrix.category.item.empty;

import lorvodex.lifecycle.linker.PresenterBinder;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class EmptyComponentImpl implements EmptyBuilder.Component {
    /**
     * Cached: the first get() asks the module for a presenter, and later calls return that same
     * one.
     */
    public Provider<EmptyPresenter> presenterProvider;

    public static final class Builder {
        public EmptyBuilder.Dependency dependency;

        public EmptyBuilder.EmptyComponentModule module;

        public Builder() {
        }

        /**
         * The accessor argument is not stored; this only delegates to the no-argument constructor.
         */
        public Builder(EmptyComponentAccessor accessor) {
            this();
        }

        public Builder dependency(EmptyBuilder.Dependency dependency) {
            Preconditions.checkNotNull(dependency);
            this.dependency = dependency;
            return this;
        }

        public Builder module(EmptyBuilder.EmptyComponentModule emptyComponentModule) {
            Preconditions.checkNotNull(emptyComponentModule);
            this.module = emptyComponentModule;
            return this;
        }

        /**
         * Throws IllegalStateException if either the module or the dependency was never set.
         */
        public EmptyBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.module, EmptyBuilder.EmptyComponentModule.class);
            Preconditions.checkBuilderRequirement(this.dependency, EmptyBuilder.Dependency.class);
            return new EmptyComponentImpl(this.module, this.dependency, null);
        }
    }

    public EmptyComponentImpl(EmptyBuilder.EmptyComponentModule emptyComponentModule, EmptyBuilder.Dependency dependency, EmptyComponentAccessor accessor) {
        this(emptyComponentModule, dependency);
    }

    public final void initialize(EmptyBuilder.EmptyComponentModule emptyComponentModule, EmptyBuilder.Dependency dependency) {
        this.presenterProvider = dagger.internal.DoubleCheck.provider(EmptyPresenterFactory.create(emptyComponentModule));
    }

    @Override
    public void inject(EmptyController emptyController) {
        injectEmptyController(emptyController);
    }

    /**
     * Binding happens on each call, but every controller injected from this component receives the
     * same presenter instance.
     */
    public final EmptyController injectEmptyController(EmptyController emptyController) {
        PresenterBinder.bindPresenter(emptyController, this.presenterProvider.get());
        return emptyController;
    }

    /**
     * Passing null selects the accessor constructor, which behaves like the no-argument one.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    public EmptyComponentImpl(EmptyBuilder.EmptyComponentModule emptyComponentModule, EmptyBuilder.Dependency dependency) {
        initialize(emptyComponentModule, dependency);
    }
}
