package app.notedetail.events;

/**
 * Asks the note page to fetch the note's double-click-like guide config (the guide manager's
 * fetch action, sent by the content presenter; the page fetches it and hands it to the manager).
 */
public final class FetchNoteGuideAction {
}
