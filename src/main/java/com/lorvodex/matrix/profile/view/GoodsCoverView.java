/*
 * Shows a stock badge over a product cover. updateStockIcon reads a stock status from whichever of
 * four item types it is given, then either picks a big or small icon and shows the view, or hides
 * it.
 */
package com.lorvodex.matrix.profile.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.bean.GoodsItem;
import com.lorvodex.xhstheme.R;

import app.core.bean.GoodsBean;
import app.core.profile.model.goods.AppLogger;
import app.profile.model2.ProductItem;

public class GoodsCoverView extends AppCompatImageView {
    public GoodsCoverView(Context context) {
        super(context);
    }

    public void updateStockIcon(Object item, boolean isBig) {
        // A null item or any other item type keeps status 0, which hides the view.
        int stockStatus = 0;
        if (item instanceof GoodsItem) {
            stockStatus = ((GoodsItem) item).getStockStatus();
        } else if (item instanceof GoodsBean) {
            stockStatus = ((GoodsBean) item).stockStatus;
        } else if (item instanceof ProductItem) {
            stockStatus = ((ProductItem) item).stockStatus;
        } else if (item instanceof AppLogger) {
            stockStatus = ((AppLogger) item).getStockStatus();
        }
        int iconRes = R.drawable.xhs_theme_icon_soldout_big;
        // Status 2 uses the soldout icons, 3 the coming icons and 4 the offsell icons. Any other
        // status sets visibility 8, which is View.GONE, while 0 is View.VISIBLE.
        if (stockStatus != 2) {
            if (stockStatus != 3) {
                if (stockStatus != 4) {
                    setVisibility(8);
                } else {
                    setVisibility(0);
                    if (isBig) {
                        iconRes = R.drawable.xhs_theme_icon_goods_offsell_big;
                    } else {
                        iconRes = R.drawable.xhs_theme_icon_goods_offsell_small;
                    }
                }
            } else {
                setVisibility(0);
                if (isBig) {
                    iconRes = R.drawable.xhs_theme_icon_goods_coming_big;
                } else {
                    iconRes = R.drawable.xhs_theme_icon_goods_coming_small;
                }
            }
        } else {
            setVisibility(0);
            if (isBig) {
                iconRes = R.drawable.xhs_theme_icon_soldout_big;
            } else {
                // The small sold-out icon comes from the matrix R class, not the theme R class
                // imported above.
                iconRes = com.lorvodex.matrix.R.drawable.matrix_profile_ic_soldout_small;
            }
            setImageResource(iconRes);
        }
        // Runs for every status, so even a hidden view gets the big sold-out image. Status 3 with
        // isBig false ends on coming_small.
        setImageResource(iconRes);
    }

    public GoodsCoverView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GoodsCoverView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
