package com.lorvodex.banner.core.manager;

import com.lorvodex.banner.model.entities.HomeBannerConfig;

/** Holds the app's one home banner configuration (ExploreView reads its event banner). */
public final class BannerConfigManager {
    private static final HomeBannerConfig CONFIG = new HomeBannerConfig();

    private BannerConfigManager() {
    }

    public static HomeBannerConfig getConfig() {
        return CONFIG;
    }
}
