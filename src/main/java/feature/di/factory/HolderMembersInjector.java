package feature.di.factory;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

/**
 * Injector for the presenter's adapter field.
 */
public final class HolderMembersInjector implements MembersInjector<BridgeGoodsPresenter>
{
    public static void injectAdapter(BridgeGoodsPresenter bridgeGoodsPresenter, MultiTypeAdapter multiTypeAdapter) {
        bridgeGoodsPresenter.adapter = multiTypeAdapter;
    }
}
