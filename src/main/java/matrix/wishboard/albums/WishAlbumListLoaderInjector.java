/*
 * Dagger members injector that sets WishAlbumListLoader.model from a CommonBoardModel provider;
 * the loader's methods throw until this has run.
 */
package matrix.wishboard.albums;

import app.modules.model.CommonBoardModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishAlbumListLoaderInjector implements MembersInjector<WishAlbumListLoader> {
    private final Provider<CommonBoardModel> modelProvider;

    public WishAlbumListLoaderInjector(Provider<CommonBoardModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public void injectMembers(WishAlbumListLoader instance) {
        // The model is fetched from the provider at injection time, so the provider decides
        // whether loaders share an instance.
        injectModel(instance, modelProvider.get());
    }

    public static void injectModel(WishAlbumListLoader wishAlbumListLoader, CommonBoardModel model) {
        wishAlbumListLoader.model = model;
    }
}
