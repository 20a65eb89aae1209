package profile.repo;

import app.bean.ApiResult;
import app.core.exposure.ExposureTracker;
import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.matrix.profile.services.BoardServices;
import com.lorvodex.net.api.XhsApi;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Looks up the board service through the Jarvis API; the followed-boards list (FollowBoardsRepo)
 * loads and follows boards through it, on the main thread.
 */
public final class BoardServiceHolder extends ExposureTracker {
    /** Boards per page of the followed-boards list. */
    public static final int PAGE_SIZE = 10;

    public final BoardServices boardService;

    public BoardServiceHolder() {
        boardService = XhsApi.Companion.getJarvisApi(BoardServices.class);
    }

    /** A page of the boards the user follows. */
    public final Observable<List<WishBoardDetail>> loadBoards(String userId, int page) {
        return boardService.getFollowedBoards(userId, page, PAGE_SIZE).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<ApiResult> follow(String boardId) {
        return boardService.followBoard(boardId).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable<ApiResult> unfollow(String boardId) {
        return boardService.unfollowBoard(boardId).observeOn(AndroidSchedulers.mainThread());
    }
}
