/*
 * Minimal parent component that exposes one boolean flag. The builder requires a FlagModule,
 * initialize wraps a FlagFactory in DoubleCheck, and isEnabled returns the cached value.
 */
package app.notedetail.di;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * 提供开关值的父 component。
 */
public final class DaggerFlagComponent implements NoteDetailParentComponent {
    private Provider<Boolean> enabledProvider;

    private DaggerFlagComponent(FlagModule flagModule) {
        initialize(flagModule);
    }

    public static DaggerFlagComponent.Builder createModuleBuilder() {
        return new Builder();
    }

    private void initialize(FlagModule flagModule) {
        // DoubleCheck reads the module once and returns that value on every later call.
        this.enabledProvider = DoubleCheck.provider(FlagFactory.create(flagModule));
    }

    @Override
    public boolean isEnabled() {
        return this.enabledProvider.get();
    }

    public static final class Builder {
        private FlagModule module;

        private Builder() {
        }

        public DaggerFlagComponent.Builder flagModule(FlagModule flagModule) {
            Preconditions.checkNotNull(flagModule);
            this.module = flagModule;
            return this;
        }

        public NoteDetailParentComponent build() {
            // Throws IllegalStateException when flagModule was never called.
            Preconditions.checkBuilderRequirement(this.module, FlagModule.class);
            return new DaggerFlagComponent(this.module);
        }
    }
}
