package com.lorvodex.banner.model.entities;

import lib.app.content.entities.explore.ExploreBannerData.ExploreBannerItem;

/** The home page's banner configuration: the event banner the explore feed's recommend channel shows (none until one is set). */
public final class HomeBannerConfig {
    public ExploreBannerItem mBannerEvent;
}
