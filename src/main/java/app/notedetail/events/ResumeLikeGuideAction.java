package app.notedetail.events;

/**
 * On the note page's action stream: the popup that {@link PauseLikeGuideAction} made way for is
 * gone, so the page puts its screenshot-share popup back.
 */
public final class ResumeLikeGuideAction {
}
