package app.ixlelor;

import com.lorvodex.matrix.v2.notedetail.content.repo.NoteDetailRepository;

/** Static setter DaggerShopItemComponent fills the video-shop sheet's loader with. */
public final class ShopGoodsLoaderMembersInjector {
    private ShopGoodsLoaderMembersInjector() {
    }

    public static void injectRepository(ShopGoodsLoader loader, NoteDetailRepository repository) {
        loader.repository = repository;
    }
}
