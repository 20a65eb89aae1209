package chat.banner.item;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import dagger.MembersInjector;

public final class BannerController_MembersInjector implements MembersInjector<BannerController> {
    /**
     * Sets the adapter field directly; called by the component during injection with a non-null
     * adapter.
     */
    public static void injectAdapter(BannerController bannerController, MultiTypeAdapter multiTypeAdapter) {
        bannerController.adapter = multiTypeAdapter;
    }
}
