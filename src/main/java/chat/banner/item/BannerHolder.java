/*
 * Links one inflated banner view with its BannerController and Dagger component through
 * ViewLinker. It is built by BannerItemBuilder.create.
 */
package chat.banner.item;

import android.view.View;

import lorvodex.lifecycle.linker.ViewLinker;
import chat.banner.item.BannerItemBuilder.Component;

import kotlin.jvm.internal.Intrinsics;

public final class BannerHolder extends ViewLinker<View, BannerController, BannerHolder, Component> {
    /**
     * The null checks run after super, so ViewLinker receives the arguments before they are
     * validated here.
     */
    public BannerHolder(View view, BannerController bannerController, Component component) {
        super(view, bannerController, component);
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(bannerController, "controller");
        Intrinsics.checkParameterIsNotNull(component, "component");
    }
}
