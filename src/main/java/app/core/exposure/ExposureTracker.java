package app.core.exposure;

import app.bean.ApiResult;
import app.core.account.AccountManager;
import app.modules.model.CommonBoardModel;

import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.matrix.profile.services.BoardServices;
import com.lorvodex.net.api.XhsApi;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * The board model (CommonBoardModel) under the name the collect-to-board popups and dialog, the follow feed and the
 * note page use for it: they keep it as their commonBoardModel/boardRepo, create boards, page through the signed-in
 * user's boards and put notes into them.
 */
public class ExposureTracker extends CommonBoardModel {
    private static ExposureTracker instance;

    /** The one model the note page's repositories share. */
    public static synchronized ExposureTracker getInstance() {
        if (instance == null) {
            instance = new ExposureTracker();
        }
        return instance;
    }

    /** Creates a board from the given fields ("name", ...); answers the saved board. */
    public Observable<WishBoardDetail> createBoard(Map<String, String> params) {
        return saveWishBoard(params);
    }

    /** One page (from 1) of the signed-in user's boards. */
    public Observable<List<WishBoardDetail>> loadMyWishBoard(int page) {
        String userId = AccountManager.getUserInfo().getUserid();
        return XhsApi.getJarvisApi(BoardServices.class).getUserBoardList(userId, page, DEFAULT_PAGE_SIZE);
    }

    /** Puts the note into boardId, taking it out of originBoardId when one is given (empty: none). */
    public Observable<ApiResult> norneNo(String noteId, String boardId, String originBoardId) {
        return collectNotes(noteId, boardId, originBoardId);
    }

    /** Moves the note from originBoardId (empty: none) into boardId. */
    public Observable<ApiResult> linkBoard(String noteId, String originBoardId, String boardId) {
        return collectNotes(noteId, boardId, originBoardId);
    }
}
