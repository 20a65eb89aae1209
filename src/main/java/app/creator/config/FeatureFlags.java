/*
 * Typed read-only accessors over remote experiment settings: each method asks
 * ConfigCenter.getConfig() for one key with an Integer or Boolean class and turns the answer into
 * a flag, a variant test or a raw number. Nothing is cached here, so each call asks ConfigCenter
 * again, and two calls may disagree if the config changes between them. Most boolean flags treat
 * any positive value as on, while variant tests compare against exact values such as 1 or 2. A few
 * methods add local logic, such as a fallback threshold, a skin check or a combined pair. The
 * returned object is cast and unboxed at once, so the getter must hand back a non-null Number or
 * Boolean.
 */
package app.creator.config;

import android.content.Context;

import app.experiment.ConfigCenter;
import app.experiment.ConfigGetter;
import app.core.feature.toggle.FeatureSwitch;
import lib.core.skin.SkinManager;
import app.core.skin.model.theme.SkinTheme;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FeatureFlags {

    /**
     * Instance methods are called on this singleton; shouldInterceptEventBack and exploreFlag are
     * static and need no instance.
     */
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /** Whether a web page opened to take the back press (key_event_back) keeps it (guess: the flag's key). */
    public static boolean shouldInterceptEventBack() {
        return ((Number)ConfigCenter.getConfig().get("android_intercept_event_back", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isIndexHomePagerAdapterRefactor() {
        return ((Number)ConfigCenter.getConfig().get("Andr_index_home_pager_adapter_refactor", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    /**
     * This key is separate from the home pager key above, so either flag can be on without the
     * other.
     */
    public final boolean isIndexPagerAdapterRefactor() {
        return ((Number)ConfigCenter.getConfig().get("andr_index_pager_adapter_refactor", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isMallFeedBrivoLinDesign() {
        // getMallBrivoLinHeight reads a sibling key as a raw number.
        return ((Number)ConfigCenter.getConfig().get("mall_feed_brivolin_design_android", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    /**
     * isMallFeedTabLayout and isMallFeedTabDesign read different keys, so layout and design switch
     * independently.
     */
    public final boolean isMallFeedTabLayout() {
        return ((Number)ConfigCenter.getConfig().get("mall_feedtab_layout_android", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isMallFeedTabDesign() {
        return ((Number)ConfigCenter.getConfig().get("mall_feedtab_design_android", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isMallLimitDesign() {
        return ((Number)ConfigCenter.getConfig().get("mall_limit_design_202003_android", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isMenuViewOpt() {
        return ((Number)ConfigCenter.getConfig().get("Andr_menu_view_opt", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isNearbyMap() {
        return ((Number)ConfigCenter.getConfig().get("Android_nearby_map", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isNnsSimplifyOpt() {
        // Only exactly 1 counts: a stored 2 reads as off here, unlike the > 0 flags around it.
        return ((Number)ConfigCenter.getConfig().get("Andr_NNS_simplify_opt", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() == 1;
    }

    /**
     * Both guide variants read andr_not_interest_guide, so at most one is true; 0, or any value
     * other than 1 and 2, makes both false.
     */
    public final boolean isNotInterestGuideTwo() {
        return ((Number)ConfigCenter.getConfig().get("andr_not_interest_guide", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() == 2;
    }

    public final boolean isNotInterestGuideOne() {
        return ((Number)ConfigCenter.getConfig().get("andr_not_interest_guide", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() == 1;
    }

    public final boolean isNoteCard() {
        return ((Number)ConfigCenter.getConfig().get("android_note_card", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }


    public final boolean isMatrixLagMonitorEnabled() {
        // The key is read as a Boolean, so it must hold a boolean value for the cast to succeed.
        return ((Boolean)ConfigCenter.getConfig().get("android_matrix_lag_monitor_switch", Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
    }

    public final int getPredictClick() {
        // Returned as stored, with no mapping to a flag.
        return ((Number)ConfigCenter.getConfig().get("android_predict_click", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
    }

    public final boolean isPropPage() {
        // Only exactly 1 counts; any other value, 2 included, is off.
        return ((Number)ConfigCenter.getConfig().get("Android_prop_page", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() == 1;
    }

    public final boolean isScanRefactor() {
        return ((Number)ConfigCenter.getConfig().get("andr_scan_refactor", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    

    /**
     * Andr_second_tab carries two variants, 1 here and 2 in isSecondTabTwo; 0 or any other value
     * makes both false.
     */
    public final boolean isSecondTabOne() {
        return ((Number)ConfigCenter.getConfig().get("Andr_second_tab", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() == 1;
    }

    public final boolean isSecondTabTwo() {
        return ((Number)ConfigCenter.getConfig().get("Andr_second_tab", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() == 2;
    }

    /** The second tab's trend variant, an experiment of its own. */
    public final boolean isSecondTabTrend() {
        return ((Number)ConfigCenter.getConfig().get("Andr_second_tab_trend", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    

    /**
     * This flag has its own key and is read regardless of which second-tab variant is active.
     */
    public final boolean isSecondTabBubbleGuide() {
        return ((Number)ConfigCenter.getConfig().get("Andr_2nd_tab_bubble_guide", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isVideoFeedCodeRefactor() {
        return ((Number)ConfigCenter.getConfig().get("andr_video_feed_code_refactor", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    /**
     * The video feed's cover and status bar flags use separate keys, each on when positive.
     */
    public final boolean isVideoFeedCoverImp() {
        return ((Number)ConfigCenter.getConfig().get("Android_video_feed_cover_imp", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isVideoFeedStatusBarUi() {
        return ((Number)ConfigCenter.getConfig().get("android_video_feed_status_bar_ui", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    
    /**
     * Constant false, with no config read.
     */
    public final boolean isLegacyFlagOff() {
        return false;
    }

    

    /**
     * This key is read independently of the prepare key below; this class does not gate one on the
     * other.
     */
    public final boolean isVideoPlayerRefactor() {
        return ((Number)ConfigCenter.getConfig().get("Android_video_player_refactor", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isVideoPlayerPrepare() {
        return ((Number)ConfigCenter.getConfig().get("android_video_player_refactor_player_prepare", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isWowWebBackUnable() {
        // Boolean-typed like isMatrixLagMonitorEnabled, so the stored value must be a boolean.
        return ((Boolean)ConfigCenter.getConfig().get("android_wow_web_back_unable", Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
    }

    

    public final boolean isTimelyRecommend() {
        return ((Number)ConfigCenter.getConfig().get("andr_timely_recommend", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }
    

    public final boolean isInflateFlatLightTheme(Context context) {
        // The Kotlin null check throws on a null context before any config is read.
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The skin manager is consulted only when the flag is positive; with a flag of 0, the
        // method returns false without touching it.
        if (((Number)ConfigCenter.getConfig().get("Android_inflate_flat", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0) {
            SkinManager skinManager = SkinManager.getInstance(context);
            Intrinsics.checkExpressionValueIsNotNull(skinManager, "SkinManager.getInstance(context)");
            if (skinManager.getTheme() == SkinTheme.SKIN_THEME_LIGHT) {
                return true;
            }
        }

        return false;
    }

    public final int getExploreLoadMoreThreshold() {
        int threshold = ((Number)ConfigCenter.getConfig().get("Android_explore_load_more_threshold", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        int result;
        // Example: a stored 10 gives 10, while 0 or -3 falls back to 6.
        if (threshold > 0) {
            result = threshold;
        } else {
            result = 6;
        }
        return result;
    }


    /**
     * Like the other int getters here, this returns the stored number with no fallback, so 0 comes
     * back as 0.
     */
    public final int getExploreRecommendInfoExp() {
        return ((Number)ConfigCenter.getConfig().get("Android_explore_recommend_info_exp", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
    }

    public final int getMallBrivoLinHeight() {
        return ((Number)ConfigCenter.getConfig().get("mall_feed_brivolin_height_android", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
    }

    public final boolean isExploreSwitchOn() {
        // This flag asks FeatureSwitch rather than ConfigCenter, so it follows a different source
        // from the keys in this class.
        return FeatureSwitch.INSTANCE.isEnabled();
    }

    public final int getExploreRefactor() {
        return ((Number)ConfigCenter.getConfig().get("android_explore_refactor", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
    }

    public final int getSearchEntry() {
        return ((Number)ConfigCenter.getConfig().get("Andr_search_entry", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
    }

    public final int getMineZoSingleCooperateBinds() {
        return ((Number)ConfigCenter.getConfig().get("minezo_single_cooperate_binds_andr", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
    }

    public final Pair<Boolean, Integer> getFollowTextPair() {
        int txtType = ((Number)ConfigCenter.getConfig().get("andr_follow_text", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // Example: 3 gives (true, 3) and 1 gives (false, 1); the first part is true from 2 upward,
        // and the raw value rides along as the second.
        return new Pair<>(txtType >= 2, txtType);
    }

    public final int getTiefenCommentIcon() {
        return ((Number)ConfigCenter.getConfig().get("tiefen_comment_icon", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
    }

    public final boolean isExploreItemAsync() {
        // This is variant 1 of andr_explore_item_async; isExploreItemAsyncTwo tests variant 2 of
        // the same key, so the two are never both true.
        return ((Number)ConfigCenter.getConfig().get("andr_explore_item_async", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() == 1;
    }

    public final boolean isFavBoardNotRequired() {
        // Positive means on; as with most flags here, a negative value reads as off.
        return ((Number)ConfigCenter.getConfig().get("andr_fav_board_not_required", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }



    public final boolean isChannelOrderManage() {
        return ((Number)ConfigCenter.getConfig().get("Andr_channel_order_manage", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isClickGuideHoldout() {
        return ((Number)ConfigCenter.getConfig().get("Andr_click_guide_holdout", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }


    public final boolean isDanmakuSendable() {
        int
            canSend = ((Number)ConfigCenter.getConfig().get("Andr_danmaku_can_send", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        // True when either key is positive. By short-circuit, the cannot-send key is read only
        // when the can-send value is 0 or below, and a positive cannot-send value alone also gives
        // true.
        return canSend > 0 || ((Number)ConfigCenter.getConfig().get("Andr_danmaku_cannot_send", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isDanmakuCanSend() {
        // This checks the can-send key alone, so it can be false while isDanmakuSendable is true.
        return ((Number)ConfigCenter.getConfig().get("Andr_danmaku_can_send", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }


    public final boolean isNegativeFeedback() {
        return ((Number)ConfigCenter.getConfig().get("Andr_negative_feedback", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isExploreScrollGuideTwoOrFour() {
        // All four scroll-guide methods read one key; for example, 2 makes this, OneOrTwo and
        // isExploreScrollGuide true but OneOrThree false.
        int exploreScrollGuide = ((Number)ConfigCenter.getConfig().get("andr_6_67_explore_feed_scroll_guide", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        return exploreScrollGuide == 2 || exploreScrollGuide == 4;
    }

    public final boolean isExploreScrollGuideOneOrTwo() {
        int exploreScrollGuide = ((Number)ConfigCenter.getConfig().get("andr_6_67_explore_feed_scroll_guide", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        boolean result;
        // Only 1 and 2 pass; 3 and 4 give false here.
        if (exploreScrollGuide != 1 && exploreScrollGuide != 2) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    public final boolean isExploreScrollGuide() {
        // Any positive value counts, including ones no variant test matches, such as 5.
        return ((Number)ConfigCenter.getConfig().get("andr_6_67_explore_feed_scroll_guide", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isExploreScrollGuideOneOrThree() {
        int exploreScrollGuide = ((Number)ConfigCenter.getConfig().get("andr_6_67_explore_feed_scroll_guide", Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
        boolean result;
        // Only 1 and 3 pass; 1 is the value shared with OneOrTwo.
        if (exploreScrollGuide != 1 && exploreScrollGuide != 3) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    public final boolean isExploreItemAsyncTwo() {
        return ((Number)ConfigCenter.getConfig().get("andr_explore_item_async", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() == 2;
    }

    public final boolean isExplorePerformance() {
        return ((Number)ConfigCenter.getConfig().get("andr_explore_performance", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    public final boolean isFollowEngageBar() {
        return ((Number)ConfigCenter.getConfig().get("andr_follow_engage_bar", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }
    

    /**
     * The key starts with minezo_, unlike the andr_follow keys next to it, but it is read the same
     * way.
     */
    public final boolean isFollowSoundGuide() {
        return ((Number)ConfigCenter.getConfig().get("minezo_sound_guide_andr", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }
    
    
    public final boolean isFollowSmallHead() {
        return ((Number)ConfigCenter.getConfig().get("andr_follow_small_head", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }


    public final boolean isHamburgerMenuWithStore() {
        return ((Number)ConfigCenter.getConfig().get("Andr_hamburger_menu_with_store", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    

    public final boolean isDoubleRowFeedPrefetch() {
        return ((Number)ConfigCenter.getConfig().get("android_double_row_feed_prefetch_enable", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    

    public final boolean isHotV2() {
        return ((Number)ConfigCenter.getConfig().get("Andr_hot_v2", Reflection.getOrCreateKotlinClass(Integer.class))).intValue() > 0;
    }

    // The explore feed's experiment flags (ExploreView reads them as AdsExperimentConfig); the keys are guesses.
    private static int exploreFlag(String key) {
        // This only wraps the Integer read and unboxing; each call still asks ConfigCenter, with
        // no caching.
        return ((Number)ConfigCenter.getConfig().get(key, Reflection.getOrCreateKotlinClass(Integer.class))).intValue();
    }

    /** 0 (and unknown values): the classic note, media and native ad binders; 1: the note card linker; 2: linkers for all three. */
    public final int getExploreBinderType() {
        return exploreFlag("Android_explore_binder_type");
    }

    /** 1 and 2 prefetch the first three notes' details, 3 and 4 the first two; 1 and 3 sort them by click ratio first. */
    public final int getNoteDetailPrefetchMode() {
        return exploreFlag("Android_note_detail_prefetch_mode");
    }

    public final int getNoteRecommendWordsExp() {
        // Raw value, passed through without a threshold.
        return exploreFlag("Android_note_recommend_words");
    }

    public final boolean isAsyncViewHolderPrefetchEnabled() {
        // The async and Rx view holder prefetch keys are separate, so both can be on at once.
        return exploreFlag("Android_explore_async_view_holder_prefetch") > 0;
    }

    public final boolean isRxViewHolderPrefetchEnabled() {
        return exploreFlag("Android_explore_rx_view_holder_prefetch") > 0;
    }

    /**
     * The master feed-up key and the click, slide and scroll keys below are read independently, so
     * a sub-guide can be positive while the master is 0.
     */
    public final boolean isFeedUpGuideEnabled() {
        return exploreFlag("Android_explore_feed_up_guide") > 0;
    }

    public final boolean isFeedUpClickGuideEnabled() {
        return exploreFlag("Android_explore_feed_up_click_guide") > 0;
    }

    public final boolean isFeedUpSlideGuideEnabled() {
        return exploreFlag("Android_explore_feed_up_slide_guide") > 0;
    }

    public final boolean isFeedUpGuideScrollEnabled() {
        return exploreFlag("Android_explore_feed_up_guide_scroll") > 0;
    }

    public final boolean isFeedbackRemoveEnabled() {
        return exploreFlag("Android_explore_feedback_remove") > 0;
    }

    public final boolean isH265PreloadEnabled() {
        return exploreFlag("Android_h265_preload") > 0;
    }

    /** The long-click guide: 1 a bubble over the clicked card, 2 a bar at the bottom of the screen. */
    public final boolean isLongClickGuideV1() {
        return exploreFlag("Android_explore_long_click_guide") == 1;
    }

    /**
     * This reads the same key as isLongClickGuideV1, so at most one of the two is true for any
     * value.
     */
    public final boolean isLongClickGuideV2() {
        return exploreFlag("Android_explore_long_click_guide") == 2;
    }

    public final boolean isVideoCoverPrefetchEnabled() {
        return exploreFlag("Android_video_cover_prefetch") > 0;
    }

    /**
     * This key is separate from the cover prefetch key above, so either can be on alone.
     */
    public final boolean isVideoFeedPrefetchEnabled() {
        return exploreFlag("Android_video_feed_prefetch") > 0;
    }
}
