package dislike.second.item;

import com.lorvodex.matrix.v2.dislike.item.second.DislikeSecondItemBinder;

import m.MembersInjector;

public final class ControllerMembersInjector implements MembersInjector<DislikeSecondController> {

  /**
   * Plain field assignment without a null check; the component validates the value first.
   */
  public static void injectSecondListSubject(DislikeSecondController instance,
      o.a.q0.c<DislikeSecondItemBinder.OnClickEvent> secondListSubject) {
    instance.secondListSubject = secondListSubject;
  }
}
