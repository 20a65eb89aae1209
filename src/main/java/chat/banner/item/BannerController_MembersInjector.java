/*
 * Sets BannerController's adapter field. DaggerBannerItemComponent calls it with the Dependency's
 * adapter during injection.
 */
package chat.banner.item;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;


public final class BannerController_MembersInjector {
    public static void injectAdapter(BannerController bannerController, MultiTypeAdapter multiTypeAdapter) {
        bannerController.adapter = multiTypeAdapter;
    }
}
