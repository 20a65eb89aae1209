/*
 * Callbacks for recommendation content: live card taps, recommended note and user taps, and
 * dismissing a recommended user by id.
 */
package l.f0.j0.minezo.listener;

import com.lorvodex.matrix.follow.doublerow.entities.MineZoRecommendUserV2;
import com.lorvodex.matrix.follow.doublerow.entities.RecommendNote;

public interface MineZoRecommendListener {
    void onLiveCardClicked(int pos, String userId, String liveId, String liveLink);

    void onRecommendNoteClicked(RecommendNote recommendNote, int pos);

    void onRecommendUserClicked(MineZoRecommendUserV2 recommendUserBean, int pos);

    void onRecommendUserDismissed(String userId);
}
