/*
 * Static setters for BottomController's three subject fields, called by DaggerBottomComponent. The
 * bottom subject comes from the parent component, while the user and right subjects come from the
 * component's cached providers.
 */
package note.card.bottom;

import app.core.matrix.v2.card.NoteCardData;

public final class BottomControllerInjector implements dagger.MembersInjector<BottomController> {

  public static void injectBottomSubject(BottomController instance,
      io.reactivex.subjects.Subject<NoteCardData.BottomItem> bottomSubject) {
    instance.bottomSubject = bottomSubject;
  }

  public static void injectUserSubject(BottomController instance,
      io.reactivex.subjects.Subject<NoteCardData.BottomItem.UserItem> userSubject) {
    instance.userSubject = userSubject;
  }

  public static void injectRightSubject(BottomController instance,
      io.reactivex.subjects.Subject<NoteCardData.BottomItem.RightItem> rightSubject) {
    instance.rightSubject = rightSubject;
  }
}
