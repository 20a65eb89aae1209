/*
 * Tells RecyclerView's DiffUtil how the old and new snapshots of a mixed note-detail list relate,
 * so the adapter can apply moves and changes instead of a full reload. DiffUtil first reads both
 * sizes, then asks areItemsTheSame to pair items, then asks areContentsTheSame for each pair, and
 * calls getChangePayload for pairs whose contents differ. Each of those three methods branches on
 * the item type: note feed holders, two kinds of comment wrapper, comment requests, load states,
 * vote users, and a fallback that needs the same class and equals. The helper methods hold the
 * comment and image rules that several branches share, and a static ListComparator handles the
 * size-only list checks.
 */
package com.lorvodex.matrix.notedetail.r10.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.entities.CommentBean;
import com.lorvodex.entities.ImageBean;
import com.lorvodex.matrix.minezo.entities.NoteFeed;
import com.lorvodex.matrix.notedetail.r10.entities.DetailNoteFeedHolder;
import com.lorvodex.matrix.v2.entities.VoteUserModel;

import java.util.List;

import note.detail.comment.CommentItemHolder;
import note.detail.comment.CommentRequest;
import note.detail.comment.LoadState;
import app.module.matrix.notedetail.list.item.MessagePageViewCreator;
import app.feed.tracking2.FeedEventType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback for the note detail list; also yields partial-bind payloads.
 */
public final class DiffCalculator extends DiffUtil.Callback {
    /**
     * Both lists are kept by reference from the constructor and read by position during the diff.
     */
    public final List<Object> oldList;
    public final List<Object> newList;

    /**
     * Treats two lists as equivalent when both are empty (or null) or both are non-empty with the same size.
     */
    public static final class ListComparator {
        public ListComparator() {
        }

        /**
         * Ignores the marker and runs the no-arg constructor; the shared instance below is built
         * this way.
         */
        public ListComparator(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Compares only emptiness and size, never elements. For example, null and [] give true,
         * [a,b] and [c,d] give true, and [a] and null give false.
         */
        public final boolean areListsEquivalent(List<? extends Object> lhs, List<? extends Object> rhs) {
            if (((lhs == null || lhs.isEmpty() ? 1 : 0) != 0) && ((rhs == null || rhs.isEmpty() ? 1 : 0) != 0)) {
                return true;
            }
            if ((lhs == null || lhs.isEmpty() ? 1 : 0) == 0 && ((rhs == null || rhs.isEmpty() ? 1 : 0) == 0) && Intrinsics.areEqual((Object) lhs != null ? Integer.valueOf(lhs.size()) : null, (Object) rhs != null ? Integer.valueOf(rhs.size()) : null)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Holds no state, so one static instance serves every DiffCalculator.
     */
    public static final ListComparator listComparator = new ListComparator(null);

    /**
     * Both arguments must be non-null or the Intrinsics check throws; the casts only widen the
     * element type for reading.
     */
    public DiffCalculator(List<? extends Object> oldList, List<? extends Object> newList) {
        Intrinsics.checkParameterIsNotNull(oldList, "oldList");
        Intrinsics.checkParameterIsNotNull(newList, "newList");
        this.oldList = (List<Object>) oldList;
        this.newList = (List<Object>) newList;
    }

    public int getNewListSize() {
        return this.newList.size();
    }

    public int getOldListSize() {
        return this.oldList.size();
    }

    /**
     * The branches are chained with else-if, so a pair matched by type never reaches the fallback.
     * For example, two note holders with different ids return false straight away. A pair of mixed
     * types, such as a note holder and a comment, falls to the last branch and fails the
     * same-class test.
     */
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if ((newItem instanceof DetailNoteFeedHolder) && (oldItem instanceof DetailNoteFeedHolder)) {
            if (Intrinsics.areEqual((Object) ((DetailNoteFeedHolder) newItem).getNoteFeed().getId(), (Object) ((DetailNoteFeedHolder) oldItem).getNoteFeed().getId())) {
                return true;
            }
        } else if (isSameCommentKind(newItem, oldItem)) {
            // Comments are identified by comment id only. Two wrappers whose comments are both
            // null also count as the same item.
            if (isSameCommentId(extractComment(newItem), extractComment(oldItem))) {
                return true;
            }
        } else if ((newItem instanceof CommentRequest) && (oldItem instanceof CommentRequest)) {
            // A comment request needs both the comment id and the start id to match, so the same
            // comment paged from a new start is a different item.
            if (Intrinsics.areEqual((Object) ((CommentRequest) newItem).getCommentId(), (Object) ((CommentRequest) oldItem).getCommentId()) && Intrinsics.areEqual((Object) ((CommentRequest) newItem).getStartId(), (Object) ((CommentRequest) oldItem).getStartId())) {
                return true;
            }
        } else if ((newItem instanceof LoadState) && (oldItem instanceof LoadState)) {
            // Both flags are part of the identity here, so a footer that switches from loading to
            // end or to error is removed and inserted rather than changed in place.
            if (((LoadState) newItem).isTheEnd() == ((LoadState) oldItem).isTheEnd()) {
                if (((LoadState) newItem).isLoadMoreError() == ((LoadState) oldItem).isLoadMoreError()) {
                    return true;
                }
            }
        } else if ((newItem instanceof VoteUserModel) && (oldItem instanceof VoteUserModel)) {
            // A vote user changes identity if the name or image changes, not only if the id does.
            if (Intrinsics.areEqual((Object) ((VoteUserModel) newItem).getId(), (Object) ((VoteUserModel) oldItem).getId()) && Intrinsics.areEqual((Object) ((VoteUserModel) newItem).getName(), (Object) ((VoteUserModel) oldItem).getName()) && Intrinsics.areEqual((Object) ((VoteUserModel) newItem).getImage(), (Object) ((VoteUserModel) oldItem).getImage())) {
                return true;
            }
        } else if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()) && Intrinsics.areEqual(oldItem, newItem)) {
            return true;
        }
        return false;
    }

