/*
 * Supplies the module's getNoteId() as a String binding. DaggerShopDialogComponent caches it in
 * subtitleProvider and passes it to the controller's injectNoteId.
 */
package app.ixlelor;

import dagger.internal.Factory;

/**
 * Supplies the String read from dependency.getNoteId().
 */
public final class SubtitleFactory implements Factory<String> {
    public final IxleLorBuilder.Module dependency;

    public SubtitleFactory(IxleLorBuilder.Module dependency) {
        this.dependency = dependency;
    }

    public static SubtitleFactory create(IxleLorBuilder.Module dependency) {
        return new SubtitleFactory(dependency);
    }

    public static String provideSubtitle(IxleLorBuilder.Module dependency) {
        String subtitle = dependency.getNoteId();
        // An absent note id fails with NullPointerException, so the controller never receives
        // null.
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
