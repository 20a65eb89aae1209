/*
 * Fetches three kinds of data through the HeyServices API that XhsApi's Jarvis endpoint provides,
 * and returns each as an RxJava Observable. Recommend cards and profile stories are returned as
 * the service emits them. The top-stories call passes true for both flags and maps its list into a
 * StoryState with TopStoriesMapper.
 */
package matrix.minezo.hey.repo;

import com.lorvodex.entities.minezo.FollowHeyCardsBean;
import com.lorvodex.entities.hey.HeyList;
import com.lorvodex.matrix.hey.services.HeyServices;
import com.lorvodex.net.api.XhsApi;

import java.util.List;

import app.feed.story.StoryState;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class HeyRepository {
    public final Observable<FollowHeyCardsBean> loadMineZoRecommendCards() {
        return XhsApi.Companion.getJarvisApi(HeyServices.class).getMineZoRecommendCards();
    }

    public final Observable<List<HeyList>> loadProfileStories(String str) {
        // A null user id throws here, before any request is built.
        Intrinsics.checkParameterIsNotNull(str, "user_id");
        return XhsApi.Companion.getJarvisApi(HeyServices.class).getProfileStories(str);
    }

    public final Observable<StoryState> loadMineZoTopStories() {
        Observable observable = XhsApi.Companion.getJarvisApi(HeyServices.class).getMineZoTopStories(true, true).map(TopStoriesMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "XhsApi.getJarvisApi(HeyS…  }\n                    }");
        return observable;
    }
}
