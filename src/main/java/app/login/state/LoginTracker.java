/*
 * Turns login and onboarding page events into tracking events. resolvePageType, resolveTarget and
 * toTrackingPage each look up the same page code to get a page type, a target and a page name.
 * Every public tracking method passes these values to sendTrackEvent, either directly or through
 * sendTrackEventDefault, and that method builds and sends one TrackBuilder. The exit methods also
 * pass the reason to the shared PageExitWatcher instance, but only after the event has been sent.
 * The single INSTANCE holds no fields; the trace id and the exit watcher come from other
 * singletons.
 */
package app.login.state;

import app.login.core.OnboardingTrace;
import app.login.core.PageExitWatcher;
import ui.helper.GrowthLogger;
import tracker.model.TrackBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.CaptionSpec;
import tracker.model.ClickEventBuilder;
import tracker.model.ContextBuilder;
import tracker.model.FeedSource2;
import tracker.model.FollowConstants;
import tracker.model.TargetType;

/**
 * A tracker for all login related events.
 */
public final class LoginTracker {
    /**
     * The one shared instance; the private constructor means no other instance can be created.
     */
    public static final LoginTracker INSTANCE = new LoginTracker();

    private LoginTracker() {
        super();
    }

    // maps a page code to its tracked page name, empty when the page has none
    public final String toTrackingPage(String pageCode) {
        // Switches on the hash first and then confirms with equals, so a different string with the
        // same hash still gets the empty result. Only two codes have names: "ExtraInfoPage" gives
        // "extra_info_page", while "QuickLogonPage" falls through to "". A null code throws
        // NullPointerException on hashCode.
        switch (pageCode.hashCode()) {
            case -1125886636:
                return pageCode.equals("SelectInterestTag") ? "select_interest_page" : "";
            case 1632455789:
                return pageCode.equals("ExtraInfoPage") ? "extra_info_page" : "";
            default:
                return "";
        }
    }

    /**
     * page exit
     */
    public final void trackExit(String pageCode, String reason) {
        PageExitWatcher watcher;
        // A null page code or reason throws here, before any event is built.
        Intrinsics.checkParameterIsNotNull(pageCode, "pageCode");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        // All three lookups use the same code. An unknown code gives an empty page name, the
        // DEFAULT_2 page type and the DEFAULT_3 target, and that non-null empty name is still set
        // on the caption.
        String toTrackingPage = toTrackingPage(pageCode);
        FeedSource2 resolvePageType = resolvePageType(pageCode);
        TargetType resolveTarget = resolveTarget(pageCode);
        FollowConstants follow = FollowConstants.target_exit_by_click_close;

        // send the exit event
        sendTrackEvent(resolvePageType, resolveTarget, ActionType2.target_exit, follow, reason, toTrackingPage);
        // The watcher is told only after the event has been sent, and it gets the same reason
        // string.
        watcher = PageExitWatcher.instance;
        watcher.exitWithReason(reason);
    }

    public final void trackClick(String pageName, FeedSource2 pageType, TargetType target, FollowConstants follow) {
        // Mask 16 clears the reason, so a click event has a page type, target, click action,
        // interaction type and page name, but no context reason.
        sendTrackEventDefault(this, pageType, target, ActionType2.click, follow, null, pageName, 16, null);
    }

    /**
     * Records a back or home tap as a click on the page that the code resolves to. isHome picks
     * the home exit type; otherwise the back exit type is used. Unlike trackExit, this method does
     * not notify PageExitWatcher.
     */
    public final void trackBackOrHome(String pageCode, boolean isHome) {
        FollowConstants follow;

        Intrinsics.checkParameterIsNotNull(pageCode, "pageCode");
        String trackingPage = toTrackingPage(pageCode);
        FeedSource2 source = resolvePageType(pageCode);
        TargetType resolveTarget = resolveTarget(pageCode);

        if (isHome) {
            follow = FollowConstants.target_exit_by_click_home;
        } else {
            follow = FollowConstants.target_exit_by_click_back;
        }

        trackClick(trackingPage, source, resolveTarget, follow);
    }

    /**
     * Mask 48 is 16 plus 32, so both the reason and the page name are cleared. Only the welcome
     * page type, the welcome target and the given interaction type are sent.
     */
    public final void trackWelcomeClick(FollowConstants interactionType) {
        Intrinsics.checkParameterIsNotNull(interactionType, "interactionType");
        FeedSource2 source = FeedSource2.welcome_page;
        TargetType target = TargetType.welcome_page_target;
        ActionType2 action = ActionType2.click;
        sendTrackEventDefault(this, source, target, action, interactionType, null, null, 48, null);
    }

