/*
 * Turns login and onboarding screen events into tracker records. Each public log method maps a
 * page name and UI action onto ActionType2, TargetType, FeedSource2 and FollowConstants values,
 * then calls the static mask-taking sendTrackEvent, which fills defaulted arguments and calls the
 * instance sendTrackEvent. That method hands seven section setters to a TrackBuilder and calls
 * track(). Static bridges with an int mask supply defaults, often the current router from
 * BoardSheetModule. Several methods also write a tagged GrowthLogger line, while logError reports
 * through OnBoardingUploader; PageTargetSetter reads the shared INSTANCE to resolve page types.
 */
package app.login.state;

import app.login.core.OnBoardingUploader;
import app.login.core.OnboardingTrace;
import ui.helper.GrowthLogger;

import tracker.model.TrackBuilder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.ContextBuilder;
import tracker.model.CustomDataBuilder;
import tracker.model.ExtraInfoBuilder;
import tracker.model.FeedSource2;
import tracker.model.FollowConstants;
import tracker.model.PageBuilder;
import tracker.model.TargetType;
import tracker.model.UrlBuilder;
import tracker.model.UserBuilder;

/**
 * Holds no per-call state: its only fields are the two statics set once in the static initializer,
 * and each nested setter captures a few values and writes them into one builder section only when
 * they are non-null.
 */
public final class LoginTrackerHelper {
    /**
     * Fully qualified class name, app.login.state.LoginTrackerHelper, used as the tag for every
     * GrowthLogger line written here.
     */
    public static final String TAG;
    /**
     * Shared instance, also used by PageTargetSetter to derive a page type when none is passed in.
     */
    public static final LoginTrackerHelper INSTANCE;

    /**
     * Maps a page name to the target that logError reports; only XhsFriend and BaseInfoPage have
     * their own target, and any other name, the empty one included, yields TargetType.DEFAULT.
     * There is no not-null check here, so a null page makes the string switch throw a
     * NullPointerException.
     */
    public final TargetType resolveTarget(final String page) {
        final TargetType target;
        switch (page) {
            case "XhsFriend":
                target = TargetType.contact_friends_page_target;
                break;
            case "BaseInfoPage":
                target = TargetType.profile_setup_page_target;
                break;
            default:
                target = TargetType.DEFAULT;
        }

        return target;
    }

