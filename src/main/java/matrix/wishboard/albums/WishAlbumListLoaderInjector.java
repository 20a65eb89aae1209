package matrix.wishboard.albums;

import app.modules.model.CollectModel;

import dagger.MembersInjector;

/**
 * Sets the model that WishAlbumListLoader needs before any of its calls can succeed.
 */
public final class WishAlbumListLoaderInjector implements MembersInjector<WishAlbumListLoader> {
    public static void injectModel(WishAlbumListLoader wishAlbumListLoader, CollectModel model) {
        wishAlbumListLoader.model = model;
    }
}
