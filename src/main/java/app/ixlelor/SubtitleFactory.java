package app.ixlelor;

import dagger.internal.Factory;

/**
 * Supplies the String read from dependency.subtitle().
 */
public final class SubtitleFactory implements Factory<String> {
    public final DislikeDependency dependency;

    public SubtitleFactory(DislikeDependency dependency) {
        this.dependency = dependency;
    }

    public static SubtitleFactory create(DislikeDependency dependency) {
        return new SubtitleFactory(dependency);
    }

    /**
     * A null subtitle throws NullPointerException. An empty string passes through unchanged.
     */
    public static String provideSubtitle(DislikeDependency dependency) {
        String subtitle = dependency.subtitle();
        if (subtitle == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return subtitle;
        }
    }

    @Override
    public String get() {
        return provideSubtitle(this.dependency);
    }
}
