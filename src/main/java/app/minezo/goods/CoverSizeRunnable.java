/*
 * Sizes and shows or hides the dark-mode cover over a goods row's image. PurchaseGoodsAdapter
 * posts it to the image view, so by the time run executes the image has measured dimensions that
 * can be copied.
 */
package app.minezo.goods;

import android.view.View;
import android.view.ViewGroup;

import com.lorvodex.matrix.R;
import com.lorvodex.matrix.minezo.widgets.SquareImageView;
import com.lorvodex.redview.multiadapter.KotlinViewHolder;

import app.theme.DarkModeUtils;
import app.core.utils.view.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CoverSizeRunnable implements Runnable {
    public final KotlinViewHolder holder;

    public CoverSizeRunnable(KotlinViewHolder KotlinViewHolder) {
        this.holder = KotlinViewHolder;
    }

    @Override
    public final void run() {
        View findViewById = this.holder.getContainerView().findViewById(R.id.darkModelCover);
        // Outside light mode the cover is stretched to the image's measured size and shown. In
        // light mode it is only hidden and its size is left as is.
        if (!DarkModeUtils.isLightMode(findViewById.getContext())) {
            ViewGroup.LayoutParams layoutParams = findViewById.getLayoutParams();
            SquareImageView squareImageView = (SquareImageView) this.holder.getContainerView().findViewById(R.id.goodsIV);
            Intrinsics.checkExpressionValueIsNotNull(squareImageView, "imageView");
            // Measured sizes are zero before the first layout pass, which is why this runs from a
            // post and not during binding.
            layoutParams.width = squareImageView.getMeasuredWidth();
            layoutParams.height = squareImageView.getMeasuredHeight();
            findViewById.setLayoutParams(layoutParams);
            ViewUtils.show(findViewById);
            return;
        }
        ViewUtils.hide(findViewById);
    }
}
