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

import o.a.r_2;

import z.a0.a;
import z.a0.b;
import z.a0.c;
import z.a0.d;
import z.a0.e;
import z.a0.f;
import z.a0.o_2;
import z.a0.p_2;
import z.a0.s;
import z.a0.t;

public interface NoteDetailService {
    /**
     * Reading this constant forces loadCompanion to run when the interface is initialised, so
     * Companion.INSTANCE exists before any caller touches it.
     */
    boolean companionLoaded = loadCompanion();

    // Touches the companion so it is initialised together with the interface.
    static boolean loadCompanion() {
        Companion companion = Companion.INSTANCE;
        return true;
    }

    @f("/api/sns/v1/note/feed")
    r_2<List<FriendPostFeed>> queryNoteDetailFeedData(@t("note_id") String noteId, @t("page") int page, @t("num") int num,
                                                             @t("fetch_mode") int fetchMode, @t("source") String source, @t("ads_track_id") String adsTrackId);

    @f("/api/sns/v2/note/videofeed")
    r_2<List<NoteFeed>> queryVideoNoteDetailFeedData(@t("note_id") String noteId, @t("page") int page, @t("num") int num,
                                                                  @t("fetch_mode") int fetchMode, @t("source") String source,
                                                                  @t("api_extra") String apiExtra, @t("feedback") String feedback, @t("ads_track_id") String adsTrackId);

    @f("/api/sns/v1/note/dislike_callback_info")
    r_2<DislikeData> getDislikeList(@t("note_id") String noteId, @t("source") String source, @t("ads_track_id") String adsTrackId);

    @f("/api/sns/v1/note/dislike_category")
    r_2<DislikeData> getNoteDetailFeedbackList(@t("note_id") String noteId, @t("source") String source, @t("ads_track_id") String adsTrackId);


    @RequestFlag
    @o_2("/api/sns/v1/note/after_read")
    @e
    r_2<ApiResult> noteAfterRead(@c("note_id") String noteId, @c("source") String source);

    /**
     * The map is sent as form fields; every entry becomes one field, so the caller chooses the
     * keys.
     */
    @e
    @p_2("/api/sns/v2/note/do_vote")
    r_2<DoVoteResult> noteDoVote(@d Map<String,String> map);

    @f("/api/sns/v1/note/video/marks")
    r_2<VideoMarksInfo> getVideoMarks(@t("note_id") String noteId, @t("cursor_id") String cursorId, @t("size") int size);

    @f("/api/sns/v1/note/guide/{note_id}")
    r_2<NoteGuidResult> fetchNoteGuideConfig(@s("note_id") String noteId);

    @RequestFlag
    @f("/api/sns/v1/note/video_finished")
    r_2<ApiResult> fetchVideoFinishedConfig(@t("note_id") String noteId);


    @f("/api/sns/v1/note/comment_guide")
    r_2<DislikeConfig> getCommentGuideInfo(@t("engagement") String engagement, @t("new_user_guided") int newUserGuided);

    @f("/api/sns/v1/media/use_prop")
    r_2<DislikeItem> getPropInfo(@t("prop_id") String propId);

    @f("/api/sns/v2/note/get_note_vote_user_detail")
    r_2<VoteUserResult> getVoteUserDetail(@t("vote_id") String vote_id, @t("vote_option_id") String vote_option_id,
                                                 @t("cursor") String cursor, @t("size") int size);


    @f("/api/sns/v1/note/collection/videofeed")
    r_2<List<NoteFeed>> queryCollectionVideo(@t("collection_id") String collectionId, @t("source_note_id") String noteId,
                                                       @t("cursor_score") String cursorScore, @t("num") int num);

    @f("/api/sns/v1/note/user/videofeed")
    r_2<List<NoteFeed>> queryVideoNoteDetailFeedDataForProfile(@t("user_id") String userId, @t("source_note_id") String noteId,
                                                                      @t("cursor_score") String cursorScore, @t("num") int num, @t("source") String source);

    @f("/api/sns/v10/note/video/save")
    r_2<DownloadTask> saveVideo(@t("note_id") String noteId);

    @f("api/sns/v1/note/segments")
    r_2<List<SegmentVideoInfo>> getSegmentVideoListInfo(@t("note_id") String noteId);


    /**
     * The whole request body object is serialised as the body, not as query parameters.
     */
    @o_2("/api/sns/v1/note/video_play_feedback")
    r_2<ApiResult> sendVideoFeedback(@a VideoFeedbackRequestBody videoFeedbackRequestBody);

    @RequestFlag
    @o_2("/api/store/nb/lottery/join")
    r_2<ApiResult> reqLotteryRegister(@t("lottery_id") String lotteryId);

    @f("/api/store/nb/lottery/info")
    r_2<LotteryResponse> getLotteryInfo(@t("note_id") String noteId);

    @f("/api/store/distribution/note/cards")
    r_2<NoteDistribution> getDistributionCards(@t("note_id") String noteId);

    @e
    @o_2("/api/sns/v1/note/privacy")
    r_2<ApiResult> updateNotePrivacy(@c("note_id") String noteId, @c("privacy") int privacy);

    /**
     * Two overloads share this path; the shorter one sends only target, type and note, leaving the
     * tracking parameters out of the request.
     */
    @b("/api/sns/v1/recommend")
    r_2<ApiResult> dislikeRecommend(@t("target_id") String targetId, @t("type") String type, @t("note_id") String noteId,
                                           @t("track_id") String trackId, @t("feedback_type") String feedbackType,
                                           @t("source") String source, @t("homefeed_category") String homefeedCategory);
    @b("/api/sns/v1/recommend")
    r_2<ApiResult> dislikeRecommend(@t("target_id") String targetId, @t("type") String type, @t("note_id") String noteId);

    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }

    // Each helper fills in the default arguments whose bits are set in mask before calling the service.
    final class DefaultImpls {
        public static r_2 queryNoteDetailFeedData$default(NoteDetailService service, String noteId, int page, int num, int fetchMode, String source, String adsTrackId, int mask, Object handler) {
            // A non-null handler is always rejected; only a null handler reaches the service.
            if (handler == null) {
                // For example, mask 6 sets the bits for page and num, so the call goes out with
                // page 1 and num 5.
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
         * Here bit 64 is feedback, position 6 after noteId, page, num, fetchMode, source and
         * apiExtra. fetchMode, source and apiExtra never get a default.
         */
        public static r_2 queryVideoNoteDetailFeedData$default(NoteDetailService service, String noteId, int page, int num, int fetchMode, String source, String apiExtra, String feedback, String adsTrackId, int mask, Object handler) {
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
         * Bit 4 is size, position 2, which defaults to 20 entries.
         */
        public static r_2 getVideoMarks$default(NoteDetailService service, String noteId, String cursorId, int size, int mask, Object handler) {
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
