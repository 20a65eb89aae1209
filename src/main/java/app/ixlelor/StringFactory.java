/*
 * Dagger factory that asks IxleLorBuilder.Module for the source again on each get(), so it keeps
 * nothing between calls.
 */
package app.ixlelor;

import dagger.internal.Factory;

/**
 * Supplies the source (the page the goods sheet was opened from) read from the module.
 */
public final class StringFactory implements Factory<String> {
    public final IxleLorBuilder.Module dependency;

    public StringFactory(IxleLorBuilder.Module dependency) {
        this.dependency = dependency;
    }

    public static StringFactory create(IxleLorBuilder.Module dependency) {
        return new StringFactory(dependency);
    }

    public static String provideSource(IxleLorBuilder.Module dependency) {
        String source = dependency.getSource();
        // A null source throws NullPointerException here, so the caller never receives null from
        // this provider.
        if (source == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return source;
    }

    @Override
    public String get() {
        return provideSource(this.dependency);
    }
}
