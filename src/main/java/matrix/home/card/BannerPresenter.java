/*
 * Presents the banner card; updateCardBackground finds the inner view with id card_view and sets
 * its background to the theme colour resource on each full bind.
 */
package matrix.home.card;

import androidx.cardview.widget.CardView;

import com.lorvodex.matrix.R;

import lorvodex.lifecycle.linker.ViewPresenter;
import app.core.theme.color.ColorUtils;

public final class BannerPresenter extends ViewPresenter<CardView> {
    public BannerPresenter(CardView cardView) {
        super(cardView);
    }

    public final void updateCardBackground() {
        ((CardView) getView().findViewById(R.id.card_view)).setCardBackgroundColor(ColorUtils.getColor(R.color.xhsTheme_colorWhite));
    }
}
