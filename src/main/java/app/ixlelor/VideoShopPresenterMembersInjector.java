package app.ixlelor;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

/** Static setter DaggerShopItemComponent fills the video-shop sheet's presenter with. */
public final class VideoShopPresenterMembersInjector {
    private VideoShopPresenterMembersInjector() {
    }

    public static void injectAdapter(VideoShopPresenter presenter, MultiTypeAdapter adapter) {
        presenter.adapter = adapter;
    }
}
