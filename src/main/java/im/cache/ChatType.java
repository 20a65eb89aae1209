package im.cache;

/** The kinds of rows the chat list's cache keeps; the message list's header is the one read by kind. */
public enum ChatType {
    MSG_HEADER
}