    /**
     * Records an impression of the item at index on page. A failed attempt is marked by a context
     * value of 1, while success leaves the value unset. The welcome target is attached only for
     * welcome_quick_login_page, and url goes into the URL section.
     */
    public final void logWelcomeQuickLoginImpression(final String page, final int index, final boolean success, final String url) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(url, "url");
        // Null on success so that ExtraFieldSetter skips setValue; 1 on failure.
        Integer method = success ? null : Integer.valueOf(1);
        // Mask 38390 is 0x95F6, bits 0x2, 0x4, 0x10, 0x20, 0x40, 0x80, 0x100, 0x400, 0x1000 and
        // 0x8000: page, action, target, router, method and index keep their values, the rest take
        // defaults, and withTraceId becomes true despite the false passed here.
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.impression, (String)null, (String)null, (String)null, (String)null, (Integer)null, page.equals("welcome_quick_login_page") ? TargetType.welcome_page_target : null, (FollowConstants)null, url, (String)null, method, Integer.valueOf(index), false, 38390, (Object)null);
    }

    // Bits set in the mask replace the matching argument with its default value.
    public static void logViewImpression(LoginTrackerHelper helper, String page, String router, String channelTabId, int mask, Object marker) {
        // Bit 0x2 replaces router with the current router from BoardSheetModule, converted with
        // String.valueOf; bit 0x4 clears channelTabId. page always comes from the caller and
        // marker is not read.
        if ((mask & 2) != 0) {
            router = String.valueOf(BoardSheetModule.instance.currentRouter());
        }

        if ((mask & 4) != 0) {
            channelTabId = null;
        }

        helper.logViewImpression(page, router, channelTabId);
    }

    /**
     * Records a pageview for page. channelTabId travels in the extraInfo1 slot, so it ends up as
     * the context name rather than in the custom-data section, and router becomes the URL. After
     * tracking, a line such as "PhoneLogonPage:logViewImpression" is written under TAG.
     */
    public final void logViewImpression(String page, String router, String channelTabId) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(router, "router");
        // Mask 62950 (0xF5E6) leaves page, action, extraInfo1, target and router as passed and
        // defaults everything else, withTraceId to true.
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.pageview, channelTabId, (String)null, (String)null, (String)null, (Integer)null, page.equals("welcome_quick_login_page") ? TargetType.welcome_page_target : null, (FollowConstants)null, router, (String)null, (Integer)null, (Integer)null, false, 62950, (Object)null);
        String tag = LoginTrackerHelper.TAG;
        StringBuilder believeSnsList = new StringBuilder();
        believeSnsList.append(page);
        believeSnsList.append(":logViewImpression");

        GrowthLogger.logTagged(tag, believeSnsList.toString());
    }

    /**
     * Records a login attempt, deriving the login method from substrings of type in lower case.
     * For example "WeixinAuth" becomes "weixinauth" and maps to login_by_wechat, while a type
     * matching none of the seven substrings maps to UNRECOGNIZED. count goes into the custom-data
     * name and router into the URL.
     */
    public final void logLoginClick(final String page, final String type, final String count, final String router) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(router, "router");
        final FollowConstants loginType;
        // The checks run in a fixed order and the first match wins, so a type containing both "qq"
        // and "weibo" maps to login_by_qq; reordering them changes such results.
        if (StringsKt.contains(type.toLowerCase(), "qq", false)) {
            loginType = FollowConstants.login_by_qq;
        } else if (StringsKt.contains(type.toLowerCase(), "weixin", false)) {
            loginType = FollowConstants.login_by_wechat;
        } else if (StringsKt.contains(type.toLowerCase(), "weibo", false)) {
            loginType = FollowConstants.login_by_weibo;
        } else if (StringsKt.contains(type.toLowerCase(), "huawei", false)) {
            loginType = FollowConstants.login_by_huawei;
        } else if (StringsKt.contains(type.toLowerCase(), "quicklogon", false)) {
            loginType = FollowConstants.login_by_one_tap;
        } else if (StringsKt.contains(type.toLowerCase(), "phonepassword", false)) {
            loginType = FollowConstants.login_by_pwd;
        } else if (StringsKt.contains(type.toLowerCase(), "phonenumber", false)) {
            loginType = FollowConstants.login_by_verify_code;
        } else {
            loginType = FollowConstants.UNRECOGNIZED;
        }

        // Mask 62390 (0xF3B6) keeps page, action, channelTabId (which holds count here), loginType
        // and router; withTraceId becomes true.
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.login_attempt, (String)null, (String)null, count, (String)null, (Integer)null, (TargetType)null, loginType, router, (String)null, (Integer)null, (Integer)null, false, 62390, (Object)null);
        String tag = LoginTrackerHelper.TAG;
        StringBuilder believeSnsList = new StringBuilder();
        believeSnsList.append(page);
        // The log line uses type as given, not lowered, e.g.
        // "QuickLogonPage:logLoginOnclick-QuickLogon".
        believeSnsList.append(":logLoginOnclick-");
        believeSnsList.append(type);
        GrowthLogger.logTagged(tag, believeSnsList.toString());
    }

    public static void logLoginClick(LoginTrackerHelper helper, String page, String type, String count, String router, int mask, Object marker) {
        // Bit 0x4 clears count and bit 0x8 replaces router with BoardSheetModule's current router
        // via String.valueOf; page and type always come from the caller and marker is unused.
        if ((mask & 4) != 0) {
            count = null;
        }

        if ((mask & 8) != 0) {
            router = String.valueOf(BoardSheetModule.instance.currentRouter());
        }

        helper.logLoginClick(page, type, count, router);
    }

    /**
     * Builds and sends one tracker record, each argument captured by the setter for its section
     * and written only when non-null. page is read only when source is null, to derive the page
     * type. By the setters they reach, extraInfo is the action, extraInfo1 the context name,
     * referrer the context type, channelTabId the custom-data name, point its id, time its index,
     * traceId the target, method the context value, index the context index and type the
     * extra-info text.
     */
    public final void sendTrackEvent(final String page, final String userId, final FeedSource2 source, final ActionType2 extraInfo, final String extraInfo1, final String referrer, final String channelTabId, final String point, final Integer time, final TargetType traceId, final FollowConstants loginType, final String router, final String type, final Integer method, final Integer index, final boolean withTraceId) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        final TrackBuilder trackBuilder = new TrackBuilder();
        // A null userId leaves the user id unset, but an empty string is still written because
        // UserSetter checks only for null.
        trackBuilder.withUser((Function1)(new LoginTrackerHelper.UserSetter(userId)));
        // PageTargetSetter always sets a page instance, falling back to resolvePageType(page) when
        // source is null.
        trackBuilder.withPage((Function1)(new LoginTrackerHelper.PageTargetSetter(source, page)));
        trackBuilder.withContext((Function1)(new LoginTrackerHelper.ExtraFieldSetter(extraInfo1, referrer, method, index)));
        // When withTraceId is true, EventSetter reads the trace id from OnboardingTrace at the
        // moment it runs.
        trackBuilder.withAction((Function1)(new LoginTrackerHelper.EventSetter(extraInfo, traceId, loginType, withTraceId)));
        trackBuilder.withCustomData((Function1)(new LoginTrackerHelper.CustomDataSetter(channelTabId, point, time)));
        trackBuilder.withUrl((Function1)(new LoginTrackerHelper.UrlSetter(router)));
        trackBuilder.withExtraInfo((Function1)(new LoginTrackerHelper.ExtraInfoSetter(type)));
        trackBuilder.track();
    }

    // Bits set in the mask replace the matching argument with its default value.
    public static void sendTrackEvent(LoginTrackerHelper helper, String page, String userId, FeedSource2 source, ActionType2 extraInfo, String extraInfo1, String referrer, String channelTabId, String point, Integer time, TargetType traceId, FollowConstants loginType, String router, String type, Integer method, Integer index, boolean withTraceId, int mask, Object marker) {
        String empty = "";
        if ((mask & 1) != 0) {
            page = "";
        }
        if ((mask & 2) != 0) {
            // Being non-null, this empty userId is still handed to UserBuilder.setUserId by
            // UserSetter.
            userId = empty;
        }
        if ((mask & 4) != 0) {
            source = null;
        }
        if ((mask & 8) != 0) {
            extraInfo = null;
        }
        if ((mask & 0x10) != 0) {
            extraInfo1 = null;
        }
        if ((mask & 0x20) != 0) {
            referrer = null;
        }
        if ((mask & 0x40) != 0) {
            channelTabId = null;
        }
        if ((mask & 0x80) != 0) {
            point = null;
        }
        if ((mask & 0x100) != 0) {
            time = null;
        }
        if ((mask & 0x200) != 0) {
            traceId = null;
        }
        if ((mask & 0x400) != 0) {
            loginType = null;
        }
        if ((mask & 0x800) != 0) {
            router = null;
        }
        if ((mask & 0x1000) != 0) {
            type = null;
        }
        if ((mask & 0x2000) != 0) {
            method = null;
        }
        if ((mask & 0x4000) != 0) {
            index = null;
        }
        if ((mask & 0x8000) != 0) {
            withTraceId = true;
        }
        helper.sendTrackEvent(page, userId, source, extraInfo, extraInfo1, referrer, channelTabId, point, time, traceId, loginType, router, type, method, index, withTraceId);
    }

    /**
     * Sends an event with a caller-chosen action and login type; type goes into the context name,
     * and the target is the welcome target for the two welcome pages and otherwise null, which
     * leaves it unset.
     */
    public final void logEvent(String page, ActionType2 targetType, FollowConstants traceId, String type) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        // Mask 63974 (0xF9E6) keeps page, action, extraInfo1, target and loginType; router is
        // cleared, so no URL is written.
        sendTrackEvent(this, page, null, (FeedSource2)null, targetType, type, (String)null, (String)null, (String)null, (Integer)null, this.resolveWelcomeTarget(page), traceId, (String)null, (String)null, (Integer)null, (Integer)null, false, 63974, (Object)null);
    }

    /**
     * Records goto_channel_tab with the caller's target; mask 65014 (0xFDF6) keeps only page,
     * action and target, so the context, custom-data, URL and extra-info sections stay empty.
     */
    public final void logChannelTabClick(final String page, final TargetType type) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.goto_channel_tab, (String)null, (String)null, (String)null, (String)null, (Integer)null, type, (FollowConstants)null, (String)null, (String)null, (Integer)null, (Integer)null, false, 65014, (Object)null);
    }

    /**
     * Records target_select_one. channelTabId sits in the point slot and so becomes the
     * custom-data id, because mask 64886 (0xFD76) keeps page, action, point and target. The
     * not-null check reports the value as mChannelTabId.
     */
    public final void logChannelTabSelect(final String page, final TargetType router, final String channelTabId) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(channelTabId, "mChannelTabId");
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.target_select_one, (String)null, (String)null, (String)null, channelTabId, (Integer)null, router, (FollowConstants)null, (String)null, (String)null, (Integer)null, (Integer)null, false, 64886, (Object)null);
    }

    /**
     * Records modal_show on the existing-user login target, with the same mask, 65014, as
     * logChannelTabClick.
     */
    public final void logModalShow(final String page) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.modal_show, (String)null, (String)null, (String)null, (String)null, (Integer)null, TargetType.existing_user_login_target, (FollowConstants)null, (String)null, (String)null, (Integer)null, (Integer)null, false, 65014, (Object)null);
    }

    /**
     * Records modal_hide with context name "confirm" when clicked is true and "cancel" otherwise;
     * mask 64998 (0xFDE6) also keeps extraInfo1 so that label survives.
     */
    public final void logModalHide(final String page, final boolean clicked) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.modal_hide, clicked ? "confirm" : "cancel", (String)null, (String)null, (String)null, (Integer)null, TargetType.existing_user_login_target, (FollowConstants)null, (String)null, (String)null, (Integer)null, (Integer)null, false, 64998, (Object)null);
    }

    public static void logCountryCodeClick(LoginTrackerHelper helper, String page, String router, int mask, Object marker) {
        // Bit 0x2 substitutes BoardSheetModule's current router via String.valueOf; page always
        // comes from the caller and marker is unused.
        if ((mask & 2) != 0) {
            router = String.valueOf(BoardSheetModule.instance.currentRouter());
        }

        helper.logCountryCodeClick(page, router);
    }

    /**
     * Records the outcome of an API request. referrer is the success flag: true gives
     * target_request_success with an empty custom-data name, false gives target_request_fail with
     * extraInfo, the message, as that name. extraInfo1 becomes the context name,
     * "third_party_login" the custom-data id, and traceId the context value. page only picks the
     * page type; the tracker's page argument is null and bit 0x1 turns it into an empty string.
     */
    public final void logApiResult(final String extraInfo1, final boolean referrer, final String extraInfo, final String page, final long traceId) {
        Intrinsics.checkParameterIsNotNull(extraInfo1, "type");
        Intrinsics.checkParameterIsNotNull(extraInfo, "msg");
        Intrinsics.checkParameterIsNotNull(page, "page");
        final FeedSource2 pageType = this.resolvePageType(page);
        final TargetType target = TargetType.api_target;
        ActionType2 action;
        if (referrer) {
            action = ActionType2.target_request_success;
        } else {
            action = ActionType2.target_request_fail;
        }

        String extraInfo2;
        if (referrer) {
            extraInfo2 = "";
        } else {
            extraInfo2 = extraInfo;
        }

        // Mask 56611 (0xDD23) sets bits 0x1, 0x2, 0x20, 0x100, 0x400, 0x800, 0x1000, 0x4000 and
        // 0x8000, keeping source, action, extraInfo1, channelTabId, point, target and method. The
        // int cast keeps only the low 32 bits of traceId, so 4294967297L is recorded as 1.
        sendTrackEvent(this, (String)null, (String)null, pageType, action, extraInfo1, (String)null, extraInfo2, "third_party_login", (Integer)null, target, (FollowConstants)null, (String)null, (String)null, (int)traceId, (Integer)null, false, 56611, (Object)null);
    }

    /**
     * Reports a failure through OnBoardingUploader instead of TrackBuilder, pairing
     * resolvePageType and resolveTarget for the same page: "BaseInfoPage" gives profile_setup_page
     * with profile_setup_page_target, and an unknown page gives UNRECOGNIZED with DEFAULT. No
     * GrowthLogger line is written.
     */
    public final void logError(final Throwable error, final String page) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        Intrinsics.checkParameterIsNotNull(page, "page");
        OnBoardingUploader.instance.reportRequestFail(error, this.resolvePageType(page), this.resolveTarget(page), null);
    }

    /**
     * Records goto_channel_tab with context name "area_code", custom-data name "phone_number" and
     * router as the URL. Mask 63398 (0xF7A6) keeps page, action, extraInfo1, channelTabId and
     * router, and the password, verify-code and phone-number input methods use the same mask.
     */
    public final void logCountryCodeClick(final String page, final String router) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(router, "router");
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.goto_channel_tab, "area_code", (String)null, "phone_number", (String)null, (Integer)null, (TargetType)null, (FollowConstants)null, router, (String)null, (Integer)null, (Integer)null, false, 63398, (Object)null);
        String tag = LoginTrackerHelper.TAG;
        StringBuilder believeSnsList = new StringBuilder();
        believeSnsList.append(page);
        believeSnsList.append(":logSelectCountryNumberViewClick");
        GrowthLogger.logTagged(tag, believeSnsList.toString());
    }

    public static void logPhoneNumberInput(LoginTrackerHelper helper, String page, String router, int mask, Object marker) {
        // Bit 0x2 fills router from BoardSheetModule's current router before delegating; marker is
        // unused.
        if ((mask & 2) != 0) {
            router = String.valueOf(BoardSheetModule.instance.currentRouter());
        }

        helper.logPhoneNumberInput(page, router);
    }

    /**
     * Records a profile-setup event with the page type fixed to profile_setup_page, so no page
     * name is needed. Mask 63971 (0xF9E3) keeps source, action, extraInfo1 (referrer here), target
     * and loginType, and turns page and userId into empty strings. There are no not-null checks,
     * and a null action, login type or target just leaves that field unset.
     */
    public final void logProfileSetup(final ActionType2 type, final FollowConstants router, final TargetType extraInfo, final String referrer) {
        sendTrackEvent(this, (String)null, (String)null, FeedSource2.profile_setup_page, type, referrer, (String)null, (String)null, (String)null, (Integer)null, extraInfo, router, (String)null, (String)null, (Integer)null, (Integer)null, false, 63971, (Object)null);
    }

    /**
     * Here extraInfo is the mask and time the unused marker: bit 0x1 clears the action, 0x2 the
     * login type, 0x4 the target and 0x8 referrer, so a mask of 15 delegates with all four null.
     */
    public static void logProfileSetup(LoginTrackerHelper helper, ActionType2 page, FollowConstants loginType, TargetType router, String referrer, int extraInfo, Object time) {
        if ((extraInfo & 1) != 0) {
            page = null;
        }

        if ((extraInfo & 2) != 0) {
            loginType = null;
        }

        if ((extraInfo & 4) != 0) {
            router = null;
        }

        if ((extraInfo & 8) != 0) {
            referrer = null;
        }

        helper.logProfileSetup(page, loginType, router, referrer);
    }

    /**
     * Maps a page name to its page type. PhoneRegisterPage and PhoneLogonPage both give
     * login_full_screen_sms_page, and any other name, including the empty page that sendTrackEvent
     * defaults to, gives UNRECOGNIZED.
     */
    public final FeedSource2 resolvePageType(String page) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        switch (page) {
            case "PhoneRegisterPage":
                return FeedSource2.login_full_screen_sms_page;
            case "BaseInfoPage":
                return FeedSource2.profile_setup_page;
            case "FindUser":
                return FeedSource2.rec_follow_page;
            case "welcome_old_user_page":
                return FeedSource2.existing_user_login_recover_page;
            case "PhonePasswordLogonPage":
                return FeedSource2.login_full_screen_pwd_page;
            case "welcome_quick_login_page":
                return FeedSource2.welcome_one_tap_page;
            case "PhoneLogonPage":
                return FeedSource2.login_full_screen_sms_page;
            case "welcome_base_page":
                return FeedSource2.welcome_page;
            case "QuickLogonPage":
                return FeedSource2.login_full_screen_one_tap_page;
            case "XhsFriend":
                return FeedSource2.contact_friends_page;
            default:
                break;
        }

        return FeedSource2.UNRECOGNIZED;
    }

    public static void logPasswordInput(LoginTrackerHelper helper, String page, String router, int mask, Object marker) {
        // Bit 0x2 fills router from BoardSheetModule's current router before delegating; marker is
        // unused.
        if ((mask & 2) != 0) {
            router = String.valueOf(BoardSheetModule.instance.currentRouter());
        }

        helper.logPasswordInput(page, router);
    }

    /**
     * The parameter count carries the router, as its not-null message says, and goes to the URL
     * section. Context name "password" and custom-data name "default" mark the input, under the
     * shared mask 63398.
     */
    public final void logPasswordInput(final String page, final String count) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(count, "router");
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.goto_channel_tab, "password", (String)null, "default", (String)null, (Integer)null, (TargetType)null, (FollowConstants)null, count, (String)null, (Integer)null, (Integer)null, false, 63398, (Object)null);
        String tag = LoginTrackerHelper.TAG;
        StringBuilder believeSnsList = new StringBuilder();
        believeSnsList.append(page);
        believeSnsList.append(":logInputPassword");

        GrowthLogger.logTagged(tag, believeSnsList.toString());
    }

    public static void logSendVerifyCode(LoginTrackerHelper helper, String page, String router, int mask, Object marker) {
        // Bit 0x2 fills router from BoardSheetModule's current router before delegating; marker is
        // unused.
        if ((mask & 2) != 0) {
            router = String.valueOf(BoardSheetModule.instance.currentRouter());
        }

        helper.logSendVerifyCode(page, router);
    }

    /**
     * Records an impression of a user on page; mask 65012 (0xFDF4) keeps page, userId, action and
     * target, so the user section carries the given id.
     */
    public final void logUserImpression(String page, TargetType traceId, String userId) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        sendTrackEvent(this, page, userId, (FeedSource2)null, ActionType2.impression, (String)null, (String)null, (String)null, (String)null, (Integer)null, traceId, (FollowConstants)null, (String)null, (String)null, (Integer)null, (Integer)null, false, 65012, (Object)null);
    }

    /**
     * Bits 0x2, 0x4 and 0x8 clear the action, login type and type, working on local copies; page
     * has no default and marker is unused.
     */
    public static void logEvent(LoginTrackerHelper helper, String page, ActionType2 action, FollowConstants loginType, String type, int mask, Object marker) {
        ActionType2 actionValue = action;
        if ((mask & 2) != 0) {
            actionValue = null;
        }

        FollowConstants loginTypeValue = loginType;
        if ((mask & 4) != 0) {
            loginTypeValue = null;
        }

        String typeValue = type;
        if ((mask & 8) != 0) {
            typeValue = null;
        }

        helper.logEvent(page, actionValue, loginTypeValue, typeValue);
    }

    /**
     * Records send_sms_code with router as the URL; mask 63478 (0xF7F6) keeps only page, action
     * and router, the same mask logBackClick uses.
     */
    public final void logSendVerifyCode(String page, String router) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(router, "router");
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.send_sms_code, (String)null, (String)null, (String)null, (String)null, (Integer)null, (TargetType)null, (FollowConstants)null, router, (String)null, (Integer)null, (Integer)null, false, 63478, (Object)null);
        String tag = LoginTrackerHelper.TAG;
        StringBuilder believeSnsList = new StringBuilder();
        believeSnsList.append(page);
        believeSnsList.append(":logSendVerifyCode");
        GrowthLogger.logTagged(tag, believeSnsList.toString());
    }

    public static void logVerifyCodeInput(LoginTrackerHelper helper, String page, String router, int mask, Object marker) {
        // Bit 0x2 fills router from BoardSheetModule's current router before delegating; marker is
        // unused.
        if ((mask & 2) != 0) {
            router = String.valueOf(BoardSheetModule.instance.currentRouter());
        }

        helper.logVerifyCodeInput(page, router);
    }

    /**
     * Context name "verify_code" and custom-data name "default" mark the input, under the shared
     * mask 63398; router becomes the URL.
     */
    public final void logVerifyCodeInput(final String page, final String router) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(router, "router");
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.goto_channel_tab, "verify_code", (String)null, "default", (String)null, (Integer)null, (TargetType)null, (FollowConstants)null, router, (String)null, (Integer)null, (Integer)null, false, 63398, (Object)null);
        String tag = LoginTrackerHelper.TAG;
        StringBuilder believeSnsList = new StringBuilder();
        believeSnsList.append(page);
        believeSnsList.append(":logInputVerifyCode");
        GrowthLogger.logTagged(tag, believeSnsList.toString());
    }

    /**
     * Returns welcome_page_target for the two welcome page names and null otherwise, and a null
     * target makes EventSetter leave the target unset. Used by logEvent; a null page throws from
     * the string switch.
     */
    public final TargetType resolveWelcomeTarget(final String page) {
        final TargetType target;
        switch (page) {
            case "welcome_base_page":
            case "welcome_quick_login_page":
                target = TargetType.welcome_page_target;
                break;
            default:
                target = null;
        }

        return target;
    }

    /**
     * The context name is always "phone_number"; the custom-data name tells which form the field
     * belongs to: "password" on PhonePasswordLogonPage and "verify_code" on any other page.
     */
    public final void logPhoneNumberInput(final String page, final String router) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(router, "router");
        String inputType;
        if (page.equals("PhonePasswordLogonPage")) {
            inputType = "password";
        } else {
            inputType = "verify_code";
        }

        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.goto_channel_tab, "phone_number", (String)null, inputType, (String)null, (Integer)null, (TargetType)null, (FollowConstants)null, router, (String)null, (Integer)null, (Integer)null, false, 63398, (Object)null);
        String tag = LoginTrackerHelper.TAG;
        StringBuilder believeSnsList = new StringBuilder();
        believeSnsList.append(page);
        believeSnsList.append(":logInputPhoneNumber");

        GrowthLogger.logTagged(tag, believeSnsList.toString());
    }

    public static void logSkipClick(LoginTrackerHelper helper, String page, String router, int mask, Object marker) {
        // Bit 0x2 fills router from BoardSheetModule's current router before delegating; marker is
        // unused.
        if ((mask & 2) != 0) {
            router = String.valueOf(BoardSheetModule.instance.currentRouter());
        }

        helper.logSkipClick(page, router);
    }

    /**
     * Records back_to_previous with router as the URL and no target, then logs a line such as
     * "PhoneLogonPage:logBackViewOnclick".
     */
    public final void logBackClick(final String page, final String router) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(router, "router");
        sendTrackEvent(this, page, null, (FeedSource2)null, ActionType2.back_to_previous, (String)null, (String)null, (String)null, (String)null, (Integer)null, (TargetType)null, (FollowConstants)null, router, (String)null, (Integer)null, (Integer)null, false, 63478, (Object)null);
        String tag = LoginTrackerHelper.TAG;
        StringBuilder believeSnsList = new StringBuilder();
        believeSnsList.append(page);
        believeSnsList.append(":logBackViewOnclick");
        GrowthLogger.logTagged(tag, believeSnsList.toString());
    }

    /**
     * Records a skip tap. ExtraInfoPage is ignored: nothing is tracked or logged. On the three
     * full-screen login pages the action is click with that page's own target, so PhoneLogonPage
     * gives login_full_screen_sms_page_target. Any other page records back_to_previous with no
     * target.
     */
    public final void logSkipClick(final String page, final String router) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(router, "router");
        // A one-element list, so this check equals page.equals("ExtraInfoPage"); more page names
        // can be added to the list.
        if (CollectionsKt.listOf(new String[] {"ExtraInfoPage"}).contains(page)) {
            return;
        }
        ActionType2 action;
        switch (page) {
        case "QuickLogonPage":
        case "PhoneLogonPage":
        case "PhonePasswordLogonPage":
            action = ActionType2.click;
            break;
        default:
            action = ActionType2.back_to_previous;
        }

        final TargetType target;
        switch (page) {
            case "QuickLogonPage":
                target = TargetType.login_full_screen_one_tap_page_target;
                break;
            case "PhonePasswordLogonPage":
                target = TargetType.login_full_screen_pwd_page_target;
                break;
            case "PhoneLogonPage":
                target = TargetType.login_full_screen_sms_page_target;
                break;
            default:
                target = null;
        }

        // Mask 62966 (0xF5F6) keeps page, action, target and router.
        sendTrackEvent(this, page, null, (FeedSource2)null, action, (String)null, (String)null, (String)null, (String)null, (Integer)null, target, (FollowConstants)null, router, (String)null, (Integer)null, (Integer)null, false, 62966, (Object)null);
        String tag = LoginTrackerHelper.TAG;
        StringBuilder believeSnsList = new StringBuilder();
        believeSnsList.append(page);
        believeSnsList.append(":logSkipViewOnclick");
        GrowthLogger.logTagged(tag, believeSnsList.toString());
    }

    public static void logBackClick(LoginTrackerHelper helper, String page, String router, int mask, Object marker) {
        // Bit 0x2 fills router from BoardSheetModule's current router before delegating; marker is
        // unused.
        if ((mask & 2) != 0) {
            router = String.valueOf(BoardSheetModule.instance.currentRouter());
        }

        helper.logBackClick(page, router);
    }

    /**
     * Records follow_api on a user target with the given userId. The page type is resolved up
     * front and passed as source, and the page name itself becomes an empty string through mask
     * 65009 (0xFDF1), which keeps userId, source, action and target.
     */
    public final void logFollowApi(final String page, final String userId) {
        Intrinsics.checkParameterIsNotNull(page, "page");
        Intrinsics.checkParameterIsNotNull(userId, "mUserId");
        FeedSource2 pageType = resolvePageType(page);

        sendTrackEvent(this, (String)null, userId, pageType, ActionType2.follow_api, (String)null, (String)null, (String)null, (String)null, (Integer)null, TargetType.user, (FollowConstants)null, (String)null, (String)null, (Integer)null, (Integer)null, false, 65009, (Object)null);
    }

    static {
        // Runs once at class load; INSTANCE is assigned before TAG.
        LoginTrackerHelper helper = new LoginTrackerHelper();
        INSTANCE = helper;
        // TAG is derived from the class object, so it follows the package and class name.
        String name = LoginTrackerHelper.class.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, "LoginTrackerHelper::class.java.name");
        TAG = name;
    }

    /**
     * Writes the user id when it is not null; an empty string is still written.
     */
    public static final class UserSetter extends Lambda implements Function1 {
        public final String userId;

        public UserSetter(String userId) {
            super(1);
            this.userId = userId;
        }

        @Override
        public Object invoke(Object builder) {
            invoke((UserBuilder) builder);
            return Unit.INSTANCE;
        }

        public final void invoke(UserBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            String value = userId;
            if (value != null) {
                builder.setUserId(value);
            }
        }
    }

    /**
     * Sets the page instance from source, falling back to INSTANCE.resolvePageType(page), so the
     * page section always gets a value; a null source with a null page fails the not-null check in
     * resolvePageType.
     */
    public static final class PageTargetSetter extends Lambda implements Function1 {
        public final FeedSource2 source;
        public final String page;

        public PageTargetSetter(FeedSource2 source, String page) {
            super(1);
            this.source = source;
            this.page = page;
        }

        @Override
        public Object invoke(Object builder) {
            invoke((PageBuilder) builder);
            return Unit.INSTANCE;
        }

        public final void invoke(PageBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            FeedSource2 value = source;
            if (value == null) {
                value = LoginTrackerHelper.INSTANCE.resolvePageType(page);
            }
            builder.setPageInstance(value);
        }
    }

    /**
     * Fills the context section with extraInfo1 as name, referrer as type, method as value and
     * index as index, each only when non-null; the boxed integers are unboxed only after their
     * null checks.
     */
    public static final class ExtraFieldSetter extends Lambda implements Function1 {
        public final String extraInfo1;
        public final String referrer;
        public final Integer method;
        public final Integer index;

        public ExtraFieldSetter(String extraInfo1, String referrer, Integer method, Integer index) {
            super(1);
            this.extraInfo1 = extraInfo1;
            this.referrer = referrer;
            this.method = method;
            this.index = index;
        }

        @Override
        public Object invoke(Object builder) {
            invoke((ContextBuilder) builder);
            return Unit.INSTANCE;
        }

        public final void invoke(ContextBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            String name = extraInfo1;
            if (name != null) {
                builder.setName(name);
            }
            String type = referrer;
            if (type != null) {
                builder.setType(type);
            }
            if (method != null) {
                builder.setValue(method.intValue());
            }
            if (index != null) {
                builder.setIndex(index.intValue());
            }
        }
    }

    /**
     * Fills the action section from action, target and login type, skipping nulls, and when
     * withTraceId is true adds the trace id OnboardingTrace holds at the moment invoke runs, not
     * when the setter was created.
     */
    public static final class EventSetter extends Lambda implements Function1 {
        public final ActionType2 action;
        public final TargetType target;
        public final FollowConstants loginType;
        public final boolean withTraceId;

        public EventSetter(ActionType2 action, TargetType target, FollowConstants loginType, boolean withTraceId) {
            super(1);
            this.action = action;
            this.target = target;
            this.loginType = loginType;
            this.withTraceId = withTraceId;
        }

        @Override
        public Object invoke(Object builder) {
            invoke((ActionBuilder) builder);
            return Unit.INSTANCE;
        }

        public final void invoke(ActionBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            ActionType2 actionValue = action;
            if (actionValue != null) {
                builder.setAction(actionValue);
            }
            TargetType targetValue = target;
            if (targetValue != null) {
                builder.setTargetType(targetValue);
            }
            FollowConstants loginTypeValue = loginType;
            if (loginTypeValue != null) {
                builder.setLoginType(loginTypeValue);
            }
            if (withTraceId) {
                builder.setTraceId(OnboardingTrace.instance.getTraceId());
            }
        }
    }

    /**
     * Fills the custom-data section with channelTabId as name, point as id and time as index, each
     * only when non-null. It is declared with generic types, so invoke takes a CustomDataBuilder
     * directly and delegates to apply.
     */
    public static final class CustomDataSetter extends Lambda<Unit> implements Function1<CustomDataBuilder, Unit> {
        public final String channelTabId;
        public final String point;
        public final Integer time;

        public CustomDataSetter(String channelTabId, String point, Integer time) {
            super(1);
            this.channelTabId = channelTabId;
            this.point = point;
            this.time = time;
        }

        public final void apply(CustomDataBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            String name = channelTabId;
            if (name != null) {
                builder.setName(name);
            }
            String id = point;
            if (id != null) {
                builder.setId(id);
            }
            if (time != null) {
                builder.setIndex(time.intValue());
            }
        }

        @Override
        public Unit invoke(CustomDataBuilder builder) {
            apply(builder);
            return Unit.INSTANCE;
        }
    }

    /**
     * Writes router as the URL only when non-null; calls that clear router through mask bit 0x800
     * therefore send no URL.
     */
    public static final class UrlSetter extends Lambda implements Function1 {
        public final String router;

        public UrlSetter(String router) {
            super(1);
            this.router = router;
        }

        @Override
        public Object invoke(Object builder) {
            invoke((UrlBuilder) builder);
            return Unit.INSTANCE;
        }

        public final void invoke(UrlBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            String value = router;
            if (value != null) {
                builder.setUrl(value);
            }
        }
    }

    /**
     * Writes the type argument of sendTrackEvent as the extra-info text, only when it is not null.
     */
    public static final class ExtraInfoSetter extends Lambda implements Function1 {
        public final String extraInfo;

        public ExtraInfoSetter(String extraInfo) {
            super(1);
            this.extraInfo = extraInfo;
        }

        @Override
        public Object invoke(Object builder) {
            invoke((ExtraInfoBuilder) builder);
            return Unit.INSTANCE;
        }

        public final void invoke(ExtraInfoBuilder builder) {
            Intrinsics.checkParameterIsNotNull(builder, "$receiver");
            String value = extraInfo;
            if (value != null) {
                builder.setInfo(value);
            }
        }
    }
}
