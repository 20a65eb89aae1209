package note.card.bottom;

import app.core.matrix.v2.card.NoteCardData;

/**
 * Field setters used by DaggerBottomComponent after the presenter is bound.
 */
public final class BottomControllerInjector implements m.b<BottomController> {

  public static void injectBottomSubject(BottomController instance,
      o.a.q0.f<NoteCardData.BottomItem> bottomSubject) {
    instance.bottomSubject = bottomSubject;
  }

  public static void injectUserSubject(BottomController instance,
      o.a.q0.f<NoteCardData.BottomItem.UserItem> userSubject) {
    instance.userSubject = userSubject;
  }

  public static void injectRightSubject(BottomController instance,
      o.a.q0.f<NoteCardData.BottomItem.RightItem> rightSubject) {
    instance.rightSubject = rightSubject;
  }
}
