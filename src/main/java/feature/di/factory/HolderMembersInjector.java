/*
 * Writes a MultiTypeAdapter straight into a BridgeGoodsPresenter's adapter field, with no null
 * check.
 */
package feature.di.factory;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;


public final class HolderMembersInjector
{
    public static void injectAdapter(BridgeGoodsPresenter bridgeGoodsPresenter, MultiTypeAdapter multiTypeAdapter) {
        bridgeGoodsPresenter.adapter = multiTypeAdapter;
    }
}
