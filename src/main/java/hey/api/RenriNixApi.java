/*
 * Static entry points for post-related server calls; each method gets PostService from XhsApi's
 * Jarvis API and calls one endpoint. Most subscribe on RxSchedulers.io() and observe on the
 * Android main thread, so results reach callers on the UI thread. loadFilters and postHey set only
 * the observer thread. loadConfig and searchStickerList return the service's stream as it is. Each
 * object parameter is null-checked first, under labels such as user_id, punch_id and num rather
 * than the Java names.
 */
package hey.api;

import com.lorvodex.entities.BaseUserBean;
import com.lorvodex.entities.hey.HeyList;
import com.lorvodex.hey.heyapi.PostService;
import com.lorvodex.hey.taltanix.music.bean.HeyMusicTagBean;
import com.lorvodex.hey.taltanix.music.bean.HeyMusicTagInfo;
import com.lorvodex.hey.taltanix.music.bean.SoundTrackBean;
import com.lorvodex.hey.taltanix.poi.bean.LocationBean;
import com.lorvodex.hey.taltanix.poi.bean.LocationDetailBean;
import com.lorvodex.hey.taltanix.sticker.HeyStickerBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.TaltaNixClockinMineBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.TaltaNixClockinPopularBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.HeyFollowClockinBean;
import com.lorvodex.hey.taltanix.sticker.heyclockin.createclockin.HeyCreateClockinBean;
import com.lorvodex.hey.heylist.bean.HeyDetailBean;
import com.lorvodex.hey.heyshoot.bean.PreloadItemBean;
import com.lorvodex.net.api.XhsApi;

import java.util.List;

import app.bean.UserInfo2;
import app.hey.config.HeyConfig;
import app.upload.model.MediaInfo;
import app.upload.model.PostParam;
import app.upload.model.PunchInfo;
import app.utils.rx.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class RenriNixApi {
    /**
     * No scheduler is set on this Single, so the caller chooses the threads.
     */
    public static final Single<HeyConfig> loadConfig() {
        return XhsApi.INSTANCE.getJarvisApi(PostService.class).heyConfigV2();
    }

    /**
     * All four arguments are strings, including start and count, and are passed in the order
     * given.
     */
    public static final Observable<HeyList> loadClockinHistory(String userId, String clockinId, String start, String count) {
        Intrinsics.checkParameterIsNotNull(userId, "user_id");
        Intrinsics.checkParameterIsNotNull(clockinId, "punch_id");
        Intrinsics.checkParameterIsNotNull(start, "start");
        Intrinsics.checkParameterIsNotNull(count, "num");
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).heyGetClockinHistory(userId, clockinId, start, count).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Guards the assembled chain against null before returning; every method that sets
        // schedulers ends with this guard.
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    public static final Observable<List<BaseUserBean>> loadFollowers(String userId, String start, String mode) {
        Intrinsics.checkParameterIsNotNull(userId, "userid");
        Intrinsics.checkParameterIsNotNull(start, "start");
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).heyGetFollowers(userId, start, mode).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * Always passes true as the fourth argument to heyGetPoiSearchSDKV3; pn is a primitive, so it
     * gets no null check.
     */
    public static final Observable<List<LocationDetailBean>> searchPois(String q, String geoInfo, int pn) {
        Intrinsics.checkParameterIsNotNull(q, "q");
        Intrinsics.checkParameterIsNotNull(geoInfo, "geoInfo");
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).heyGetPoiSearchSDKV3(q, geoInfo, pn, true).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * size and pn go to heyGetSearchStickers in that order, after the checked search key.
     */
    public static final Observable<List<HeyStickerBean>> searchStickers(String searchKey, int size, int pn) {
        Intrinsics.checkParameterIsNotNull(searchKey, "search_key");
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).heyGetSearchStickers(searchKey, size, pn).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    public static final Observable<List<UserInfo2>> searchFollowFriends(String searchKey, int pn) {
        Intrinsics.checkParameterIsNotNull(searchKey, "keyword");
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).heyGetSearchFollowFriends(searchKey, pn).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * The file ids travel as one string and are passed unchanged.
     */
    public static final Observable<List<HeyMusicTagInfo>> loadContentTags(String fileIds) {
        Intrinsics.checkParameterIsNotNull(fileIds, "file_ids");
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).getHeyContentTags(fileIds).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * Sends the whole HeyMusicTagBean as the request argument.
     */
    public static final Observable<List<SoundTrackBean>> loadRecommendMusic(HeyMusicTagBean info) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).getRecommendMusicList(info).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * Only the observer thread is set, so the request runs on the subscribing thread unless the
     * service's Observable picks its own scheduler.
     */
    public static final Observable<String> loadFilters(long version) {
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).heyGetFilters(version).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    public static final Observable<List<PreloadItemBean>> loadPreloadData() {
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).heyGetPreloadData().subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * Takes only a page size, with no start or page index.
     */
    public static final Observable<HeyFollowClockinBean> loadFollowClockin(int pageSize) {
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).heyFollowClockin(pageSize).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * lat, lng, radius, pageNum and pageSize pass to heyGetPoiSDKV2 in that order.
     */
    public static final Observable<List<LocationBean>> loadNearbyPois(double lat, double lng, int radius, int pageNum, int pageSize) {
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).heyGetPoiSDKV2(lat, lng, radius, pageNum, pageSize).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * Unlike searchStickers, this calls heySticker with the key alone and sets no schedulers.
     */
    public static final Observable<List<HeyStickerBean>> searchStickerList(String searchKey) {
        Intrinsics.checkParameterIsNotNull(searchKey, "searchKey");
        return XhsApi.INSTANCE.getJarvisApi(PostService.class).heySticker(searchKey);
    }

    public static final Observable<HeyCreateClockinBean> createClockin(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).renriNixCreateClockin(name).subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    public static final Observable<TaltaNixClockinMineBean> loadMyClockin() {
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).heyGetMyClockin().subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    public static final Observable<TaltaNixClockinPopularBean> loadPopularClockin() {
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).heyGetPopularClockin().subscribeOn(RxSchedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * Flattens PostParam into renriNix's nine arguments. File id, width, height and type come from
     * the media info. Template type, sub type, visibility, extra info and sticker info come from
     * the punch info.
     */
    public static final Observable<HeyDetailBean> postHey(PostParam postParam) {
        Intrinsics.checkParameterIsNotNull(postParam, "postParam");
        // The media info and punch info must both be present: they are dereferenced directly, so a
        // null one throws NullPointerException before any request.
        MediaInfo media = postParam.getMediaInfo();
        PunchInfo punchInfo = postParam.getPunchInfo();
        // Only the observer thread is set here, as in loadFilters.
        Observable result = XhsApi.INSTANCE.getJarvisApi(PostService.class).renriNix(media.getFileId(), media.getWidth(), media.getHeight(), media.getType(), punchInfo.getTemplateType(), punchInfo.getTemplateSubType(), punchInfo.getVisibility(), punchInfo.getExtraInfo(), punchInfo.getStickerInfo()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    static {
        new RenriNixApi();
    }
}
