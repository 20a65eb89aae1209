package l.f0.j0.w.n.a0.collecttoboard;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.foundation.framework.v2.XhsActivity;
import com.lorvodex.foundation.framework.v2.dialog.XhsBottomSheetDialog;
import com.lorvodex.redview.multiadapter.MultiTypeAdapter;

import java.util.List;

import l.f0.j0.w.n.a0.collectalbum.CollectAlbumInfo;
import matrix.wishboard.albums.WishAlbumListLoader;
import app.dialog.model.NorneNoInfo;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Plain field assignments with no null checks. A null passed here stays in the field and is
 * reported only when a controller getter or the attach code reads it. All eight must run before
 * BoardSheetController.onAttach, which reads adapter, refreshBoardList and albumActionSubject
 * immediately. Repository, norneNoInfo, dialog and createBoardSubject are read later, on user
 * actions or responses.
 */
public final class BoardSheetInjector {
    public static void injectActivity(BoardSheetController boardSheetController, XhsActivity activity) {
        boardSheetController.activity = activity;
    }

    public static void injectDialog(BoardSheetController boardSheetController, XhsBottomSheetDialog dialog) {
        boardSheetController.dialog = dialog;
    }

    public static void injectAdapter(BoardSheetController boardSheetController, MultiTypeAdapter adapter) {
        boardSheetController.adapter = adapter;
    }

    public static void injectNorneNoInfo(BoardSheetController boardSheetController, NorneNoInfo norneNoInfo) {
        boardSheetController.norneNoInfo = norneNoInfo;
    }

    public static void injectRepository(BoardSheetController boardSheetController, WishAlbumListLoader repository) {
        boardSheetController.repository = repository;
    }

    public static void injectAlbumActionSubject(BoardSheetController boardSheetController, io.reactivex.subjects.PublishSubject<CollectAlbumInfo> albumActionSubject) {
        boardSheetController.albumActionSubject = albumActionSubject;
    }

    public static void injectCreateBoardSubject(BoardSheetController boardSheetController, io.reactivex.subjects.PublishSubject<Unit> createBoardSubject) {
        boardSheetController.createBoardSubject = createBoardSubject;
    }

    public static void injectRefreshBoardList(BoardSheetController boardSheetController, io.reactivex.subjects.PublishSubject<Pair<List<Object>, DiffUtil.DiffResult>> refreshBoardList) {
        boardSheetController.refreshBoardList = refreshBoardList;
    }
}
