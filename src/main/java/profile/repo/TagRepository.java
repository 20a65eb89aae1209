/*
 * Wraps TagServices from XhsApi.getJarvisApi. Each method passes its arguments to one service call
 * and adds observeOn(main thread), so subscribers get results on the Android UI thread. The calls
 * cover recommended tags, following and unfollowing a tag, and the followed-tags list. No method
 * checks its arguments, so null values go straight to the service.
 */
package profile.repo;

import app.bean.NoteItem;
import app.profile.model2.TopicBean2;
import com.lorvodex.matrix.profile.services.TagServices;
import com.lorvodex.matrix.v2.profile.follow.entities.RecommendTag;
import com.lorvodex.net.api.XhsApi;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class TagRepository {
    /**
     * Looked up once for each TagRepository instance and shared by all four methods.
     */
    public final TagServices tagService = XhsApi.Companion.getJarvisApi(TagServices.class);

    public final Observable<List<RecommendTag>> loadRecommendTags(int page, int pageSize) {
        Observable<List<RecommendTag>> recommendTagList = this.tagService.getRecommendTagList(page, pageSize);
        Observable observed = recommendTagList.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "tagService\n             …dSchedulers.mainThread())");
        return observed;
    }

    /**
     * follow and unfollow both emit a NoteItem, the service's response type, and not an ApiResult.
     */
    public final Observable<NoteItem> follow(String tagId) {
        Observable<NoteItem> follow = this.tagService.follow(tagId);
        Observable observed = follow.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "tagService\n             …dSchedulers.mainThread())");
        return observed;
    }

    public final Observable<NoteItem> unfollow(String tagId) {
        Observable<NoteItem> unfollow = this.tagService.unfollow(tagId);
        Observable observed = unfollow.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "tagService\n             …dSchedulers.mainThread())");
        return observed;
    }

    /**
     * Reads through getLikedTagsList, passing tagId and type on unchanged.
     */
    public final Observable<List<TopicBean2>> loadFollowTags(String tagId, String type) {
        Observable<List<TopicBean2>> likedTagsList = this.tagService.getLikedTagsList(tagId, type);
        Observable observed = likedTagsList.observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(observed, "tagService\n             …dSchedulers.mainThread())");
        return observed;
    }
}
