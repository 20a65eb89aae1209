package app.album.chooser;

/** How the album picker closed: with pictures chosen, or cancelled. */
public enum ChooseResult {
    SUCCESS, CANCEL
}
