/*
 * Tells RecyclerView's DiffUtil how the items of a list of mixed types changed between an old
 * snapshot and a new one. areItemsTheSame picks an identity rule for each type: comment id,
 * request ids and flags, load-state flags, note id plus image URL, or else class plus equals.
 * areContentsTheSame then decides whether a matched pair needs rebinding, and getChangePayload
 * names a partial-rebind kind for some of those pairs. Small helpers classify comment and
 * sub-comment holders and compare their ids, likes and highlight flags without failing on null.
 */
package com.lorvodex.matrix.v2.notedetail.content.repo;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.entities.CommentBean;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;

import java.util.List;

import app.feed.story.FollowSingleNoteImageBean;
import note.detail.comment.LoadState;
import note.detail.comment.CommentItemHolder;
import app.core.matrix.note.detail.entities.SubCommentItemHolder;
import note.detail.comment.CommentRequest;
import app.feed.tracking2.FeedEventType;
import app.notedetail.imagegallery.builder.PhotoImageAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NoteDetailDiffCalculator extends DiffUtil.Callback {
    public final List<Object> newList;
    public final List<Object> oldList;

    public NoteDetailDiffCalculator(List<? extends Object> oldList, List<? extends Object> newList) {
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        // The fields refer to the passed lists themselves, so those lists must keep their contents
        // and sizes while DiffUtil runs these callbacks.
        this.oldList = (List<Object>) oldList;
        this.newList = (List<Object>) newList;
    }

    public final CommentBean extractComment(Object item) {
        if (item instanceof CommentItemHolder) {
            return ((CommentItemHolder) item).getComment();
        }
        if (item instanceof SubCommentItemHolder) {
            return ((SubCommentItemHolder) item).getComment();
        }
        return null;
    }

    public final boolean isHighlightSame(Object first, Object second) {
        // Mixed pairs, such as a comment holder against a sub-comment holder, count as differing,
        // so callers first check isSameItemKind.
        if (first instanceof CommentItemHolder && (second instanceof CommentItemHolder)) {
            if (((CommentItemHolder) first).isNeedHighLightBackGround() == ((CommentItemHolder) second).isNeedHighLightBackGround()) {
                return true;
            }
            return false;
        } else if (first instanceof SubCommentItemHolder && (second instanceof SubCommentItemHolder)) {
            if (((SubCommentItemHolder) first).isNeedHighLightBackGround() == ((SubCommentItemHolder) second).isNeedHighLightBackGround()) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    public final boolean isSameCommentId(CommentBean first, CommentBean second) {
        // Two null beans, or two beans whose ids are both null, compare equal here.
        return Intrinsics.areEqual((Object) (first != null ? first.getId() : null), (Object) (second != null ? second.getId() : null));
    }

    public final boolean isSameItemKind(Object first, Object second) {
        return ((first instanceof CommentItemHolder) && (second instanceof CommentItemHolder)) || ((first instanceof SubCommentItemHolder) && (second instanceof SubCommentItemHolder));
    }

    public final boolean areLikesEqual(CommentBean first, CommentBean second) {
        // Both the liked flag and the count must match. For example, liked false with 3 likes
        // against liked true with 4 fails, and a change in count alone also fails.
        return Intrinsics.areEqual(first != null ? first.isLiked() : null, second != null ? second.isLiked() : null) && Intrinsics.areEqual(first != null ? first.getLikeCount() : null, second != null ? second.getLikeCount() : null);
    }

    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        // For comment holders only likes and the highlight flag are compared, so a comment whose
        // other fields change reports the same contents.
        if (isSameItemKind(newItem, oldItem)) {
            if (!areLikesEqual(extractComment(newItem), extractComment(oldItem)) || !isHighlightSame(oldItem, newItem)) {
                return false;
            }
            return true;
        } else if ((newItem instanceof FollowSingleNoteImageBean) && (oldItem instanceof FollowSingleNoteImageBean)) {
            FollowSingleNoteImageBean newBean = (FollowSingleNoteImageBean) newItem;
            String noteId = newBean.getNoteId();
            FollowSingleNoteImageBean oldBean = (FollowSingleNoteImageBean) oldItem;
            // Music and next step count here but not in getChangePayload. A change only there
            // gives different contents with a null payload, which RecyclerView handles as a full
            // rebind.
            if (Intrinsics.areEqual((Object) noteId, (Object) oldBean.getNoteId()) && Intrinsics.areEqual(newBean.getImageBean(), oldBean.getImageBean()) && Intrinsics.areEqual(newBean.getMusic(), oldBean.getMusic()) && Intrinsics.areEqual(newBean.getNextStep(), oldBean.getNextStep()) && Intrinsics.areEqual(newBean.getFloatingSticker(), oldBean.getFloatingSticker())) {
                return true;
            }
            return false;
        } else if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()) && Intrinsics.areEqual(oldItem, newItem)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        // Comment identity is the id alone, so changes to likes or highlight move on to
        // areContentsTheSame.
        if (isSameItemKind(newItem, oldItem)) {
            return isSameCommentId(extractComment(newItem), extractComment(oldItem));
        }
        if ((newItem instanceof CommentRequest) && (oldItem instanceof CommentRequest)) {
            CommentRequest newRequest = (CommentRequest) newItem;
            String commentId = newRequest.getCommentId();
            CommentRequest oldRequest = (CommentRequest) oldItem;
            // Besides matching comment and start ids, both requests need isNeedShowFirstText true.
            // If either is false, the pair is treated as a removal plus an insertion.
            if (!Intrinsics.areEqual((Object) commentId, (Object) oldRequest.getCommentId()) || !Intrinsics.areEqual((Object) newRequest.getStartId(), (Object) oldRequest.getStartId()) || !newRequest.isNeedShowFirstText() || !oldRequest.isNeedShowFirstText()) {
                return false;
            }
            return true;
        }
        if ((newItem instanceof LoadState) && (oldItem instanceof LoadState)) {
            LoadState newState = (LoadState) newItem;
            // Load-state rows are identified by their end and error flags, so flipping either
            // replaces the row rather than updating it.
            if (newState.isTheEnd() != ((LoadState) oldItem).isTheEnd() || newState.isLoadMoreError() != ((LoadState) oldItem).isLoadMoreError()) {
                return false;
            }
            return true;
        }
        if ((newItem instanceof FollowSingleNoteImageBean) && (oldItem instanceof FollowSingleNoteImageBean)) {
            FollowSingleNoteImageBean newBean = (FollowSingleNoteImageBean) newItem;
            String noteId = newBean.getNoteId();
            FollowSingleNoteImageBean oldBean = (FollowSingleNoteImageBean) oldItem;
            // Identity needs the same note id and the same image URL, so a new URL for the same
            // note counts as a different item.
            if (Intrinsics.areEqual((Object) noteId, (Object) oldBean.getNoteId()) && Intrinsics.areEqual((Object) newBean.getImageBean().getUrl(), (Object) oldBean.getImageBean().getUrl())) {
                return true;
            }
            return false;
        }
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()) && Intrinsics.areEqual(oldItem, newItem)) {
            return true;
        }
        return false;
    }

    // Comment items only report like changes; note items report a partial rebind type.
    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        // DiffUtil asks for a payload only after areItemsTheSame is true and areContentsTheSame is
        // false. With the same comment id and likes going from 3 to 4, this returns COMMENT_LIKE.
        // If only the highlight flag changed, the likes match and control falls to the final null.
        if (isSameItemKind(oldItem, newItem)) {
            if (!areLikesEqual(extractComment(oldItem), extractComment(newItem))) {
                return FeedEventType.COMMENT_LIKE;
            }
        } else {
            if (!(newItem instanceof DetailNoteFeedHolder) || !(oldItem instanceof DetailNoteFeedHolder)) {
                if ((newItem instanceof FollowSingleNoteImageBean) && (oldItem instanceof FollowSingleNoteImageBean)) {
                    // Equal note id, image and sticker give null even though the contents
                    // differed, leaving a full rebind; any difference among them sends TAGS.
                    if (Intrinsics.areEqual((Object) ((FollowSingleNoteImageBean) oldItem).getNoteId(), (Object) ((FollowSingleNoteImageBean) newItem).getNoteId()) && Intrinsics.areEqual(((FollowSingleNoteImageBean) oldItem).getImageBean(), ((FollowSingleNoteImageBean) newItem).getImageBean()) && Intrinsics.areEqual(((FollowSingleNoteImageBean) oldItem).getFloatingSticker(), ((FollowSingleNoteImageBean) newItem).getFloatingSticker())) {
                        return null;
                    }
                    return PhotoImageAdapter.PayloadType.TAGS;
                }
                return null;
            }
            // A feed whose type is "video" gets BIND_DATA_WITHOUT_VIDEO, and every other type gets
            // BIND_DATA_WITH_IMAGE. getNoteFeed() is dereferenced without a check.
            if (Intrinsics.areEqual((Object) ((DetailNoteFeedHolder) newItem).getNoteFeed().getType(), (Object) "video")) {
                return FeedEventType.BIND_DATA_WITHOUT_VIDEO;
            }
            return FeedEventType.BIND_DATA_WITH_IMAGE;
        }
        return null;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override // androidx.recyclerview.widget.DiffUtil.Callback
    public int getOldListSize() {
        return this.oldList.size();
    }
}
