/*
 * Declares callbacks an implementer receives for a feed's loading lifecycle, errors, list changes,
 * toasts and follow, like and note updates. Each method is abstract; the nested DefaultImpls class
 * adds a static bridge that fills in a default for the last parameter of updateLikeState before
 * delegating to the listener.
 */
package app.follow.feed.callbacks;

import app.core.matrix.feature.nns.live.entities.LiveData;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import java.util.List;

public interface FeedStateListener {

    public static final class DefaultImpls {
        // Applies the Kotlin default argument selected by the bit mask.
        public static void updateLikeState$default(FeedStateListener listener, int position, boolean liked, boolean animate, boolean silent, int defaultMask, Object handler) {
            // A non-null handler marks a super call, which this bridge rejects with
            // UnsupportedOperationException.
            if (handler == null) {
                // Bit 8 selects the fourth parameter, silent; the first three are always passed as
                // given. Example: mask 8 with silent true calls updateLikeState(p, liked, animate,
                // false).
                if ((defaultMask & 8) != 0) {
                    silent = false;
                }
                listener.updateLikeState(position, liked, animate, silent);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateLikeState");
        }
    }

    void onFirstPageLoaded();

    void onLoadComplete();

    void onLoadError();

    void onMoreUsersLoaded(List<? extends Object> models);

    void onNetworkError();

    void onRefresh();

    void onLoadMore();

    void onUserFollowed(String userId, int position);

    void onUsersLoaded(List<? extends Object> models);

    void removeItem(int position);

    void showToast(String message);

    void updateFollowButton(boolean followed, int position);

    void updateLikeState(int position, boolean liked, boolean animate, boolean silent);

    void updateNoteFeed(NoteFeed bean, LiveData liveData2);

    void updateUserFollow(int position, int status, BaseUserBean baseUserBean);
}
