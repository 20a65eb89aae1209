/*
 * Dagger factory that gets the detail presenter from DetailViewHolder.presenter. The component
 * wraps it in DoubleCheck so it runs once per component.
 */
package musicplay.detail;

import musicplay.detail.MusicDetailBuilder.DetailViewHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MusicDetailPresenterFactory implements Factory<MusicDetailPresenter> {
    public final DetailViewHolder module;

    public MusicDetailPresenterFactory(DetailViewHolder detailViewHolder) {
        this.module = detailViewHolder;
    }

    public static MusicDetailPresenterFactory create(DetailViewHolder detailViewHolder) {
        return new MusicDetailPresenterFactory(detailViewHolder);
    }

    public static MusicDetailPresenter providePresenter(DetailViewHolder detailViewHolder) {
        // Throws NullPointerException with this message if presenter returns null.
        return Preconditions.checkNotNull(detailViewHolder.presenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MusicDetailPresenter get() {
        // Creates a new presenter on every call unless a cache such as DoubleCheck wraps this
        // factory.
        return providePresenter(this.module);
    }
}
