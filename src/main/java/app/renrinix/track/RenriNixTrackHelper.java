/*
 * Turns the stages of publishing a post (its start, the resource upload, the compile and the final
 * outcome) into tracking events. Each sending method checks its arguments, logs, returns early
 * while the flag is set, and otherwise fills one local TrackBuilder with a live event, a click
 * event and an action before sending it. The upload and compile start reports write millisecond
 * timestamps into the PostSession's shoot info, and the matching success reports subtract them
 * from the current time to get a duration. On a given session, the start call must therefore come
 * first.
 */
package app.renrinix.track;

import app.device.HeyLog;
import com.lorvodex.hey.renrinix.session.PostSession;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import tracker.model.TrackBuilder;
import app.config.BuildMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tracker.model.HeyMediaSource;
import tracker.model.LiveEventBuilder;

/**
 * Keeps no state besides the flag. All timing data lives in the PostSession passed to each call,
 * so one helper can report for many sessions, while reports on the same session share its stamps.
 */
public final class RenriNixTrackHelper {
    // While this flag is set, the track methods only log and send no event.
    public boolean enabled;

    /**
     * The flag is set only when BuildMode.getMode() returns 0, and every other mode lets events go
     * out. It is read once here; afterwards only writes to the public field change it.
     */
    public RenriNixTrackHelper() {
        enabled = BuildMode.getMode() == 0;
    }

