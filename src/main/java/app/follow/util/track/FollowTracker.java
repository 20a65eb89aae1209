/*
 * Records analytics events about a followers list through the tracker library's TrackBuilder. Each
 * public method makes a fresh builder and hands it one small callback per part (page, event, user
 * flag, context). Each callback is a local Lambda class that captures the method's arguments, and
 * each method ends with track(). The page part is the same everywhere: my_fans_page when mUserId
 * is the signed-in account according to AccountManager.isMe, otherwise user_fans_page. The methods
 * differ in the action they set, whether they add a user id and a count, and where the count goes.
 * Nothing is shared between calls.
 */
package app.follow.util.track;

import app.core.account.AccountManager;
import tracker.model.TrackBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.ActionBuilder;
import tracker.model.ActionType2;
import tracker.model.ClickEventBuilder;
import tracker.model.ContextBuilder;
import tracker.model.FeedSource2;
import tracker.model.FlagBuilder;
import tracker.model.TargetType;

public final class FollowTracker {

    static {
        new FollowTracker();
    }

    /**
     * Sends a page-view event for the followers page of mUserId, with no user or count parts.
     */
    public static final void trackFansPage(String mUserId) {
        // Each entry point rejects a null string argument with an exception from the Kotlin
        // runtime before any builder is made.
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder trackBuilder = new TrackBuilder();
        // Page callback: isMe decides the page, so the same followers list is tagged my_fans_page
        // for the account holder and user_fans_page for anyone else.
        final class SetFansPage extends Lambda implements Function1 {
            public SetFansPage() {
                super(1);
            }

            /**
             * This is the Function1 entry point the builder calls: it casts to ClickEventBuilder
             * and returns Unit, and the typed invoke below does the work.
             */
            @Override
            public Object invoke(Object arg) {
                invoke((ClickEventBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ClickEventBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setPage(AccountManager.INSTANCE.isMe(mUserId) ? FeedSource2.my_fans_page : FeedSource2.user_fans_page);
            }
        }
        // withPage takes the callback object, and the builder supplies the ClickEventBuilder it
        // runs against.
        trackBuilder.withPage(new SetFansPage());
        // PageViewAction sets only the action and leaves the target type unset.
        trackBuilder.withEvent(PageViewAction.INSTANCE);
        // Sends the event; every part has to be registered on the builder before this call.
        trackBuilder.track();
    }


    /**
     * Sends a page-end event for the followers page of mUserId, carrying count.
     */
    public static final void trackFansPageWithCount(String mUserId, int count) {
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder trackBuilder = new TrackBuilder();
        final class SetFansPageCount extends Lambda implements Function1 {
            public SetFansPageCount() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((ClickEventBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ClickEventBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setPage(AccountManager.INSTANCE.isMe(mUserId) ? FeedSource2.my_fans_page : FeedSource2.user_fans_page);
                // Unlike the other methods, this one puts the count into the page part rather than
                // into a context part.
                receiver.setCount(count);
            }
        }
        // Uses the same page rule as trackFansPage, and this callback also captures count.
        trackBuilder.withPage(new SetFansPageCount());
        trackBuilder.withEvent(PageEndAction.INSTANCE);
        trackBuilder.track();
    }


    /**
     * Sends a click-on-user event. userId is the user the click targets, mUserId only picks the
     * page, and count goes into the context. The argument order differs from trackUserFans, where
     * mUserId comes second.
     */
    public static final void trackUserFollow(final String userId, final int count, String mUserId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder trackBuilder = new TrackBuilder();
        final class SetFansPageByUser extends Lambda implements Function1 {
            public SetFansPageByUser() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((ClickEventBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ClickEventBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setPage(AccountManager.INSTANCE.isMe(mUserId) ? FeedSource2.my_fans_page : FeedSource2.user_fans_page);
            }
        }
        // Page callback for the list owned by mUserId.
        trackBuilder.withPage(new SetFansPageByUser());
        // The shared ClickUserAction sets a click on a user target.
        trackBuilder.withEvent(ClickUserAction.INSTANCE);
        final class SetUserId extends Lambda implements Function1 {
            public SetUserId() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((FlagBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(FlagBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // The flag part names the user the click targets, not the list owner.
                receiver.setUserId(userId);
            }
        }
        trackBuilder.withUser(new SetUserId());
        final class SetFollowCount extends Lambda implements Function1 {
            public SetFollowCount() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((ContextBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // The count is passed through as given, with no adjustment.
                receiver.setCount(count);
            }
        }
        trackBuilder.withContext(new SetFollowCount());
        trackBuilder.track();
    }


    /**
     * Sends a follow or unfollow event of the API kind for fansUserId, with count unchanged.
     * trackFollowIncrement sends the same shape but with plain follow or unfollow and count plus
     * one.
     */
    public static final void trackFollowAction(final String fansUserId, final int count, String mUserId, final boolean isUnfollow) {
        Intrinsics.checkParameterIsNotNull(fansUserId, "fansUserId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder trackBuilder = new TrackBuilder();
        final class SetFansCount extends Lambda implements Function1 {
            public SetFansCount() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((ContextBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setCount(count);
            }
        }
        // Here the context part is registered first, before the user and page parts; either way,
        // all parts are registered before track().
        trackBuilder.withContext(new SetFansCount());
        final class SetFansUserId extends Lambda implements Function1 {
            public SetFansUserId() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((FlagBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(FlagBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // The user part names fansUserId; mUserId is used only to pick the page.
                receiver.setUserId(fansUserId);
            }
        }
        trackBuilder.withUser(new SetFansUserId());
        final class SetFansPageByMUser extends Lambda implements Function1 {
            public SetFansPageByMUser() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((ClickEventBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ClickEventBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setPage(AccountManager.INSTANCE.isMe(mUserId) ? FeedSource2.my_fans_page : FeedSource2.user_fans_page);
            }
        }
        trackBuilder.withPage(new SetFansPageByMUser());
        final class SetFollowAction extends Lambda implements Function1 {
            public SetFollowAction() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((ActionBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ActionBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setTargetType(TargetType.user);
                // isUnfollow true gives unfollow_api and false gives follow_api; the target type
                // is always user.
                receiver.setAction(isUnfollow ? ActionType2.unfollow_api : ActionType2.follow_api);
            }
        }
        trackBuilder.withEvent(new SetFollowAction());
        trackBuilder.track();
    }


    /**
     * Sends an impression event for userId shown in the followers list of mUserId, with count in
     * the context. The parameters run userId, mUserId, count, so swapping the two strings by
     * following trackUserFollow's order still compiles but tags the wrong page and user.
     */
    public static final void trackUserFans(final String userId, String mUserId, final int count) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder trackBuilder = new TrackBuilder();
        final class SetFansPageByMUser2 extends Lambda implements Function1 {
            public SetFansPageByMUser2() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((ClickEventBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ClickEventBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setPage(AccountManager.INSTANCE.isMe(mUserId) ? FeedSource2.my_fans_page : FeedSource2.user_fans_page);
            }
        }
        trackBuilder.withPage(new SetFansPageByMUser2());
        // ImpressionAction sets an impression on a user target.
        trackBuilder.withEvent(ImpressionAction.INSTANCE);
        final class SetUserIdAction extends Lambda implements Function1 {
            public SetUserIdAction() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((FlagBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(FlagBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // The user part names userId, the shown user, while mUserId picks the page.
                receiver.setUserId(userId);
            }
        }
        trackBuilder.withUser(new SetUserIdAction());
        final class SetFansPageFromUser extends Lambda implements Function1 {
            public SetFansPageFromUser() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((ContextBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // This context callback only sets the count; the page is set by the callback
                // above.
                receiver.setCount(count);
            }
        }
        trackBuilder.withContext(new SetFansPageFromUser());
        trackBuilder.track();
    }


    /**
     * Works like trackFollowAction, but with the plain follow and unfollow actions and the count
     * raised by one before sending.
     */
    public static final void trackFollowIncrement(final String fansUserId, final int count, String mUserId, final boolean isUnfollow) {
        Intrinsics.checkParameterIsNotNull(fansUserId, "fansUserId");
        Intrinsics.checkParameterIsNotNull(mUserId, "mUserId");
        TrackBuilder trackBuilder = new TrackBuilder();
        final class SetCountPlusOne extends Lambda implements Function1 {
            public SetCountPlusOne() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((ContextBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ContextBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                // Adds one to the given count for both follow and unfollow: for example, 41
                // becomes 42, and Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
                receiver.setCount(count + 1);
            }
        }
        // The parts are registered in the same order as in trackFollowAction: context, user, page,
        // then event.
        trackBuilder.withContext(new SetCountPlusOne());
        final class SetUserIdAgain extends Lambda implements Function1 {
            public SetUserIdAgain() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((FlagBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(FlagBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setUserId(fansUserId);
            }
        }
        trackBuilder.withUser(new SetUserIdAgain());
        final class SetFansPageByMUser2 extends Lambda implements Function1 {
            public SetFansPageByMUser2() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((ClickEventBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ClickEventBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setPage(AccountManager.INSTANCE.isMe(mUserId) ? FeedSource2.my_fans_page : FeedSource2.user_fans_page);
            }
        }
        trackBuilder.withPage(new SetFansPageByMUser2());
        final class SetFollowAction2 extends Lambda implements Function1 {
            public SetFollowAction2() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((ActionBuilder) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(ActionBuilder receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.setTargetType(TargetType.user);
                // isUnfollow true gives unfollow and false gives follow, not the _api actions that
                // trackFollowAction sends.
                receiver.setAction(isUnfollow ? ActionType2.unfollow : ActionType2.follow);
            }
        }
        trackBuilder.withEvent(new SetFollowAction2());
        // Sends the event after the context, user, page and action parts are all set.
        trackBuilder.track();
    }

}
