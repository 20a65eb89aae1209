/*
 * Records portfolio and portfolio-editor events by assembling one tracking record per call and
 * sending it at once. Every logging method follows the same path: reject null string arguments,
 * create a fresh TrackBuilder, attach one-argument setter objects to its sections (context,
 * impression, note or session, then the click-event page and the action), and finish with send().
 * Setters referenced through an INSTANCE field are shared across calls, while setters that take
 * arguments are created per call. No state is kept between calls, so the methods can be called in
 * any order.
 */
package app.portfolio.tracking;

import tracker.model.TrackBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds and sends the tracking events of the portfolio pages and the portfolio editor.
 */
public final class EditEventTracker {
    /**
     * Single Companion for callers to reach the logging methods through; the Companion itself has
     * no fields.
     */
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Sends a portfolio-page event: the note carries id, name and userId, the page is the
         * portfolio page and the action is a click on the portfolio creator.
         */
        public final void logPortfolioPageOpen(String id, String name, String userId) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(userId, "userId");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.note(new PortfolioCreatorSetter(id, name, userId));
            trackBuilder.clickEvent(PortfolioPageOpenSetter.INSTANCE);
            trackBuilder.action(CreatorClickSetter.INSTANCE);
            trackBuilder.send();
        }

        /**
         * Only the id is captured; the remaining sections come from shared instances whose
         * contents are set in their own classes.
         */
        public final void logPortfolioOpen(String id) {
            Intrinsics.checkParameterIsNotNull(id, "id");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.note(new OneStringConfig(id));
            trackBuilder.clickEvent(PortfolioPageViewEvent.INSTANCE);
            trackBuilder.action(PageViewEvent.INSTANCE);
            trackBuilder.send();
        }

        /**
         * Puts noteId into the impression section and id with name into the note section; no
         * context or session is attached.
         */
        public final void logNoteSource(String noteId, String id, String name) {
            Intrinsics.checkParameterIsNotNull(noteId, "noteId");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.impression(new SingleStringSetter(noteId));
            trackBuilder.note(new TwoStringConfig(id, name));
            trackBuilder.clickEvent(ManagePageOpenEvent.INSTANCE);
            trackBuilder.action(NoteListTargetConfirmEvent.INSTANCE);
            trackBuilder.send();
        }

        /**
         * index goes into the context section unchanged, with no range check, and the impression
         * tags noteId as a video note; the page is the portfolio page and the action is a click on
         * the portfolio note list from the note source.
         */
        public final void logNoteOpen(int index, String noteId, String id, String name, String userId) {
            Intrinsics.checkParameterIsNotNull(noteId, "noteId");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(userId, "userId");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.context(new NoteIndexSetter(index));
            trackBuilder.impression(new NoteIdVideoSetter(noteId));
            trackBuilder.note(new NoteCreatorSetter(id, name, userId));
            trackBuilder.clickEvent(PortfolioPageSetter.INSTANCE);
            trackBuilder.action(NoteListSourceSetter.INSTANCE);
            trackBuilder.send();
        }

        /**
         * Same section layout as logNoteSource, but each section is filled by a different setter
         * class.
         */
        public final void logNoteRemove(String noteId, String id, String name) {
            Intrinsics.checkParameterIsNotNull(noteId, "noteId");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.impression(new SingleStringFieldSetter(noteId));
            trackBuilder.note(new TwoStringConfigAlt(id, name));
            trackBuilder.clickEvent(ManagePageOpenAltEvent.INSTANCE);
            trackBuilder.action(NoteDeleteConfirmEvent.INSTANCE);
            trackBuilder.send();
        }

        /**
         * Mirrors logNoteOpen's layout: index in context and noteId as a video-note impression,
         * with id, name and userId in the note.
         */
        public final void logNoteClose(int index, String noteId, String id, String name, String userId) {
            Intrinsics.checkParameterIsNotNull(noteId, "noteId");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(userId, "userId");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.context(new NoteIndexCloseSetter(index));
            trackBuilder.impression(new NoteVideoCloseSetter(noteId));
            trackBuilder.note(new TripleStringConfig(id, name, userId));
            trackBuilder.clickEvent(PortfolioPageOpenEvent.INSTANCE);
            trackBuilder.action(NoteListImpressionEvent.INSTANCE);
            trackBuilder.send();
        }

        /**
         * Carries only the note section built from id, name and userId before the page and action
         * setters.
         */
        public final void logCreatorClick(String id, String name, String userId) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(userId, "userId");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.note(new ThreeStringConfigAlt(id, name, userId));
            trackBuilder.clickEvent(PortfolioPageOpenAltEvent.INSTANCE);
            trackBuilder.action(ShareAttemptEvent.INSTANCE);
            trackBuilder.send();
        }

        /**
         * Opens the session section with sessionId and fills the note with id, desc and name; the
         * page is the portfolio edit page and the action is a delete confirm on the edit target
         * from a modal card.
         */
        public final void logEditStart(String sessionId, String id, String name, String desc) {
            Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(desc, "desc");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.session(new HeaderSingleStringConfigAlt(sessionId));
            trackBuilder.note(new CreatorPortfolioSetter(id, desc, name));
            trackBuilder.clickEvent(EditStartPageSetter.INSTANCE);
            trackBuilder.action(EditTargetDeleteSetter.INSTANCE);
            trackBuilder.send();
        }

        /**
         * Carries no note: the session section holds sessionId, source and an edit type that is
         * new when isNew is true and re-edit otherwise, and the action is going to a page on the
         * edit target.
         */
        public final void logEditSession(String sessionId, String source, boolean isNew) {
            Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
            Intrinsics.checkParameterIsNotNull(source, "source");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.session(new SessionSourceEditSetter(sessionId, source, isNew));
            trackBuilder.clickEvent(EditPageSetter.INSTANCE);
            trackBuilder.action(EditTargetPageSetter.INSTANCE);
            trackBuilder.send();
        }

        /**
         * Session contents match logEditSession's, built by a setter that takes isNew before
         * source; the page is the portfolio edit page and the action is a page view with no target
         * type set.
         */
        public final void logEditSourceSet(String sessionId, String source, boolean isNew) {
            Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
            Intrinsics.checkParameterIsNotNull(source, "source");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.session(new SessionEditTypeSourceSetter(sessionId, isNew, source));
            trackBuilder.clickEvent(PortfolioEditPageOpenSetter.INSTANCE);
            trackBuilder.action(PageViewSetter.INSTANCE);
            trackBuilder.send();
        }

        /**
         * Session holds only sessionId; the note receives id, desc and name in the setter's
         * constructor order, and the page is the portfolio edit page.
         */
        public final void logEditDelete(String sessionId, String id, String name, String desc) {
            Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(desc, "desc");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.session(new SessionIdOnlySetter(sessionId));
            trackBuilder.note(new EditTargetSaveSetter(id, desc, name));
            trackBuilder.clickEvent(EditPageCloseSetter.INSTANCE);
            trackBuilder.action(EditTargetConfirmEvent.INSTANCE);
            trackBuilder.send();
        }

        /**
         * Session holds only sessionId, the page is the portfolio edit page and the action is a
         * delete attempt on the edit target.
         */
        public final void logEditSave(String sessionId, String id, String name, String desc) {
            Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(desc, "desc");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.session(new SessionIdSetter(sessionId));
            trackBuilder.note(new EditTargetNameSetter(id, name, desc));
            trackBuilder.clickEvent(EditPageOpenSetter.INSTANCE);
            trackBuilder.action(EditDeleteAttemptSetter.INSTANCE);
            trackBuilder.send();
        }

        /**
         * Smallest editor event: only the session section, holding sessionId, plus the shared page
         * and action setters.
         */
        public final void logSessionEnd(String sessionId) {
            Intrinsics.checkParameterIsNotNull(sessionId, "sessionId");

            TrackBuilder trackBuilder = new TrackBuilder();
            trackBuilder.session(new HeaderSingleStringConfig(sessionId));
            trackBuilder.clickEvent(PortfolioEditPageEvent.INSTANCE);
            trackBuilder.action(EditTargetCancelEvent.INSTANCE);
            trackBuilder.send();
        }
    }
}
