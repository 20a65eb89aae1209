package app.follow.callback;

/**
 * Callbacks the follow feed uses to raise events and report fragment status.
 */
public interface MineZoCallback {
    void sendBoardUpdateEvent();

    void sendMineZoRefreshEvent();

    void changeFragmentStatus(String status, boolean isLoadMoreNoteList);
}
