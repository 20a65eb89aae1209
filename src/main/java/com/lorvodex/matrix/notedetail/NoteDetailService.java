/*
 * Declares the Retrofit endpoints behind the note detail screens: note and video feeds, dislike
 * and feedback menus, votes, video marks and segments, lottery and distribution cards, privacy
 * changes and recommendation dislikes. Each one returns an RxJava Observable of the parsed
 * response. The companionLoaded field makes the nested Companion singleton get created when the
 * interface is initialised. DefaultImpls holds static helpers that fill in default argument values
 * chosen by a bit mask and then call the matching interface method on the given service. Callers
 * that want defaults go through those helpers rather than the interface.
 */
package com.lorvodex.matrix.notedetail;

import com.lorvodex.matrix.minezo.entities.FriendPostFeed;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.minezo.entities.VideoMarksInfo;
import com.lorvodex.matrix.notedetail.r10.entities.DislikeData;
import com.lorvodex.matrix.notedetail.r10.entities.NoteDistribution;
import com.lorvodex.matrix.v2.entities.DoVoteResult;
import com.lorvodex.matrix.v2.entities.VoteUserResult;
import com.lorvodex.matrix.v2.nns.lottery.LotteryResponse;
import com.lorvodex.matrix.v2.videofeed.videofeedback.data.VideoFeedbackRequestBody;

import java.util.List;
import java.util.Map;

