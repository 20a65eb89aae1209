package app.perf.link;

/** The main user paths whose time is measured: opening a note detail, the home feed, the video feed. */
public enum LinkType {
    MAIN_LINK_R10,
    MAIN_LINK_HOMEFEED,
    MAIN_LINK_VIDEO_FEED
}
