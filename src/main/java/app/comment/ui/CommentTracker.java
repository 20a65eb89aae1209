/*
 * Builds and sends analytics events for the note comment pages. Each static method creates a fresh
 * TrackBuilder and fills its event, note, comment, index, user and page sections. It does so
 * through lambdas or through the shared action singletons of this package, and calls track() last.
 * Page sections pick the reply page or the plain comment page from a boolean, and attach an
 * instance id only when it is non-empty. Indexes are reported as the given position plus one.
 */
package app.comment.ui;

import android.text.TextUtils;

import kotlin.NoWhenBranchMatchedException;

import tracker.model.ActionType2;
import tracker.model.CommentTarget;
import tracker.model.Event;
import tracker.model.FeedSourceType;
import tracker.model.IndexInfo;
import tracker.model.NoteTarget;
import tracker.model.Page;
import tracker.model.PageInstance;
import tracker.model.TargetType;
import tracker.model.UserTarget;

import com.app.note.domain.mapper.FeedSourceMapper;
import tracker.model.TrackBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CommentTracker {
    static {
        new CommentTracker();
    }

    /**
     * Records a comment_api action on a note, with the comment's parent and root ids and the page
     * it happened on.
     */
    public static final void trackNoteComment(@NotNull String noteId, @Nullable String noteTitle, @Nullable String noteType, @NotNull String authorId, @NotNull String noteSource, int index, @NotNull String commentId, @Nullable String parentCommentId, @Nullable String rootCommentId, boolean isReplyPage, @Nullable String id) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent((Event.Builder builder) -> {
            builder.setTargetType(TargetType.note);
            FeedSourceType feedSourceType;
            // The feed source is chosen in this order: noteSource "friend_post" wins whatever the
            // index; otherwise index 0 or any negative index gives note_source, and index 1 or
            // more gives note_related_notes. For example, noteSource "explore" with index 2 gives
            // note_related_notes.
            if (Intrinsics.areEqual("friend_post", noteSource)) {
                feedSourceType = FeedSourceType.friend_post;
            } else if (index < 1) {
                feedSourceType = FeedSourceType.note_source;
            } else {
                feedSourceType = FeedSourceType.note_related_notes;
            }
            builder.setFeedSourceType(feedSourceType);
            builder.setAction(ActionType2.comment_api);
            return Unit.INSTANCE;
        });
        trackBuilder.withNoteTarget((NoteTarget.Builder builder) -> {
            builder.setNoteId(noteId);
            // A null title is sent as an empty string, so the builder never receives null here.
            String title = noteTitle;
            if (title == null) {
                title = "";
            }
            builder.setNoteTitle(title);
            builder.setNoteType(FeedSourceMapper.INSTANCE.mapNoteType(noteType));
            builder.setAuthorId(authorId);
            builder.setNoteSource(FeedSourceMapper.INSTANCE.mapNoteSource(noteSource));
            return Unit.INSTANCE;
        });
        trackBuilder.withCommentTarget((CommentTarget.Builder builder) -> {
            builder.setCommentId(commentId);
            builder.setReply(isReplyPage);
            // A null parent or root id becomes an empty string here, while trackLikeOperation
            // skips a null parent and leaves it unset.
            String parentId = parentCommentId;
            if (parentId == null) {
                parentId = "";
            }
            builder.setParentCommentId(parentId);
            String rootId = rootCommentId;
            if (rootId == null) {
                rootId = "";
            }
            builder.setRootCommentId(rootId);
            return Unit.INSTANCE;
        });
        trackBuilder.withIndex((IndexInfo.Builder builder) -> {
            // Reported one-based: index 0 is sent as 1.
            builder.setIndex(index + 1);
            return Unit.INSTANCE;
        });
        trackBuilder.withPage((Page.Builder builder) -> {
            builder.setPageInstance(isReplyPage ? PageInstance.note_comment_reply_page : PageInstance.note_comment_page);
            // A null or empty id leaves the instance id unset instead of sending an empty value.
            if (!TextUtils.isEmpty(id)) {
                builder.setInstanceId(id);
            }
            return Unit.INSTANCE;
        });
        // track() comes after every with-call, so the event is sent with all sections filled.
        trackBuilder.track();
    }

    /**
     * Records a page view of the reply page or the comment page, using the comment id as the page
     * instance id.
     */
    public static final void trackReplyPageView(boolean isReplyPage, @Nullable String commentId) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent(PageViewAction.INSTANCE);
        trackBuilder.withPage((Page.Builder builder) -> {
            builder.setPageInstance(isReplyPage ? PageInstance.note_comment_reply_page : PageInstance.note_comment_page);
            if (!TextUtils.isEmpty(commentId)) {
                builder.setInstanceId(commentId);
            }
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    /**
     * Records sending a comment. Only the note id, type and author are set on the note target;
     * title and source are not.
     */
    public static final void trackSendComment(@NotNull String targetNoteId, @Nullable String noteType, @NotNull String authorId, boolean isReplyPage, @Nullable String id) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent(SendCommentAction.INSTANCE);
        trackBuilder.withNoteTarget((NoteTarget.Builder builder) -> {
            builder.setNoteId(targetNoteId);
            builder.setNoteType(FeedSourceMapper.INSTANCE.mapNoteType(noteType));
            builder.setAuthorId(authorId);
            return Unit.INSTANCE;
        });
        trackBuilder.withPage((Page.Builder builder) -> {
            builder.setPageInstance(isReplyPage ? PageInstance.note_comment_reply_page : PageInstance.note_comment_page);
            if (!TextUtils.isEmpty(id)) {
                builder.setInstanceId(id);
            }
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    /**
     * Records a click on the author. The page is always note_comment_page, and authorId fills both
     * the note's author and the user target.
     */
    public static final void trackUserClick(@Nullable String noteType, @NotNull String authorId, @NotNull String targetNoteId, int index, @Nullable String id) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent(UserClickAction.INSTANCE);
        trackBuilder.withNoteTarget((NoteTarget.Builder builder) -> {
            builder.setNoteId(targetNoteId);
            builder.setNoteType(FeedSourceMapper.INSTANCE.mapNoteType(noteType));
            builder.setAuthorId(authorId);
            return Unit.INSTANCE;
        });
        trackBuilder.withIndex((IndexInfo.Builder builder) -> {
            builder.setIndex(index + 1);
            return Unit.INSTANCE;
        });
        trackBuilder.withUserTarget((UserTarget.Builder builder) -> {
            builder.setUserId(authorId);
            return Unit.INSTANCE;
        });
        trackBuilder.withPage((Page.Builder builder) -> {
            builder.setPageInstance(PageInstance.note_comment_page);
            if (!TextUtils.isEmpty(id)) {
                builder.setInstanceId(id);
            }
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    /**
     * Records leaving the reply page or the comment page, with the scroll position and the note's
     * id and source.
     */
    public static final void trackCommentReplyEnd(int position, boolean replyPage, @Nullable String id, @Nullable String noteSource, @Nullable String noteId) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent(PageEndAction.INSTANCE);
        trackBuilder.withNoteTarget((NoteTarget.Builder builder) -> {
            // noteId and noteSource are passed on as given, even when null.
            builder.setNoteId(noteId);
            builder.setNoteSource(FeedSourceMapper.INSTANCE.mapNoteSource(noteSource));
            return Unit.INSTANCE;
        });
        trackBuilder.withPage((Page.Builder builder) -> {
            builder.setPageInstance(replyPage ? PageInstance.note_comment_reply_page : PageInstance.note_comment_page);
            if (!TextUtils.isEmpty(id)) {
                builder.setInstanceId(id);
            }
            // The position goes into the page section unchanged, not shifted by one as the indexes
            // are elsewhere.
            builder.setPosition(position);
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    /**
     * Records a screenshot, always against note_comment_page.
     */
    public static final void trackCommentScreenshot(@Nullable String id) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent(ScreenshotAction.INSTANCE);
        trackBuilder.withPage((Page.Builder builder) -> {
            builder.setPageInstance(PageInstance.note_comment_page);
            if (!TextUtils.isEmpty(id)) {
                builder.setInstanceId(id);
            }
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }

    /**
     * Records a like or unlike on a comment or sub-comment, with full note, comment, index and
     * page details.
     */
    public static final void trackLikeOperation(@NotNull LikeOperation likeOperation, @Nullable String noteType, @NotNull String authorId, @NotNull String targetNoteId, @NotNull String commentId, @Nullable String parentCommentId, @NotNull String rootCommentId, boolean isSubComment, int position, boolean isReplyPage, @Nullable String id, @Nullable String noteSource) {
        TrackBuilder trackBuilder = new TrackBuilder();
        trackBuilder.withEvent((Event.Builder builder) -> {
            builder.setTargetType(TargetType.note_comment);
            ActionType2 action;
            // Only LIKE_API and UNLIKE_API map to actions; any other LikeOperation value makes
            // this lambda throw NoWhenBranchMatchedException.
            switch (likeOperation) {
                case LIKE_API:
                    action = ActionType2.like_api;
                    break;
                case UNLIKE_API:
                    action = ActionType2.unlike_api;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            builder.setAction(action);
            return Unit.INSTANCE;
        });
        trackBuilder.withNoteTarget((NoteTarget.Builder builder) -> {
            builder.setNoteId(targetNoteId);
            builder.setNoteType(FeedSourceMapper.INSTANCE.mapNoteType(noteType));
            builder.setAuthorId(authorId);
            builder.setNoteSource(FeedSourceMapper.INSTANCE.mapNoteSource(noteSource));
            return Unit.INSTANCE;
        });
        trackBuilder.withCommentTarget((CommentTarget.Builder builder) -> {
            builder.setCommentId(commentId);
            builder.setNoteId(targetNoteId);
            // The reply flag comes from isSubComment, while the page choice below uses
            // isReplyPage; the two are independent.
            builder.setReply(isSubComment);
            String parentId = parentCommentId;
            // A null parent id is left unset rather than replaced by an empty string.
            if (parentId != null) {
                builder.setParentCommentId(parentId);
            }
            builder.setRootCommentId(rootCommentId);
            return Unit.INSTANCE;
        });
        trackBuilder.withIndex((IndexInfo.Builder builder) -> {
            // Reported one-based: position 0 is sent as 1.
            builder.setIndex(position + 1);
            return Unit.INSTANCE;
        });
        trackBuilder.withPage((Page.Builder builder) -> {
            builder.setPageInstance(isReplyPage ? PageInstance.note_comment_reply_page : PageInstance.note_comment_page);
            if (!TextUtils.isEmpty(id)) {
                builder.setInstanceId(id);
            }
            return Unit.INSTANCE;
        });
        trackBuilder.track();
    }
}
