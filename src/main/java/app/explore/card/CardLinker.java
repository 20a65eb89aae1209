/*
 * Links a card view to its controller and owns one ad banner child. The banner is built from the
 * card's component at construction and added to the view lazily.
 */
package app.explore.card;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import lorvodex.lifecycle.linker.ViewLinker;

import app.explore.mediaads.BannerLinker;
import app.explore.mediaads.MediaAdsBannerBuilder;

public final class CardLinker
  extends ViewLinker<CardView, CardController, CardLinker, CardBuilder2.Component>
{
  public final BannerLinker bannerLinker;
  
  public CardLinker(CardView paramCardView, CardController paramCardController, CardBuilder2.Component paramComponent)
  {
    super(paramCardView, paramCardController, paramComponent);
    this.bannerLinker = new MediaAdsBannerBuilder(paramComponent).build(paramCardView);
  }
  
  public final void attachBanner()
  {
    // The contains check makes attachBanner idempotent, so repeated full binds of a recycled card
    // add the banner view and child only once.
    if (!getChildren().contains(this.bannerLinker))
    {
      ((FrameLayout)getView()).addView(this.bannerLinker.getView());
      attachChild(this.bannerLinker);
    }
  }
}
