/*
 * Holds a card view and, on each full bind, sets the inner card_view's background to the theme's
 * white color through ColorUtils.
 */
package app.explore.card;

import androidx.cardview.widget.CardView;

import com.lorvodex.matrix.R;

import app.core.theme.color.ColorUtils;
import lorvodex.lifecycle.linker.ViewPresenter;

public final class CardPresenter
  extends ViewPresenter<CardView>
{
  public CardPresenter(CardView paramCardView)
  {
    super(paramCardView);
  }
  
  public final void applyCardBackground()
  {
    ((CardView)getView().findViewById(R.id.card_view)).setCardBackgroundColor(ColorUtils.getColor(com.lorvodex.xhstheme.R.color.xhsTheme_colorWhite));
  }
}
