/*
 * Supplies the module's getAdTrackId() as a String binding. DaggerShopDialogComponent caches it in
 * titleProvider and passes it to injectAdTrackId.
 */
package app.ixlelor;

import dagger.internal.Factory;

/**
 * Supplies the String read from dependency.getAdTrackId().
 */
public final class TitleFactory implements Factory<String> {
    public final IxleLorBuilder.Module dependency;

    public TitleFactory(IxleLorBuilder.Module dependency) {
        this.dependency = dependency;
    }

    public static String provideTitle(IxleLorBuilder.Module dependency) {
        String title = dependency.getAdTrackId();
        // A null ad track id fails with NullPointerException, so injection never writes null.
        if (title == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return title;
        }
    }

    public static TitleFactory create(IxleLorBuilder.Module dependency) {
        return new TitleFactory(dependency);
    }

    @Override
    public String get() {
        return provideTitle(this.dependency);
    }
}
