/*
 * Thin view of the shared MusicBinder for the controller. It exposes the binder's item-click
 * stream, its like-click stream and its adapter, and adds no state of its own.
 */
package app.notecard.like;

import com.lorvodex.redview.multiadapter.MultiTypeAdapter;
import com.lorvodex.redview.multiadapter.biz.binder.MusicBinder;
import com.lorvodex.redview.multiadapter.biz.component.NoteCardItemComponent;
import com.lorvodex.redview.multiadapter.biz.component.NoteCardUserLikeItemComponent;
import app.widget.adapter.linker.BasePresenter;

import io.reactivex.Observable;

public final class NoteCardLikePresenter extends BasePresenter<MusicBinder> {
   /**
    * Emits the binder's item clicks; the controller opens the clicked note from each one.
    */
   public final Observable<NoteCardItemComponent.ItemClickInfo> getLikeEvents() {
      return this.getBinder().getItemClicks();
   }

   public final Observable<NoteCardUserLikeItemComponent.LikeClickInfo> getLikeOrDislikeEvents() {
      return this.getBinder().getLikeClicks();
   }

   public final MultiTypeAdapter getAdapter() {
      return this.getBinder().getAdapter();
   }

   public NoteCardLikePresenter(MusicBinder binder) {
      super(binder);
   }
}