    /**
     * Reports a successful post. The duration is now minus the upload start timestamp stored in
     * the session, so trackRenriNixStartUploadResource should run first. If it never ran and the
     * timestamp is still 0, the duration is the whole epoch time in milliseconds.
     */
    public final void trackRenriNixSuccess(String heyId, PostSession postSession) {
        // Both checks run before the log and the flag test, so a null argument throws even when
        // nothing would be sent.
        Intrinsics.checkParameterIsNotNull(heyId, "heyID");
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        // Logging happens before the flag test, so each call leaves a log line whether or not an
        // event is sent.
        HeyLog.logChained("RenriNixTrackHelper", "[trackRenriNixSuccess] 发布成功");
        // Returning here also skips the session reads below, so while the flag is set this method
        // never reads the session's timestamps.
        if (this.enabled) {
            return;
        }
        // Post id and media source are read once here and captured by the live-event class below.
        String postId = postSession.getPostId();
        String mediaSourceName = postSession.getMediaSource();
        // The end time is read now, before the builder's functions run, so the duration ends at
        // this call rather than when the event is filled in.
        long currentTimeMillis = System.currentTimeMillis();
        long mStartUploadTimestamp = postSession.getShootInfo().getMStartUploadTimestamp();
        TrackBuilder trackBuilder = new TrackBuilder();
        // Local live-event filler that captures the values read above. Every sending method
        // declares its own copy; all copies set source, post id and date, and they differ only in
        // whether they add the hey id or an error.
        final class 直播事件 extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
            public 直播事件() {
                super(1);
            }

            @Override
            public Unit invoke(LiveEventBuilder builder) {
                // source is assigned in every switch branch, default included, so it is always set
                // before setSource.
                HeyMediaSource source;
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                String mediaSource = mediaSourceName;
                // The match on the session's media-source string is exact and case-sensitive. Any
                // other spelling, such as "Shot_Photo" or "video", falls to UNRECOGNIZED rather
                // than failing.
                switch (mediaSource) {
                    case "shot_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_photo;
                        break;
                    case "shot_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_video;
                        break;
                    case "album_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_photo;
                        break;
                    case "album_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_video;
                        break;
                    case "text":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_text;
                        break;
                    default:
                        source = HeyMediaSource.UNRECOGNIZED;
                        break;
                }
                builder.setSource(source);
                // Only the overall success report sets the hey id, taken from the checked heyId
                // argument.
                builder.setHeyId(heyId);
                builder.setPostId(postId);
                RenriNixTrackHelper renriNixTrackHelper = RenriNixTrackHelper.this;
                // The date is formatted when this function runs, not when the method was entered,
                // so it follows the default time zone at that moment.
                builder.setDate(RenriNixTrackHelper.getDateStringOf(renriNixTrackHelper));
                return Unit.INSTANCE;
            }
        }
        trackBuilder.liveEvent(new 直播事件());
        // Example: an upload start stamp of 2000 and a current time of 9500 give 7500 ms. The
        // stamp is not reset here, so a second success call keeps measuring from the same start.
        trackBuilder.clickEvent(new UploadSuccessDurationEvent(currentTimeMillis - mStartUploadTimestamp));
        // The action uses the shared HeyServerUploadSuccessLogger instance, while the click part
        // is a fresh object because it carries this call's duration.
        trackBuilder.action(HeyServerUploadSuccessLogger.INSTANCE);
        // Each call builds and sends its own TrackBuilder, so concurrent reports never share
        // builder state.
        trackBuilder.send();
    }

    /**
     * Reports a finished compile, timed from the compile start set by trackRenriNixStartCompile.
     * Example: a start at 1000 and an end at 4500 give a duration of 3500.
     */
    public final void trackRenriNixCompileSuccess(PostSession postSession) {
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        HeyLog.logChained("RenriNixTrackHelper", "[trackRenriNixCompileSuccess]");
        // The early return leaves the compile start stamp as it was; only
        // trackRenriNixStartCompile and trackCompileFinish write it.
        if (this.enabled) {
            return;
        }
        String postId = postSession.getPostId();
        String mediaSourceName = postSession.getMediaSource();
        long currentTimeMillis = System.currentTimeMillis();
        // If trackCompileFinish has already cleared the stamp, this reads 0 and the duration
        // becomes the whole current epoch time in milliseconds.
        long mStartCompileTimestamp = postSession.getShootInfo().getMStartCompileTimestamp();
        TrackBuilder trackBuilder = new TrackBuilder();
        // This copy sets no hey id, as the method receives none.
        final class 直播事件 extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
            public 直播事件() {
                super(1);
            }

            @Override
            public Unit invoke(LiveEventBuilder builder) {
                HeyMediaSource source;
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                String mediaSource = mediaSourceName;
                switch (mediaSource) {
                    case "shot_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_photo;
                        break;
                    case "shot_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_video;
                        break;
                    case "album_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_photo;
                        break;
                    case "album_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_video;
                        break;
                    case "text":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_text;
                        break;
                    default:
                        source = HeyMediaSource.UNRECOGNIZED;
                        break;
                }
                builder.setSource(source);
                builder.setPostId(postId);
                RenriNixTrackHelper renriNixTrackHelper = RenriNixTrackHelper.this;
                builder.setDate(RenriNixTrackHelper.getDateStringOf(renriNixTrackHelper));
                return Unit.INSTANCE;
            }
        }
        // Part order is the same in every sending method: live event, click event, action, then
        // send.
        trackBuilder.liveEvent(new 直播事件());
        // The start stamp is only read here; clearing it is left to trackCompileFinish.
        trackBuilder.clickEvent(new CompileSuccessDurationEvent(currentTimeMillis - mStartCompileTimestamp));
        trackBuilder.action(CompileSuccessRenderEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Reports a failed resource upload together with its error text. No timestamp is read or
     * written, so no duration is sent and the upload start stamp stays as it was.
     */
    public final void trackRenriNixUploadResourceFailure(PostSession postSession, String error) {
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        // The error must be non-null; it is later passed to setError as given.
        Intrinsics.checkParameterIsNotNull(error, "error");
        HeyLog.logChained("RenriNixTrackHelper", "[trackRenriNixUploadResourceFailure] 上传失败");
        if (this.enabled) {
            return;
        }
        String postId = postSession.getPostId();
        String mediaSourceName = postSession.getMediaSource();
        TrackBuilder trackBuilder = new TrackBuilder();
        final class 直播事件 extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
            public 直播事件() {
                super(1);
            }

            @Override
            public Unit invoke(LiveEventBuilder builder) {
                HeyMediaSource source;
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                String mediaSource = mediaSourceName;
                switch (mediaSource) {
                    case "shot_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_photo;
                        break;
                    case "shot_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_video;
                        break;
                    case "album_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_photo;
                        break;
                    case "album_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_video;
                        break;
                    case "text":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_text;
                        break;
                    default:
                        source = HeyMediaSource.UNRECOGNIZED;
                        break;
                }
                builder.setSource(source);
                builder.setPostId(postId);
                builder.setError(error);
                RenriNixTrackHelper renriNixTrackHelper = RenriNixTrackHelper.this;
                builder.setDate(RenriNixTrackHelper.getDateStringOf(renriNixTrackHelper));
                return Unit.INSTANCE;
            }
        }
        trackBuilder.liveEvent(new 直播事件());
        // Both parts are shared INSTANCE objects of HeyComposeSimpleLogger and
        // PictureServerUploadFailLogger, so they receive no per-call values. Only the live event
        // carries the post id and error.
        trackBuilder.clickEvent(HeyComposeSimpleLogger.INSTANCE);
        trackBuilder.action(PictureServerUploadFailLogger.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Reports a finished resource upload. Like trackRenriNixSuccess, it measures from the upload
     * start timestamp, so the two durations share the same starting point.
     */
    public final void trackRenriNixUploadResourceSuccess(PostSession postSession) {
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        HeyLog.logChained("RenriNixTrackHelper", "[trackRenriNixUploadResourceSuccess] 上传成功");
        if (this.enabled) {
            return;
        }
        String postId = postSession.getPostId();
        String mediaSourceName = postSession.getMediaSource();
        long currentTimeMillis = System.currentTimeMillis();
        // Reading leaves the stamp in place; only trackRenriNixStartUploadResource writes it.
        long mStartUploadTimestamp = postSession.getShootInfo().getMStartUploadTimestamp();
        TrackBuilder trackBuilder = new TrackBuilder();
        final class 直播事件 extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
            public 直播事件() {
                super(1);
            }

            @Override
            public Unit invoke(LiveEventBuilder builder) {
                HeyMediaSource source;
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                String mediaSource = mediaSourceName;
                switch (mediaSource) {
                    case "shot_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_photo;
                        break;
                    case "shot_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_video;
                        break;
                    case "album_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_photo;
                        break;
                    case "album_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_video;
                        break;
                    case "text":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_text;
                        break;
                    default:
                        source = HeyMediaSource.UNRECOGNIZED;
                        break;
                }
                builder.setSource(source);
                builder.setPostId(postId);
                RenriNixTrackHelper renriNixTrackHelper = RenriNixTrackHelper.this;
                builder.setDate(RenriNixTrackHelper.getDateStringOf(renriNixTrackHelper));
                return Unit.INSTANCE;
            }
        }
        trackBuilder.liveEvent(new 直播事件());
        // Example: a stamp of 2000 and a current time of 6000 pass 4000 ms to
        // HeyComposeWithValueLogger. A stamp still at 0 passes the whole epoch time instead.
        trackBuilder.clickEvent(new HeyComposeWithValueLogger(currentTimeMillis - mStartUploadTimestamp));
        trackBuilder.action(PictureServerUploadSuccessLogger.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Reports a failed compile from plain values rather than a PostSession, and the id fills the
     * post id field. It reads and clears no timestamp, so the compile start stays set until
     * trackCompileFinish.
     */
    public final void trackRenriNixCompileFailure(String punchId, String mediaSourceName, String error) {
        Intrinsics.checkParameterIsNotNull(punchId, "punchID");
        // Because the media-source string is checked here, the switch below never receives null.
        Intrinsics.checkParameterIsNotNull(mediaSourceName, "mediaSource");
        Intrinsics.checkParameterIsNotNull(error, "error");
        HeyLog.logChained("RenriNixTrackHelper", "[trackRenriNixCompileFailure]");
        if (this.enabled) {
            return;
        }
        TrackBuilder trackBuilder = new TrackBuilder();
        final class 直播事件 extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
            public 直播事件() {
                super(1);
            }

            @Override
            public Unit invoke(LiveEventBuilder builder) {
                HeyMediaSource source;
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                String mediaSource = mediaSourceName;
                switch (mediaSource) {
                    case "shot_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_photo;
                        break;
                    case "shot_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_video;
                        break;
                    case "album_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_photo;
                        break;
                    case "album_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_video;
                        break;
                    case "text":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_text;
                        break;
                    default:
                        source = HeyMediaSource.UNRECOGNIZED;
                        break;
                }
                builder.setSource(source);
                // punchId fills the same post id slot that the session-based reports fill from
                // getPostId.
                builder.setPostId(punchId);
                builder.setError(error);
                RenriNixTrackHelper renriNixTrackHelper = RenriNixTrackHelper.this;
                builder.setDate(RenriNixTrackHelper.getDateStringOf(renriNixTrackHelper));
                return Unit.INSTANCE;
            }
        }
        trackBuilder.liveEvent(new 直播事件());
        // Both parts are shared INSTANCEs with no fields, so the error and id travel only in the
        // live event.
        trackBuilder.clickEvent(CompileFailureComposeEvent.INSTANCE);
        trackBuilder.action(CompileFailureRenderEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Reports the start of a post after stamping its start time into the session's shoot info.
     */
    public final void trackHeyStartPost(PostSession postSession) {
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        HeyLog.logChained("RenriNixTrackHelper", "[trackHeyStartPost] 开始发布");
        if (this.enabled) {
            return;
        }
        String postId = postSession.getPostId();
        String mediaSourceName = postSession.getMediaSource();
        // The stamp is written only past the flag check, so while the flag is set the session
        // keeps its previous post start value.
        postSession.getShootInfo().setMStartPostTimestamp(System.currentTimeMillis());
        TrackBuilder trackBuilder = new TrackBuilder();
        final class 直播事件 extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
            public 直播事件() {
                super(1);
            }

            @Override
            public Unit invoke(LiveEventBuilder builder) {
                HeyMediaSource source;
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                String mediaSource = mediaSourceName;
                switch (mediaSource) {
                    case "shot_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_photo;
                        break;
                    case "shot_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_video;
                        break;
                    case "album_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_photo;
                        break;
                    case "album_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_video;
                        break;
                    case "text":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_text;
                        break;
                    default:
                        source = HeyMediaSource.UNRECOGNIZED;
                        break;
                }
                builder.setSource(source);
                builder.setPostId(postId);
                RenriNixTrackHelper renriNixTrackHelper = RenriNixTrackHelper.this;
                builder.setDate(RenriNixTrackHelper.getDateStringOf(renriNixTrackHelper));
                return Unit.INSTANCE;
            }
        }
        trackBuilder.liveEvent(new 直播事件());
        trackBuilder.clickEvent(HeyComposeLogger.INSTANCE);
        // StartPostUploadEvent marks an upload attempt toward HeyServer; the resource upload start
        // uses the PictureServer variant instead.
        trackBuilder.action(StartPostUploadEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Reports the failure of the whole post with its error text. It sends no duration and leaves
     * every session timestamp unchanged.
     */
    public final void trackRenriNixFailure(PostSession postSession, String error) {
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        Intrinsics.checkParameterIsNotNull(error, "error");
        HeyLog.logChained("RenriNixTrackHelper", "[trackRenriNixFailure] 发布失败");
        if (this.enabled) {
            return;
        }
        String postId = postSession.getPostId();
        String mediaSourceName = postSession.getMediaSource();
        TrackBuilder trackBuilder = new TrackBuilder();
        final class 直播事件 extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
            public 直播事件() {
                super(1);
            }

            @Override
            public Unit invoke(LiveEventBuilder builder) {
                HeyMediaSource source;
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                String mediaSource = mediaSourceName;
                switch (mediaSource) {
                    case "shot_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_photo;
                        break;
                    case "shot_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_video;
                        break;
                    case "album_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_photo;
                        break;
                    case "album_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_video;
                        break;
                    case "text":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_text;
                        break;
                    default:
                        source = HeyMediaSource.UNRECOGNIZED;
                        break;
                }
                builder.setSource(source);
                builder.setPostId(postId);
                builder.setError(error);
                RenriNixTrackHelper renriNixTrackHelper = RenriNixTrackHelper.this;
                builder.setDate(RenriNixTrackHelper.getDateStringOf(renriNixTrackHelper));
                return Unit.INSTANCE;
            }
        }
        trackBuilder.liveEvent(new 直播事件());
        // UploadFailureComposeEvent and UploadFailureServerEvent have no fields, so their single
        // instances are reused. The action records an upload failure toward HeyServer.
        trackBuilder.clickEvent(UploadFailureComposeEvent.INSTANCE);
        trackBuilder.action(UploadFailureServerEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * The compile is over (finished or failed): its start stamp is cleared, so a later compile of the
     * session is not timed from this one's start.
     */
    public final void trackCompileFinish(PostSession postSession) {
        // There is no flag check here: the stamp is cleared even while the flag is set, and no
        // event is built or sent.
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        HeyLog.logChained("RenriNixTrackHelper", "[trackCompileFinish]");
        postSession.getShootInfo().setMStartCompileTimestamp(0L);
    }

    /**
     * Stamps the compile start that trackRenriNixCompileSuccess later subtracts. Calling it again
     * overwrites the stamp, so a retried compile is timed from the latest start.
     */
    public final void trackRenriNixStartCompile(PostSession postSession) {
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        HeyLog.logChained("RenriNixTrackHelper", "[trackRenriNixStartCompile]");
        if (this.enabled) {
            return;
        }
        // These values are captured before the stamp is written; the stamp itself does not enter
        // the live event.
        String postId = postSession.getPostId();
        String mediaSourceName = postSession.getMediaSource();
        // The stamp is written before the event is built, so it stays in place even if building or
        // sending the event throws.
        postSession.getShootInfo().setMStartCompileTimestamp(System.currentTimeMillis());
        TrackBuilder trackBuilder = new TrackBuilder();
        final class 直播事件 extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
            public 直播事件() {
                super(1);
            }

            @Override
            public Unit invoke(LiveEventBuilder builder) {
                HeyMediaSource source;
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                String mediaSource = mediaSourceName;
                switch (mediaSource) {
                    case "shot_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_photo;
                        break;
                    case "shot_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_video;
                        break;
                    case "album_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_photo;
                        break;
                    case "album_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_video;
                        break;
                    case "text":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_text;
                        break;
                    default:
                        source = HeyMediaSource.UNRECOGNIZED;
                        break;
                }
                builder.setSource(source);
                builder.setPostId(postId);
                RenriNixTrackHelper renriNixTrackHelper = RenriNixTrackHelper.this;
                builder.setDate(RenriNixTrackHelper.getDateStringOf(renriNixTrackHelper));
                return Unit.INSTANCE;
            }
        }
        trackBuilder.liveEvent(new 直播事件());
        trackBuilder.clickEvent(StartCompileComposeEvent.INSTANCE);
        // The action is a render start on hey_post, the counterpart of the success and failure
        // render actions.
        trackBuilder.action(StartCompileRenderEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Stamps the upload start used by both trackRenriNixUploadResourceSuccess and
     * trackRenriNixSuccess. A second call resets the start for both of them.
     */
    public final void trackRenriNixStartUploadResource(PostSession postSession) {
        Intrinsics.checkParameterIsNotNull(postSession, "postSession");
        HeyLog.logChained("RenriNixTrackHelper", "[trackRenriNixStartUploadResource] 开始上传");
        if (this.enabled) {
            return;
        }
        String postId = postSession.getPostId();
        String mediaSourceName = postSession.getMediaSource();
        // While the flag is set, no stamp is written here. If the flag is cleared before the
        // success reports run, they measure from the session's earlier stamp.
        postSession.getShootInfo().setMStartUploadTimestamp(System.currentTimeMillis());
        TrackBuilder trackBuilder = new TrackBuilder();
        final class 直播事件 extends Lambda<Unit> implements Function1<LiveEventBuilder, Unit> {
            public 直播事件() {
                super(1);
            }

            @Override
            public Unit invoke(LiveEventBuilder builder) {
                HeyMediaSource source;
                Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                String mediaSource = mediaSourceName;
                switch (mediaSource) {
                    case "shot_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_photo;
                        break;
                    case "shot_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_shot_video;
                        break;
                    case "album_photo":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_photo;
                        break;
                    case "album_video":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_album_video;
                        break;
                    case "text":
                        source = HeyMediaSource.HEY_MEDIA_SOURCE_text;
                        break;
                    default:
                        source = HeyMediaSource.UNRECOGNIZED;
                        break;
                }
                builder.setSource(source);
                builder.setPostId(postId);
                RenriNixTrackHelper renriNixTrackHelper = RenriNixTrackHelper.this;
                builder.setDate(RenriNixTrackHelper.getDateStringOf(renriNixTrackHelper));
                return Unit.INSTANCE;
            }
        }
        trackBuilder.liveEvent(new 直播事件());
        trackBuilder.clickEvent(StartUploadComposeEvent.INSTANCE);
        // The action is an upload attempt toward PictureServer, the counterpart of the HeyServer
        // attempt sent by trackHeyStartPost.
        trackBuilder.action(StartUploadPictureEvent.INSTANCE);
        trackBuilder.send();
    }

    /**
     * Static form of getDateString that takes the helper explicitly; the local live-event classes
     * call it with their enclosing instance.
     */
    public static final String getDateStringOf(RenriNixTrackHelper renriNixTrackHelper) {
        return renriNixTrackHelper.getDateString();
    }

    /**
     * Formats today as yyyyMMdd, giving year, month and day in eight digits, using the default
     * locale and the default time zone of Calendar.getInstance(). A new SimpleDateFormat is made
     * on each call, so no formatter instance is shared between threads.
     */
    public final String getDateString() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Calendar instance = Calendar.getInstance();
        // These checks throw if a platform call returns null; the message strings only label the
        // failing expression.
        Intrinsics.checkExpressionValueIsNotNull(instance, "Calendar.getInstance()");
        String format = simpleDateFormat.format(instance.getTime());
        Intrinsics.checkExpressionValueIsNotNull(format, "simpleDateFormat.format(…endar.getInstance().time)");
        return format;
    }
}
