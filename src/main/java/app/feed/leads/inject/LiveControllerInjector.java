/*
 * Static setters that write each collaborator straight into a LiveReserveController field: the
 * activity, note, dialog, repository, source label and live data. They perform no checks. Any
 * field whose setter has not run makes the controller's getters throw an uninitialized-property
 * exception. onAttach needs noteFeed, repo, liveData and activity. The dialog is read when the
 * cancel click arrives, and the source is read when a reservation completes or is cancelled.
 */
package app.feed.leads.inject;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.v2.nns.live.LiveDialog;
import com.lorvodex.matrix.v2.nns.live.LiveRepository;

import app.core.matrix.feature.nns.live.entities.LiveData;

public final class LiveControllerInjector {
    public static void setActivity(LiveReserveController liveReserveController, XhsActivity xhsActivity) {
        liveReserveController.activity = xhsActivity;
    }

    public static void setNoteFeed(LiveReserveController liveReserveController, NoteFeed noteFeed) {
        liveReserveController.noteFeed = noteFeed;
    }

    public static void setDialog(LiveReserveController liveReserveController, LiveDialog liveDialog) {
        liveReserveController.dialog = liveDialog;
    }

    public static void setRepo(LiveReserveController liveReserveController, LiveRepository liveRepository) {
        liveReserveController.repo = liveRepository;
    }

    public static void setSource(LiveReserveController liveReserveController, String str) {
        liveReserveController.source = str;
    }

    public static void setLiveData(LiveReserveController liveReserveController, LiveData liveData2) {
        liveReserveController.liveData = liveData2;
    }
}
