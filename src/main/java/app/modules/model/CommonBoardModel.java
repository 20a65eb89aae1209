package app.modules.model;

import app.bean.ApiResult;
import app.core.account.AccountManager;

import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.matrix.profile.services.BoardServices;
import com.lorvodex.net.api.XhsApi;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The signed-in user's wish boards: lists them page by page, collects notes into a board and
 * saves (creates or edits) a board.
 */
public class CommonBoardModel {
    /** Page size of getMyWishBoardList when the caller gives none. */
    public static final int DEFAULT_PAGE_SIZE = 20;

    /** The board collect endpoints. */
    public interface CollectService {
        /** Collects one note; with no board_id it goes to the user's default collection. */
        @FormUrlEncoded
        @POST("api/sns/v1/board/note/collect")
        Observable<ApiResult> collectNote(@Field("note_id") String noteId, @Field("board_id") String boardId);

        /** Collects the notes (comma-separated ids) into board_id, taking them out of origin_board_id if given. */
        @FormUrlEncoded
        @POST("api/sns/v1/board/notes/collect")
        Observable<ApiResult> collectNotes(@Field("note_ids") String noteIds, @Field("board_id") String boardId,
                @Field("origin_board_id") String originBoardId);

        /** Creates a board (no "id" field) or edits the board whose "id" is given; answers the saved board. */
        @FormUrlEncoded
        @POST("api/sns/v1/board/save")
        Observable<WishBoardDetail> saveWishBoard(@FieldMap Map<String, String> fields);
    }

    private CollectService collectService() {
        return XhsApi.getJarvisApi(CollectService.class);
    }

    /* Resets the optional arguments whose bit is set in mask to their defaults. */
    public static Observable<ApiResult> norneNo$default(CommonBoardModel model, String noteId, String boardId, int mask, Object marker) {
        if ((mask & 2) != 0) {
            boardId = null;
        }
        return model.norneNo(noteId, boardId);
    }

    /** Collects the note into boardId, or into the default collection when boardId is null. */
    public Observable<ApiResult> norneNo(String noteId, String boardId) {
        return collectService().collectNote(noteId, boardId);
    }

    /** Collects the note into boardId (the default collection when null), as the follow page calls it. */
    public Observable<ApiResult> addNote(String noteId, String boardId) {
        return norneNo(noteId, boardId);
    }

    /** Collects the note into boardId (the default collection when null), as the note detail calls it. */
    public Observable<ApiResult> collectToBoard(String noteId, String boardId) {
        return norneNo(noteId, boardId);
    }

    public Observable<ApiResult> collectNotes(String notesId, String boardId, String originBoardId) {
        return collectService().collectNotes(notesId, boardId, originBoardId);
    }

    public Observable<WishBoardDetail> saveWishBoard(Map<String, String> maps) {
        return collectService().saveWishBoard(maps);
    }

    /* Resets the optional arguments whose bit is set in mask to their defaults. */
    public static Observable<List<Object>> getMyWishBoardList$default(CommonBoardModel model, int page, int pageSize, boolean isRefresh, int mask, Object marker) {
        if ((mask & 2) != 0) {
            pageSize = DEFAULT_PAGE_SIZE;
        }
        if ((mask & 4) != 0) {
            isRefresh = false;
        }
        return model.getMyWishBoardList(page, pageSize, isRefresh);
    }

    /**
     * One page of the signed-in user's boards. isRefresh is the caller's reload flag; the page
     * itself is the same either way (the caller drops its old items on a refresh).
     */
    public Observable<List<Object>> getMyWishBoardList(int page, int pageSize, boolean isRefresh) {
        String userId = AccountManager.getUserInfo().getUserid();
        return XhsApi.getJarvisApi(BoardServices.class).getUserBoardList(userId, page, pageSize)
                .map(new Function<List<WishBoardDetail>, List<Object>>() {
                    @Override
                    public List<Object> apply(List<WishBoardDetail> boards) {
                        return new ArrayList<Object>(boards);
                    }
                });
    }
}
