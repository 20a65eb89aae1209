package app.ixlelor;

import dagger.internal.Factory;

/**
 * Supplies the String read from dependency.title().
 */
public final class TitleFactory implements Factory<String> {
    public final DislikeDependency dependency;

    public TitleFactory(DislikeDependency dependency) {
        this.dependency = dependency;
    }

    /**
     * A null title throws NullPointerException. An empty string passes through unchanged.
     */
    public static String provideTitle(DislikeDependency dependency) {
        String title = dependency.title();
        if (title == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return title;
        }
    }

    public static TitleFactory create(DislikeDependency dependency) {
        return new TitleFactory(dependency);
    }

    @Override
    public String get() {
        return provideTitle(this.dependency);
    }
}
