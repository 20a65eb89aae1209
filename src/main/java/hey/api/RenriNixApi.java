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

import o.a.r_2;
import o.a.z_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static entry points for PostService calls. Most calls subscribe on the io scheduler and deliver
 * on the Android main thread, so observers can update views directly.
 */
public final class RenriNixApi {
    /**
     * Returns the service stream without applying any scheduler, so the caller decides threading.
     */
    public static final z_2<HeyConfig> loadConfig() {
        return ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyConfigV2();
    }

    /**
     * Paging values stay as strings and go to the service unchanged. All four arguments must be
     * non-null.
     */
    public static final r_2<HeyList> loadClockinHistory(String userId, String clockinId, String start, String count) {
        Intrinsics.checkParameterIsNotNull(userId, "user_id");
        Intrinsics.checkParameterIsNotNull(clockinId, "punch_id");
        Intrinsics.checkParameterIsNotNull(start, "start");
        Intrinsics.checkParameterIsNotNull(count, "num");
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyGetClockinHistory(userId, clockinId, start, count).b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * The start cursor and mode are passed through as given. None of the three may be null.
     */
    public static final r_2<List<BaseUserBean>> loadFollowers(String userId, String start, String mode) {
        Intrinsics.checkParameterIsNotNull(userId, "userid");
        Intrinsics.checkParameterIsNotNull(start, "start");
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyGetFollowers(userId, start, mode).b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * The last argument is always true. Only the query, geo info and page number change between
     * calls.
     */
    public static final r_2<List<LocationDetailBean>> searchPois(String q, String geoInfo, int pn) {
        Intrinsics.checkParameterIsNotNull(q, "q");
        Intrinsics.checkParameterIsNotNull(geoInfo, "geoInfo");
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyGetPoiSearchSDKV3(q, geoInfo, pn, true).b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * The size and page number are not range-checked here.
     */
    public static final r_2<List<HeyStickerBean>> searchStickers(String searchKey, int size, int pn) {
        Intrinsics.checkParameterIsNotNull(searchKey, "search_key");
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyGetSearchStickers(searchKey, size, pn).b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    public static final r_2<List<UserInfo2>> searchFollowFriends(String searchKey, int pn) {
        Intrinsics.checkParameterIsNotNull(searchKey, "keyword");
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyGetSearchFollowFriends(searchKey, pn).b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * All file ids travel in one string. This code does not split or validate them.
     */
    public static final r_2<List<HeyMusicTagInfo>> loadContentTags(String fileIds) {
        Intrinsics.checkParameterIsNotNull(fileIds, "file_ids");
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).getHeyContentTags(fileIds).b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * The whole tag bean goes to the service. Only a null reference is rejected.
     */
    public static final r_2<List<SoundTrackBean>> loadRecommendMusic(HeyMusicTagBean info) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).getRecommendMusicList(info).b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * Only the observe side is set here. Upstream work runs on the service stream's own scheduler.
     */
    public static final r_2<String> loadFilters(long version) {
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyGetFilters(version).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    public static final r_2<List<PreloadItemBean>> loadPreloadData() {
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyGetPreloadData().b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    public static final r_2<HeyFollowClockinBean> loadFollowClockin(int pageSize) {
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyFollowClockin(pageSize).b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * Coordinates, radius and paging values are forwarded without range checks.
     */
    public static final r_2<List<LocationBean>> loadNearbyPois(double lat, double lng, int radius, int pageNum, int pageSize) {
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyGetPoiSDKV2(lat, lng, radius, pageNum, pageSize).b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * No schedulers are applied to this stream, unlike most calls here, so the caller must pick
     * threads.
     */
    public static final r_2<List<HeyStickerBean>> searchStickerList(String searchKey) {
        Intrinsics.checkParameterIsNotNull(searchKey, "searchKey");
        return ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heySticker(searchKey);
    }

    public static final r_2<HeyCreateClockinBean> createClockin(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).renriNixCreateClockin(name).b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    public static final r_2<TaltaNixClockinMineBean> loadMyClockin() {
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyGetMyClockin().b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    public static final r_2<TaltaNixClockinPopularBean> loadPopularClockin() {
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).heyGetPopularClockin().b(RxSchedulers.io()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    /**
     * Media and punch info are read without null checks, so both must be set on postParam. Only
     * the main-thread observe scheduler is applied.
     */
    public static final r_2<HeyDetailBean> postHey(PostParam postParam) {
        Intrinsics.checkParameterIsNotNull(postParam, "postParam");
        MediaInfo media = postParam.getMediaInfo();
        PunchInfo punchInfo = postParam.getPunchInfo();
        // Argument order must match the service signature: media fields first, then punch fields.
        r_2 result = ((PostService) XhsApi.INSTANCE.getJarvisApi(PostService.class)).renriNix(media.getFileId(), media.getWidth(), media.getHeight(), media.getType(), punchInfo.getTemplateType(), punchInfo.getTemplateSubType(), punchInfo.getVisibility(), punchInfo.getExtraInfo(), punchInfo.getStickerInfo()).a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(result, "XhsApi.getJarvisApi(Post\u2026dSchedulers.mainThread())");
        return result;
    }

    static {
        new RenriNixApi();
    }
}
