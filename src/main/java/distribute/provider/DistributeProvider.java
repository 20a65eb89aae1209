/*
 * Sends board and refresh events and reports fragment status changes.
 */
package distribute.provider;

public interface DistributeProvider {
    void sendBoardUpdateEvent();

    void sendMineZoRefreshEvent();

    void changeFragmentStatus(String status, boolean isLoadMoreNoteList);
}
