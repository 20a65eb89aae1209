package app.notedetail.events;

/**
 * On the note page's action stream: another popup (the engage bar's collect tip) is about to show,
 * so the page takes down its screenshot-share popup until {@link ResumeLikeGuideAction}.
 */
public final class PauseLikeGuideAction {
}
