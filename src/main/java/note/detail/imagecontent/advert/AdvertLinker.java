package note.detail.imagecontent.advert;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.advert.AdvertView;

import lorvodex.lifecycle.linker.ViewLinker;

/**
 * Ties AdvertView, LotteryAdvertController and AdvertComponent together for the view's lifecycle.
 * It adds no behavior of its own.
 */
public final class AdvertLinker extends ViewLinker<AdvertView, LotteryAdvertController, AdvertLinker, AdvertBuilder.AdvertComponent> {
  public AdvertLinker(AdvertView view, LotteryAdvertController controller, AdvertBuilder.AdvertComponent component) {
    super(view, controller, component);
  }
}