    /**
     * DiffUtil only calls this for pairs already matched by areItemsTheSame. CommentRequest and
     * LoadState have no branch of their own here, so they fall back to same class plus equals.
     */
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if ((newItem instanceof DetailNoteFeedHolder) && (oldItem instanceof DetailNoteFeedHolder)) {
            // Topics and cooperate binds are compared only by emptiness and size through
            // listComparator. Images are compared by count and then by URL at each shared index;
            // every other field listed must be equal.
            if (Intrinsics.areEqual((Object) ((DetailNoteFeedHolder) newItem).getNoteFeed().getDesc(), (Object) ((DetailNoteFeedHolder) oldItem).getNoteFeed().getDesc()) && ((DetailNoteFeedHolder) newItem).getNoteFeed().getImageList().size() == ((DetailNoteFeedHolder) oldItem).getNoteFeed().getImageList().size() && Intrinsics.areEqual(((DetailNoteFeedHolder) newItem).getNoteFeed().getAd(), ((DetailNoteFeedHolder) oldItem).getNoteFeed().getAd()) && ((DetailNoteFeedHolder) newItem).getNoteFeed().getCommentsCount() == ((DetailNoteFeedHolder) oldItem).getNoteFeed().getCommentsCount() && Intrinsics.areEqual(((DetailNoteFeedHolder) newItem).getNoteFeed().getIllegalInfo(), ((DetailNoteFeedHolder) oldItem).getNoteFeed().getIllegalInfo()) && listComparator.areListsEquivalent(((DetailNoteFeedHolder) newItem).getNoteFeed().getTopics(), ((DetailNoteFeedHolder) oldItem).getNoteFeed().getTopics()) && listComparator.areListsEquivalent(((DetailNoteFeedHolder) newItem).getNoteFeed().getCooperateBinds(), ((DetailNoteFeedHolder) oldItem).getNoteFeed().getCooperateBinds()) && Intrinsics.areEqual(((DetailNoteFeedHolder) newItem).getNoteFeed().getMusic(), ((DetailNoteFeedHolder) oldItem).getNoteFeed().getMusic()) && Intrinsics.areEqual((Object) ((DetailNoteFeedHolder) newItem).getNoteFeed().getTime(), (Object) ((DetailNoteFeedHolder) oldItem).getNoteFeed().getTime()) && ((DetailNoteFeedHolder) newItem).getNoteFeed().getLastUpdateTime() == ((DetailNoteFeedHolder) oldItem).getNoteFeed().getLastUpdateTime() && areImageListsEqual(((DetailNoteFeedHolder) newItem).getNoteFeed(), ((DetailNoteFeedHolder) oldItem).getNoteFeed()) && Intrinsics.areEqual(((DetailNoteFeedHolder) newItem).getNoteFeed().getAdsInfo(), ((DetailNoteFeedHolder) oldItem).getNoteFeed().getAdsInfo()) && Intrinsics.areEqual(((DetailNoteFeedHolder) newItem).getNoteFeed().getNextStep(), ((DetailNoteFeedHolder) oldItem).getNoteFeed().getNextStep())) {
                return true;
            }
        } else if (isSameCommentKind(newItem, oldItem)) {
            // A comment's contents also count as changed when only its highlight background flag
            // flips, even though the like state is unchanged.
            if (areCommentStatesEqual(extractComment(newItem), extractComment(oldItem)) && isSameHighlightState(oldItem, newItem)) {
                return true;
            }
        } else if ((newItem instanceof VoteUserModel) && (oldItem instanceof VoteUserModel)) {
            // These are the same three fields as the identity check, so any vote-user pair that
            // reaches here returns true.
            if (Intrinsics.areEqual((Object) ((VoteUserModel) newItem).getId(), (Object) ((VoteUserModel) oldItem).getId()) && Intrinsics.areEqual((Object) ((VoteUserModel) newItem).getName(), (Object) ((VoteUserModel) oldItem).getName()) && Intrinsics.areEqual((Object) ((VoteUserModel) newItem).getImage(), (Object) ((VoteUserModel) oldItem).getImage())) {
                return true;
            }
        } else if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()) && Intrinsics.areEqual(oldItem, newItem)) {
            return true;
        }
        return false;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        FeedEventType noteFeedHolder;
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if (isSameCommentKind(oldItem, newItem)) {
            // A comment gets COMMENT_LIKE only when the like flag or like count differs. If only
            // the highlight changed, the result is null.
            if (!areCommentStatesEqual(extractComment(oldItem), extractComment(newItem))) {
                return FeedEventType.COMMENT_LIKE;
            }
            return null;
        } else if (!(newItem instanceof DetailNoteFeedHolder) || !(oldItem instanceof DetailNoteFeedHolder)) {
            return null;
        } else {
            // The choice reads only the new item's type. For example, type "video" gives
            // BIND_DATA_WITHOUT_VIDEO, while any other value, including null, gives
            // BIND_DATA_WITH_IMAGE.
            if (Intrinsics.areEqual((Object) ((DetailNoteFeedHolder) newItem).getNoteFeed().getType(), (Object) "video")) {
                noteFeedHolder = FeedEventType.BIND_DATA_WITHOUT_VIDEO;
            } else {
                noteFeedHolder = FeedEventType.BIND_DATA_WITH_IMAGE;
            }
            return noteFeedHolder;
        }
    }

    /**
     * Both items must use the same wrapper class; a CommentItemHolder paired with a
     * MessagePageViewCreator returns false.
     */
    public final boolean isSameCommentKind(Object oldItem, Object newItem) {
        if ((oldItem instanceof CommentItemHolder) && (newItem instanceof CommentItemHolder)) {
            return true;
        }
        if ((oldItem instanceof MessagePageViewCreator) && (newItem instanceof MessagePageViewCreator)) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for any other type. Callers only pass items that have already passed
     * isSameCommentKind.
     */
    public final CommentBean extractComment(Object item) {
        if (item instanceof CommentItemHolder) {
            return ((CommentItemHolder) item).getComment();
        }
        if (item instanceof MessagePageViewCreator) {
            return ((MessagePageViewCreator) item).getComment();
        }
        return null;
    }

    /**
     * Null-safe: two null comments compare equal. A null comment against a non-null one differs,
     * because its like flag becomes null while the other's is a boxed value.
     */
    public final boolean areCommentStatesEqual(CommentBean A, CommentBean B) {
        return Intrinsics.areEqual((Object) A != null ? A.isLiked() : null, (Object) B != null ? B.isLiked() : null) && Intrinsics.areEqual((Object) A != null ? A.getLikeCount() : null, (Object) B != null ? B.getLikeCount() : null);
    }

    /**
     * Null-safe id comparison; a null comment is treated as having a null id.
     */
    public final boolean isSameCommentId(CommentBean A, CommentBean B) {
        return Intrinsics.areEqual((Object) A != null ? A.getId() : null, (Object) B != null ? B.getId() : null);
    }

    /**
     * The flags are only compared when both items are the same wrapper class; mixed kinds return
     * false.
     */
    public final boolean isSameHighlightState(Object oldItem, Object newItem) {
        if ((oldItem instanceof CommentItemHolder) && (newItem instanceof CommentItemHolder)) {
            if (((CommentItemHolder) oldItem).isNeedHighLightBackGround() == ((CommentItemHolder) newItem).isNeedHighLightBackGround()) {
                return true;
            }
        } else if (((oldItem instanceof MessagePageViewCreator) && (newItem instanceof MessagePageViewCreator)) && ((MessagePageViewCreator) oldItem).isNeedHighLightBackGround() == ((MessagePageViewCreator) newItem).isNeedHighLightBackGround()) {
            return true;
        }
        return false;
    }

    // Compares image URLs at the indices both feeds have in common.
    public final boolean areImageListsEqual(NoteFeed oldFeed, NoteFeed newFeed) {
        // Loops over the first argument's images and keeps going after a mismatch, so any
        // differing shared index makes the result false. For example, URLs [a,b,c] against [a,x]
        // give false, [a,b] against [a,b,c] give true, and [a] against [] give true; count
        // differences are caught by the separate size check in areContentsTheSame.
        boolean isSame = true;
        int i = 0;
        for (Object item : oldFeed.getImageList()) {
            int index = i;
            i++;
            // The counter turns negative only after wrapping past Integer.MAX_VALUE elements, and
            // then the Kotlin helper throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ImageBean oldItem = (ImageBean) item;
            // The size test skips indices the other feed lacks, so the get call cannot go out of
            // bounds.
            if ((index >= 0 && newFeed.getImageList().size() > index) && !Intrinsics.areEqual((Object) oldItem.getUrl(), (Object) newFeed.getImageList().get(index).getUrl())) {
                isSame = false;
            }
        }
        return isSame;
    }
}
