/*
 * Sets the shared click-event subject on a controller's public field; the component calls it
 * during injection, right after binding the presenter.
 */
package dislike.second.item;

import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;

import dagger.MembersInjector;

public final class ControllerMembersInjector {

  public static void injectSecondListSubject(DislikeSecondController instance,
      io.reactivex.subjects.PublishSubject<DislikeSecondItemBinder.OnClickEvent> secondListSubject) {
    instance.secondListSubject = secondListSubject;
  }
}
