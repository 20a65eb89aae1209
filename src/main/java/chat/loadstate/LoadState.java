/*
 * Four load states: empty, begun, ended or failed.
 */
package chat.loadstate;

public enum LoadState {
    EMPTY,

    BEGIN,

    END,

    FAILED,
}
