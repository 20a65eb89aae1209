package matrix.card.click;

import kotlin.Unit;

/**
 * Sets the injected fields directly; every field is public and is null until its inject method
 * runs.
 */
public final class NoteCardControllerInjector implements m.b<NoteCardController> {

  public static void injectImageSubject(NoteCardController instance,
      o.a.q0.f<NoteCardData.ImageItem> imageSubject) {
    instance.imageSubject = imageSubject;
  }

  public static void injectMiddleSubject(NoteCardController instance,
      o.a.q0.f<NoteCardData.MiddleItem> middleSubject) {
    instance.middleSubject = middleSubject;
  }

  public static void injectTitleSubject(NoteCardController instance,
      o.a.q0.f<NoteCardData.TitleItem> titleSubject) {
    instance.titleSubject = titleSubject;
  }

  public static void injectBottomSubject(NoteCardController instance,
      o.a.q0.f<NoteCardData.BottomItem> bottomSubject) {
    instance.bottomSubject = bottomSubject;
  }

  public static void injectClicks(NoteCardController instance,
      o.a.q0.f<ClickEvent> clicks) {
    instance.clicks = clicks;
  }

  public static void injectRightIconClicks(NoteCardController instance,
      o.a.q0.f<Unit> rightIconClicks) {
    instance.rightIconClicks = rightIconClicks;
  }
}
