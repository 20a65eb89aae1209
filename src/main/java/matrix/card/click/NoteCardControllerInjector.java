/*
 * Static setters for each subject field of NoteCardController. injectMembers leaves the instance
 * untouched, so a component has to call these helpers one by one before the first bind. bind
 * pushes items into the image, middle, title and bottom subjects, and subscribes clicks to
 * rightIconClicks.
 */
package matrix.card.click;

import kotlin.Unit;

public final class NoteCardControllerInjector implements dagger.MembersInjector<NoteCardController> {

  /**
   * Sets nothing, so a controller passed only through this method keeps every subject field null.
   */
  @Override
  public void injectMembers(NoteCardController instance) {
    // The component sets the members through the static methods below.
  }

  /**
   * Each setter overwrites the field, so calling one again replaces the subject the controller
   * uses on later binds.
   */
  public static void injectImageSubject(NoteCardController instance,
      io.reactivex.subjects.Subject<NoteCardData.ImageItem> imageSubject) {
    instance.imageSubject = imageSubject;
  }

  public static void injectMiddleSubject(NoteCardController instance,
      io.reactivex.subjects.Subject<NoteCardData.MiddleItem> middleSubject) {
    instance.middleSubject = middleSubject;
  }

  public static void injectTitleSubject(NoteCardController instance,
      io.reactivex.subjects.Subject<NoteCardData.TitleItem> titleSubject) {
    instance.titleSubject = titleSubject;
  }

  public static void injectBottomSubject(NoteCardController instance,
      io.reactivex.subjects.Subject<NoteCardData.BottomItem> bottomSubject) {
    instance.bottomSubject = bottomSubject;
  }

  public static void injectClicks(NoteCardController instance,
      io.reactivex.subjects.Subject<ClickEvent> clicks) {
    instance.clicks = clicks;
  }

  public static void injectRightIconClicks(NoteCardController instance,
      io.reactivex.subjects.Subject<Unit> rightIconClicks) {
    instance.rightIconClicks = rightIconClicks;
  }
}
