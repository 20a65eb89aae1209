package lib.core.notes.ui.notedetail.actions;

/**
 * A tap on the note page's comment load-more row (its retry label after a failed load): load the
 * next page of comments.
 */
public final class ClickLoadMore {
}
