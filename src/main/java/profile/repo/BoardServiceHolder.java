package profile.repo;

import app.core.exposure.ExposureTracker;
import com.lorvodex.matrix.profile.services.BoardServices;
import com.lorvodex.net.api.XhsApi;

/**
 * Looks up the board service through the Jarvis API, but keeps it only in a local variable.
 */
public final class BoardServiceHolder extends ExposureTracker {
    public BoardServiceHolder() {
        BoardServices boardService = (BoardServices) XhsApi.Companion.getJarvisApi(BoardServices.class);
    }
}
