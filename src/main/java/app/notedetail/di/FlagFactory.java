/*
 * Dagger factory that reads the flag from FlagModule on each get and boxes it to Boolean;
 * DaggerFlagComponent adds the caching.
 */
package app.notedetail.di;

import dagger.internal.Factory;

/**
 * 从 FlagModule 读取开关值的 factory。
 */
public final class FlagFactory implements Factory<Boolean> {
    private final FlagModule module;

    public FlagFactory(FlagModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return isEnabled(module);
    }

    public static FlagFactory create(FlagModule module) {
        return new FlagFactory(module);
    }

    public static boolean isEnabled(FlagModule instance) {
        return instance.isEnabled();
    }
}