import app.bean.ApiResult;
import app.core.network.annotation.RequestFlag;
import app.capa.model.DislikeConfig;
import app.capa.model.DislikeItem;
import app.capa.model.DownloadTask;
import app.core.note.detail.video.segment.SegmentVideoInfo;
import note.detail.comment.NoteGuidResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NoteDetailService {
    /**
     * Interface fields are implicitly public static final, so loadCompanion runs once during
     * interface initialisation and this field is always true.
     */
    boolean companionLoaded = loadCompanion();

    // Touches the companion so it is initialised together with the interface.
    static boolean loadCompanion() {
        Companion companion = Companion.INSTANCE;
        return true;
    }

    /**
     * Retrofit leaves a null String query value, such as source or adsTrackId, out of the URL. The
     * defaults page 1, num 5, fetch_mode 1 and source homefeed are supplied only by
     * DefaultImpls.queryNoteDetailFeedData$default.
     */
    @GET("/api/sns/v1/note/feed")
    Observable<List<FriendPostFeed>> queryNoteDetailFeedData(@Query("note_id") String noteId, @Query("page") int page, @Query("num") int num,
                                                             @Query("fetch_mode") int fetchMode, @Query("source") String source, @Query("ads_track_id") String adsTrackId);

    /**
     * Only page, num and feedback have defaults in DefaultImpls, so fetchMode, source and apiExtra
     * are always whatever the caller passes.
     */
    @GET("/api/sns/v2/note/videofeed")
    Observable<List<NoteFeed>> queryVideoNoteDetailFeedData(@Query("note_id") String noteId, @Query("page") int page, @Query("num") int num,
                                                                  @Query("fetch_mode") int fetchMode, @Query("source") String source,
                                                                  @Query("api_extra") String apiExtra, @Query("feedback") String feedback, @Query("ads_track_id") String adsTrackId);

    /**
     * Takes the same three query parameters as getNoteDetailFeedbackList and parses into the same
     * DislikeData type; only the endpoint differs.
     */
    @GET("/api/sns/v1/note/dislike_callback_info")
    Observable<DislikeData> getDislikeList(@Query("note_id") String noteId, @Query("source") String source, @Query("ads_track_id") String adsTrackId);

    @GET("/api/sns/v1/note/dislike_category")
    Observable<DislikeData> getNoteDetailFeedbackList(@Query("note_id") String noteId, @Query("source") String source, @Query("ads_track_id") String adsTrackId);


    @RequestFlag
    @POST("/api/sns/v1/note/after_read")
    @FormUrlEncoded
    Observable<ApiResult> noteAfterRead(@Field("note_id") String noteId, @Field("source") String source);

    @FormUrlEncoded
    @PUT("/api/sns/v2/note/do_vote")
    Observable<DoVoteResult> noteDoVote(@FieldMap Map<String,String> map);

    /**
     * cursor_id and size page through the marks, and DefaultImpls.getVideoMarks$default supplies a
     * size of 20.
     */
    @GET("/api/sns/v1/note/video/marks")
    Observable<VideoMarksInfo> getVideoMarks(@Query("note_id") String noteId, @Query("cursor_id") String cursorId, @Query("size") int size);

    /**
     * noteId is URL-encoded and substituted into the {note_id} path segment.
     */
    @GET("/api/sns/v1/note/guide/{note_id}")
    Observable<NoteGuidResult> fetchNoteGuideConfig(@Path("note_id") String noteId);

    @RequestFlag
    @GET("/api/sns/v1/note/video_finished")
    Observable<ApiResult> fetchVideoFinishedConfig(@Query("note_id") String noteId);


    @GET("/api/sns/v1/note/comment_guide")
    Observable<DislikeConfig> getCommentGuideInfo(@Query("engagement") String engagement, @Query("new_user_guided") int newUserGuided);

    @GET("/api/sns/v1/media/use_prop")
    Observable<DislikeItem> getPropInfo(@Query("prop_id") String propId);

    @GET("/api/sns/v2/note/get_note_vote_user_detail")
    Observable<VoteUserResult> getVoteUserDetail(@Query("vote_id") String vote_id, @Query("vote_option_id") String vote_option_id,
                                                 @Query("cursor") String cursor, @Query("size") int size);


    /**
     * cursor_score and num page through the collection starting from source_note_id. The profile
     * variant below pages the same way but uses user_id instead of a collection.
     */
    @GET("/api/sns/v1/note/collection/videofeed")
    Observable<List<NoteFeed>> queryCollectionVideo(@Query("collection_id") String collectionId, @Query("source_note_id") String noteId,
                                                       @Query("cursor_score") String cursorScore, @Query("num") int num);

    @GET("/api/sns/v1/note/user/videofeed")
    Observable<List<NoteFeed>> queryVideoNoteDetailFeedDataForProfile(@Query("user_id") String userId, @Query("source_note_id") String noteId,
                                                                      @Query("cursor_score") String cursorScore, @Query("num") int num, @Query("source") String source);

    @GET("/api/sns/v10/note/video/save")
    Observable<DownloadTask> saveVideo(@Query("note_id") String noteId);

    /**
     * Unlike the other paths here, this one has no leading slash, so Retrofit resolves it against
     * the base URL's path rather than the host root.
     */
    @GET("api/sns/v1/note/segments")
    Observable<List<SegmentVideoInfo>> getSegmentVideoListInfo(@Query("note_id") String noteId);


    /**
     * The body is serialised by whichever converter the Retrofit instance was built with.
     */
    @POST("/api/sns/v1/note/video_play_feedback")
    Observable<ApiResult> sendVideoFeedback(@Body VideoFeedbackRequestBody videoFeedbackRequestBody);

    /**
     * This is a POST with no body parameters; the lottery id is sent only in the query string.
     */
    @RequestFlag
    @POST("/api/store/nb/lottery/join")
    Observable<ApiResult> reqLotteryRegister(@Query("lottery_id") String lotteryId);

    @GET("/api/store/nb/lottery/info")
    Observable<LotteryResponse> getLotteryInfo(@Query("note_id") String noteId);

    @GET("/api/store/distribution/note/cards")
    Observable<NoteDistribution> getDistributionCards(@Query("note_id") String noteId);

    @FormUrlEncoded
    @POST("/api/sns/v1/note/privacy")
    Observable<ApiResult> updateNotePrivacy(@Field("note_id") String noteId, @Field("privacy") int privacy);

    @DELETE("/api/sns/v1/recommend")
    Observable<ApiResult> dislikeRecommend(@Query("target_id") String targetId, @Query("type") String type, @Query("note_id") String noteId,
                                           @Query("track_id") String trackId, @Query("feedback_type") String feedbackType,
                                           @Query("source") String source, @Query("homefeed_category") String homefeedCategory);
    /**
     * This overload sends the same DELETE with only the target, type and note id, so the other
     * parameters are absent from the URL.
     */
    @DELETE("/api/sns/v1/recommend")
    Observable<ApiResult> dislikeRecommend(@Query("target_id") String targetId, @Query("type") String type, @Query("note_id") String noteId);

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

    // Each helper fills in the default arguments whose bits are set in mask before calling the service.
    final class DefaultImpls {
        /**
         * Mask bits follow parameter order, with noteId as bit 1 and adsTrackId as bit 32. Only
         * bits 2, 4, 8 and 16 have defaults. For example, mask 6 makes page 1 and num 5, while
         * fetchMode, source and the rest keep the values passed.
         */
        public static Observable queryNoteDetailFeedData$default(NoteDetailService service, String noteId, int page, int num, int fetchMode, String source, String adsTrackId, int mask, Object handler) {
            // A non-null handler marks a super call, which is refused with
            // UnsupportedOperationException.
            if (handler == null) {
                if ((mask & 2) != 0) {
                    page = 1;
                }
                if ((mask & 4) != 0) {
                    num = 5;
                }
                if ((mask & 8) != 0) {
                    fetchMode = 1;
                }
                if ((mask & 16) != 0) {
                    source = "homefeed";
                }
                return service.queryNoteDetailFeedData(noteId, page, num, fetchMode, source, adsTrackId);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryNoteDetailFeedData");
        }

        /**
         * Here noteId is bit 1 through adsTrackId bit 128. Only page (2), num (4) and feedback
         * (64) get defaults, so bits 8, 16, 32 and 128 leave fetchMode, source, apiExtra and
         * adsTrackId as passed.
         */
        public static Observable queryVideoNoteDetailFeedData$default(NoteDetailService service, String noteId, int page, int num, int fetchMode, String source, String apiExtra, String feedback, String adsTrackId, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 2) != 0) {
                    page = 1;
                }
                if ((mask & 4) != 0) {
                    num = 5;
                }
                if ((mask & 64) != 0) {
                    feedback = "";
                }
                return service.queryVideoNoteDetailFeedData(noteId, page, num, fetchMode, source, apiExtra, feedback, adsTrackId);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryVideoNoteDetailFeedData");
        }

        /**
         * noteId is bit 1 and cursorId is bit 2, and neither has a default. Bit 4 sets size to 20,
         * so mask 4 asks for 20 marks per page.
         */
        public static Observable getVideoMarks$default(NoteDetailService service, String noteId, String cursorId, int size, int mask, Object handler) {
            if (handler == null) {
                if ((mask & 4) != 0) {
                    size = 20;
                }
                return service.getVideoMarks(noteId, cursorId, size);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVideoMarks");
        }
    }
}
