package note.detail.imagecontent.advert;

import com.lorvodex.matrix.v2.notedetail.content.imagecontent.advert.AdvertView;

import lorvodex.lifecycle.linker.ViewLinker;

/**
 * Ties AdvertView, AdvertController and AdvertComponent together for the view's lifecycle.
 * It adds no behavior of its own.
 */
public final class AdvertRouter extends ViewLinker<AdvertView, AdvertController, AdvertRouter, AdvertBuilder.AdvertComponent> {
  public AdvertRouter(AdvertView view, AdvertController controller, AdvertBuilder.AdvertComponent component) {
    super(view, controller, component);
  }
}
