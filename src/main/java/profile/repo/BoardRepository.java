/*
 * Fetches one page of a user's boards through BoardServices from XhsApi.getEdithApi and delivers
 * the results on the Android main thread. It is a shared singleton that adds only this call to
 * NoteApi.
 */
package profile.repo;

import app.core.net.NoteApi;
import com.lorvodex.entities.WishBoardDetail;
import com.lorvodex.matrix.profile.services.BoardServices;
import com.lorvodex.net.api.XhsApi;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class BoardRepository extends NoteApi {
    public static final BoardRepository INSTANCE = new BoardRepository();

    public final Observable<List<WishBoardDetail>> getUserBoardList2(String userId, int page, int pageSize) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Observable<List<WishBoardDetail>> userBoardList = XhsApi.Companion.getEdithApi(BoardServices.class).getUserBoardList(userId, page, pageSize);
        // observeOn moves only the emissions onto the main thread, so subscribers can update views
        // directly.
        Observable observed = userBoardList.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "XhsApi.getEdithApi(Board…dSchedulers.mainThread())");
        return observed;
    }
}
