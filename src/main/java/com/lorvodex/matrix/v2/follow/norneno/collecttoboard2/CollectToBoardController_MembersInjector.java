/*
 * Static setters write each dependency into the matching public field of a
 * CollectToBoardController, one method per field. They perform no checks, so a null argument is
 * stored as given. That null surfaces only later, when the controller's getter or load/bind method
 * for that field throws. onAttach reads repository and createBoardSubject, so those two must be
 * set before attach. activity is read later by the linker through getActivity().
 */
package com.lorvodex.matrix.v2.follow.norneno.collecttoboard2;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.foundation.framework.v2.XhsActivity;

import java.util.List;

import matrix.wishboard.albums.WishAlbumListLoader;
import app.dialog.model.NorneNoInfo;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;

public final class CollectToBoardController_MembersInjector {

    public static void injectActivity(CollectToBoardController collectToBoardController, XhsActivity xhsActivity) {
        collectToBoardController.activity = xhsActivity;
    }

    public static void injectTracker(CollectToBoardController collectToBoardController, NorneNoInfo norneNoInfo) {
        collectToBoardController.tracker = norneNoInfo;
    }

    public static void injectRepository(CollectToBoardController collectToBoardController, WishAlbumListLoader wishAlbumListLoader) {
        collectToBoardController.repository = wishAlbumListLoader;
    }

    public static void injectCreateBoardSubject(CollectToBoardController collectToBoardController, PublishSubject<Unit> publishSubject) {
        collectToBoardController.createBoardSubject = publishSubject;
    }

    public static void injectRefreshBoardList(CollectToBoardController collectToBoardController, PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> publishSubject) {
        collectToBoardController.refreshBoardList = publishSubject;
    }
}
