/*
 * Sends danmaku and note tracking events. Each track method creates a new TrackBuilder, attaches
 * blocks for up to five sections (danmaku, context, impression, click event, action), and calls
 * track() last, after every block is attached. The blocks are small Function1 objects that capture
 * the method's arguments and write them into the matching builder when invoked. Position arguments
 * are 0-based: context blocks store them plus one, and action blocks turn them into a feed source
 * type through getSourceType. SettingRange carries the start and end values that
 * StartStopTrackAction serialises to JSON.
 */
package app.danmaku.tracking;

import tracker.model.TrackBuilder;

import com.google.gson.annotations.SerializedName;
import com.lorvodex.matrix.minezo.entities.NoteFeed;

import kotlin.jvm.internal.Intrinsics;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

import tracker.model.DanmakuSetting;
import tracker.model.FeedSourceType;

public final class DanmakuTrack {
    /**
     * Single shared instance. The action blocks pass it to access$getSourceType.
     */
    public static final DanmakuTrack INSTANCE = new DanmakuTrack();

    // Start and end values of a danmaku setting, sent as JSON with the setting-change event.
    public static final class SettingRange {
        /**
         * The JSON key is fixed to "start" by the annotation, so renaming the field does not
         * change the serialised output.
         */
        @SerializedName("start")
        public final String start;
        @SerializedName("end")
        public final String end;

        public SettingRange(String start, String end) {
            this.start = start;
            this.end = end;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SettingRange) {
                    SettingRange settingRange = (SettingRange) obj;
                    if (Intrinsics.areEqual(this.start, settingRange.start) && Intrinsics.areEqual(this.end, settingRange.end)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String startValue = this.start;
            int endHash = 0;
            int hashCode = (startValue != null ? startValue.hashCode() : 0) * 31;
            String endValue = this.end;
            if (endValue != null) {
                endHash = endValue.hashCode();
            }
            return hashCode + endHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DanmakuSettingChannel(start=");
            sb.append(this.start);
            sb.append(", end=");
            sb.append(this.end);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Records a note impression. The context gets position+1 and the label, and the impression
     * gets the note's id, author id and extra. The click event gets the instance id, and the
     * action is DanmakuAddAttemptAction keyed on position.
     */
    public final void trackNoteImpression(int position, String label, NoteFeed note, String instancedId, String extra) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new PositionOnlyAction(position, label));
        trackBuilder.withImpression(new NoteFeedTrackAction(note, extra));
        trackBuilder.withClickEvent(new VideoFeedInstanceAction(instancedId));
        trackBuilder.withAction(new DanmakuAddAttemptAction(position));
        trackBuilder.track();
    }

    /**
     * Records a danmaku setting change. The danmaku block gets the setting and the context gets
     * position, label, the start and stop values as JSON, and the enabled flag. The impression
     * gets note and author ids without extra, and the action is a shared target-reset block.
     */
    public final void trackDanmakuSettingChange(int position, String label, String noteIdP, String noteAuthorId, String instanceIdP, DanmakuSetting danmakuSettingP, String startValue, String stopValue, boolean enabled) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withDanmaku(new DanmakuSettingAction(danmakuSettingP));
        trackBuilder.withContext(new StartStopTrackAction(position, label, startValue, stopValue, enabled));
        trackBuilder.withImpression(new VideoNoteAction(noteIdP, noteAuthorId));
        trackBuilder.withClickEvent(new VideoFeedAction(instanceIdP));
        trackBuilder.withAction(DanmakuTargetResetAction.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Records switching danmaku on or off. The context carries position, label and the enabled
     * flag, and the impression carries note and author ids. The click event carries the instance
     * id, and the action is the shared manage block.
     */
    public final void trackDanmakuSwitch(int position, String label, String noteIdP, String noteAuthorId, String instanceIdP, boolean enabled) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withContext(new PositionFlagAction(position, label, enabled));
        trackBuilder.withImpression(new VideoNoteIdAction(noteIdP, noteAuthorId));
        trackBuilder.withClickEvent(new VideoFeedIdAction(instanceIdP));
        trackBuilder.withAction(DanmakuManageAction.INSTANCE);
        trackBuilder.track();
    }

    /**
     * Records a sent danmaku, with its text and id in the danmaku block. The remaining blocks
     * carry position context, note, author and extra impression data, the instance id, and a
     * position-keyed action block.
     */
    public final void trackDanmakuSend(String danmakuIdP, String danmakuContentP, int position, String label, String noteIdP, String authorIdP, String instanceIdP, String extra) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withDanmaku(new DanmakuTextAction(danmakuContentP, danmakuIdP));
        trackBuilder.withContext(new IndexedPositionAction(position, label));
        trackBuilder.withImpression(new NoteAuthorTrackAction(noteIdP, authorIdP, extra));
        trackBuilder.withClickEvent(new VideoFeedIdOnlyAction(instanceIdP));
        trackBuilder.withAction(new NoteSendTrackBlock(position));
        trackBuilder.track();
    }

    /**
     * Records a danmaku impression. The block values are read from baseDanmaku when the builder
     * invokes them, and the action's source type comes from position.
     */
    public final void trackDanmakuImpression(BaseDanmaku baseDanmaku, int position, String label, String noteIdP, String noteAuthorId, String instanceIdP, String extra) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withDanmaku(new DanmakuContentTrackAction(baseDanmaku));
        trackBuilder.withContext(new DanmakuPositionAction(position, label));
        trackBuilder.withImpression(new NoteTrackWithAuthorAction(noteIdP, noteAuthorId, extra));
        trackBuilder.withClickEvent(new VideoFeedNoteAction(instanceIdP));
        trackBuilder.withAction(new DanmakuImpressionAction(position));
        trackBuilder.track();
    }

    /**
     * Records a danmaku click, with id and content in the danmaku block. The event also gets
     * position context, note impression data with extra, the instance id, and a danmaku_api action
     * whose source type follows position.
     */
    public final void trackDanmakuClick(String danmakuIdP, String danmakuContentP, int position, String label, String noteIdP, String authorIdP, String instanceIdP, String extra) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withDanmaku(new ClickTrackBlock(danmakuIdP, danmakuContentP));
        trackBuilder.withContext(new PositionTrackBlock(position, label));
        trackBuilder.withImpression(new VideoNoteStopTrack(noteIdP, authorIdP, extra));
        trackBuilder.withClickEvent(new VideoFeedDanmakuApiAction(instanceIdP));
        trackBuilder.withAction(new DanmakuApiLoadAction(position));
        trackBuilder.track();
    }

    // Accessor through which the event lambdas reach getSourceType.
    public static final FeedSourceType access$getSourceType(DanmakuTrack track, int position) {
        return track.getSourceType(position);
    }

    // Position 0 is the source note itself, any other position a related note.
    public final FeedSourceType getSourceType(int position) {
        if (position == 0) {
            return FeedSourceType.note_source;
        }
        return FeedSourceType.note_related_notes;
    }
}