    /**
     * Fills one TrackBuilder through four callbacks (page, event, context and caption) and then
     * calls track once. A null target, reason or page name leaves that field unset instead of
     * setting null. Action and interaction type are always set. The trace id is read from
     * OnboardingTrace inside the event block.
     */
    public final void sendTrackEvent(final FeedSource2 pageType, final TargetType target, final ActionType2 action, final FollowConstants follow, final String reason, final String pageName) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withPage(new Function1<ClickEventBuilder, Unit>() {
            @Override
            public Unit invoke(ClickEventBuilder builder) {
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                builder.setPage(pageType);
                return Unit.INSTANCE;
            }
        });
        trackBuilder.withEvent(new Function1<ActionBuilder, Unit>() {
            @Override
            public Unit invoke(ActionBuilder builder) {
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                builder.setAction(action);
                if (target != null) {
                    builder.setTarget(target);
                }
                builder.setInteractionType(follow);
                builder.setTraceId(OnboardingTrace.instance.getTraceId());
                return Unit.INSTANCE;
            }
        });
        trackBuilder.withContext(new Function1<ContextBuilder, Unit>() {
            @Override
            public Unit invoke(ContextBuilder builder) {
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                if (reason != null) {
                    builder.setReason(reason);
                }
                return Unit.INSTANCE;
            }
        });
        trackBuilder.withCaption(new Function1<CaptionSpec, Unit>() {
            @Override
            public Unit invoke(CaptionSpec spec) {
                Intrinsics.checkParameterIsNotNull(spec, "$receiver");
                if (pageName != null) {
                    spec.setPageName(pageName);
                }
                return Unit.INSTANCE;
            }
        });
        trackBuilder.track();

        // The log line is written after track returns. StringBuilder appends a null reason as the
        // text null, which happens for every click event.
        StringBuilder trackStr = new StringBuilder();
        trackStr.append("jdoe Login trackKeyEvent ");
        trackStr.append(reason);
        GrowthLogger.logInfo(trackStr.toString());

    }

    /**
     * Switching on a String throws NullPointerException for a null code. ExtraInfoPage and
     * SelectInterestTag share one page type, and any code not listed gets DEFAULT_2. resolveTarget
     * lists the same eight codes in the same groups, so the two methods must be edited together.
     */
    public final FeedSource2 resolvePageType(String pageCode) {
        switch (pageCode) {
            case "BaseInfoPage":
                return FeedSource2.profile_setup_page;
            case "ExtraInfoPage":
            case "SelectInterestTag":
                return FeedSource2.new_user_profile_page;
            case "FindUser":
                return FeedSource2.rec_follow_page;
            case "PhonePasswordLogonPage":
                return FeedSource2.login_full_screen_pwd_page;
            case "PhoneLogonPage":
                return FeedSource2.login_full_screen_sms_page;
            case "QuickLogonPage":
                return FeedSource2.login_full_screen_one_tap_page;
            case "XhsFriend":
                return FeedSource2.contact_friends_page;
            default:
                return FeedSource2.DEFAULT_2;
        }
    }

    /**
     * The target counterpart of resolvePageType, with the same grouping. Codes not listed get
     * DEFAULT_3.
     */
    public final TargetType resolveTarget(String pageCode) {
        switch (pageCode) {
            case "BaseInfoPage":
                return TargetType.profile_setup_page_target;
            case "ExtraInfoPage":
            case "SelectInterestTag":
                return TargetType.user_profile_target;
            case "FindUser":
                return TargetType.rec_follow_page_target;
            case "PhonePasswordLogonPage":
                return TargetType.login_full_screen_pwd_page_target;
            case "PhoneLogonPage":
                return TargetType.login_full_screen_sms_page_target;
            case "QuickLogonPage":
                return TargetType.login_full_screen_one_tap_page_target;
            case "XhsFriend":
                return TargetType.contact_friends_page_target;
            default:
                return TargetType.DEFAULT_3;
        }
    }

    /**
     * Mask 32 clears only the page name, so the welcome exit event keeps its target and its
     * reason. After the event, the watcher is notified and the log line is written last.
     */
    public final void trackWelcomeExit(String reason) {
        Intrinsics.checkParameterIsNotNull(reason, "reason");

        sendTrackEventDefault(this, FeedSource2.welcome_page, TargetType.welcome_page_target, ActionType2.target_exit, FollowConstants.target_exit_by_click_close, reason, null, 32, null);

        PageExitWatcher instance = PageExitWatcher.instance;
        instance.exitWithReason(reason);

        StringBuilder trackStr = new StringBuilder();
        trackStr.append("jdoe Welcome logFrontWelcomeBackgroundAction ");
        trackStr.append(reason);
        GrowthLogger.logInfo(trackStr.toString());
    }

    public final void trackSplashExit(String reason) {
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        // Mask 34 is 2 plus 32, so the target and the page name are both cleared. The splash exit
        // event therefore carries only the page type, the exit action, the close interaction type
        // and the reason.
        sendTrackEventDefault(this, FeedSource2.app_loading_page, null, ActionType2.target_exit, FollowConstants.target_exit_by_click_close, reason, null, 34, null);
        PageExitWatcher watcher = PageExitWatcher.instance;
        watcher.exitWithReason(reason);

        StringBuilder trackStr = new StringBuilder();
        trackStr.append("jdoe splash trackKeyEvent ");
        trackStr.append(reason);
        GrowthLogger.logInfo(trackStr.toString());
    }

    // the bits of mask clear the target (2), the reason (16) and the page name (32)
    public static void sendTrackEventDefault(LoginTracker tracker, FeedSource2 pageType, TargetType target, ActionType2 action, FollowConstants follow, String reason, String pageName, int mask, Object obj) {
        // Each flag is tested on its own, so masks combine: 48 clears the reason and page name,
        // and 34 clears the target and page name. A bit that is not set keeps the value the caller
        // passed.
        int off = 2;

        if ((off & mask) != 0) {
            target = null;
        }

        off = 16;
        if ((off & mask) != 0) {
            reason = null;
        }

        off = 32;
        if ((off & mask) != 0) {
            pageName = null;
        }

        tracker.sendTrackEvent(pageType, target, action, follow, reason, pageName);
    }
}
