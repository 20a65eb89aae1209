package feedback.types;

import android.text.SpannableString;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import tracker.model.HideReason;

/**
 * One entry of a feedback menu (the "not interested / block / report" panel of a note): why the
 * user gives it (reason), what it is about (type: content, author, topic, place ...) and that
 * target's id, the note's track id, the title and the gray reason line shown for it, the hide
 * reason the trackers report, and the entries of its second level (empty when choosing it is
 * final). Top-level entries are those shown on the first page of the panel.
 */
public final class FeedBackBean {
    public final FeedbackReason reason;
    public final FeedbackTarget type;
    public final String feedBackTargetId;
    public final String trackId;
    public final SpannableString feedBackTitle;
    public final SpannableString feedBackSubtitle;
    public final HideReason hideReason;
    public final List<FeedBackBean> feedBackAgainstList;
    public final boolean topLevel;

    public FeedBackBean(FeedbackReason reason, FeedbackTarget type, String feedBackTargetId, String trackId,
                        SpannableString feedBackTitle, SpannableString feedBackSubtitle, HideReason hideReason,
                        List<FeedBackBean> feedBackAgainstList, boolean topLevel) {
        this.reason = reason;
        this.type = type;
        this.feedBackTargetId = feedBackTargetId;
        this.trackId = trackId;
        this.feedBackTitle = feedBackTitle;
        this.feedBackSubtitle = feedBackSubtitle;
        this.hideReason = hideReason;
        this.feedBackAgainstList = feedBackAgainstList != null ? feedBackAgainstList : Collections.<FeedBackBean>emptyList();
        this.topLevel = topLevel;
    }

    /**
     * Default-arguments form: bit 128 of mask leaves the second level empty, bit 256 makes the
     * entry not top-level.
     */
    @SuppressWarnings("unchecked")
    public FeedBackBean(FeedbackReason reason, FeedbackTarget type, String feedBackTargetId, String trackId,
                        SpannableString feedBackTitle, SpannableString feedBackSubtitle, HideReason hideReason,
                        List feedBackAgainstList, boolean topLevel, int mask, DefaultConstructorMarker marker) {
        this(reason, type, feedBackTargetId, trackId, feedBackTitle, feedBackSubtitle, hideReason,
                (mask & 128) != 0 ? null : (List<FeedBackBean>) feedBackAgainstList, (mask & 256) != 0 ? false : topLevel);
    }

    public final FeedbackReason getReason() {
        return this.reason;
    }

    public final FeedbackTarget getType() {
        return this.type;
    }

    public final String getFeedBackTargetId() {
        return this.feedBackTargetId;
    }

    public final String getTrackId() {
        return this.trackId;
    }

    public final SpannableString getFeedBackTitle() {
        return this.feedBackTitle;
    }

    public final SpannableString getFeedBackSubtitle() {
        return this.feedBackSubtitle;
    }

    public final HideReason getHideReason() {
        return this.hideReason;
    }

    public final List<FeedBackBean> getFeedBackAgainstList() {
        return this.feedBackAgainstList;
    }

    public final boolean isTopLevel() {
        return this.topLevel;
    }
}
