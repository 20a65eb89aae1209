/*
 * Lets through only a banner response whose banner list is not empty, so that later steps can
 * safely take its first banner.
 */
package chat.msgcache;

import com.lorvodex.chatbase.bean.BannersBean;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class BannerNonEmptyFilter<T> implements Predicate<BannersBean> {
    public static final BannerNonEmptyFilter INSTANCE = new BannerNonEmptyFilter();

    public BannerNonEmptyFilter() {
    }

    @Override
    public final boolean test(BannersBean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A response with no banners fails the test and is dropped from the stream.
        return !it.getBanners().isEmpty();
    }
}
