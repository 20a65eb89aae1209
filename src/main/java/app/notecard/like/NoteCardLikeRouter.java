/*
 * Holds the binder, controller and component produced by NoteCardLikeBuilder.build() and passes
 * them unchanged to BaseRouter; it adds no behaviour of its own.
 */
package app.notecard.like;

import com.lorvodex.redview.multiadapter.biz.binder.MusicBinder;
import app.widget.adapter.linker.BaseRouter;

public final class NoteCardLikeRouter extends BaseRouter<MusicBinder, NoteCardLikeController, NoteCardLikeRouter, NoteCardLikeBuilder.NoteCardLikeComponent> {
   public NoteCardLikeRouter(MusicBinder binder, NoteCardLikeController controller, NoteCardLikeBuilder.NoteCardLikeComponent component) {
      super(binder, controller, component);
   }
}
