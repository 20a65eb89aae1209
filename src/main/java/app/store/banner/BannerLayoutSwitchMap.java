/*
 * A lookup table indexed by the ordinal of the banner layout's Shape enum. It maps rect to 1 and
 * oval to 2 so a switch can branch on those numbers; any other shape keeps the default 0.
 */
package app.store.banner;

import com.lorvodex.matrix.store.banner.BannerLayout;

public final class BannerLayoutSwitchMap {
    /**
     * Sized to the number of Shape constants, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$lorvodex$matrix$store$banner$BannerLayout$Shape = new int[BannerLayout.Shape.values().length];

    static {
        $SwitchMap$com$lorvodex$matrix$store$banner$BannerLayout$Shape[BannerLayout.Shape.rect.ordinal()] = 1;
        $SwitchMap$com$lorvodex$matrix$store$banner$BannerLayout$Shape[BannerLayout.Shape.oval.ordinal()] = 2;
    }
}
