/*
 * Sets the shared click-event subject on a controller's public field; the component calls it
 * during injection, right after binding the presenter.
 */
package dislike.first.item;

import com.lorvodex.matrix.v2.dislike.item.first.DislikeFirstItemBinder;

import dagger.MembersInjector;

public final class ControllerMembersInjector {

  public static void injectFirstListSubject(DislikeFirstController instance,
      io.reactivex.subjects.PublishSubject<DislikeFirstItemBinder.OnClickEvent> firstListSubject) {
    instance.firstListSubject = firstListSubject;
  }
}
