/*
 * Supplies DiffUtil with the old and new lists of a mixed tag list and decides, for each item
 * pair, identity, visible equality and a partial-update payload. TopicBean2 and RecommendTag items
 * are matched by id and compared by name and follow state (inlikes); any other item type is
 * matched and compared by its class plus equals. When only inlikes changed, getChangePayload
 * returns a follow payload so the bound view can refresh just the follow state.
 */
package com.lorvodex.matrix.v2.profile.follow.tags.repo;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvodex.matrix.v2.profile.follow.entities.RecommendTag;

import java.util.List;

import app.profile.model2.TopicBean2;
import app.profile.follow.topics.link.TagFollowViewBinder;
import matrix.profile.follow.tag.TagFollowBinder;

import kotlin.jvm.internal.Intrinsics;

public final class TagsDiffCalculator extends DiffUtil.Callback {
    public final List<Object> newList;
    public final List<Object> oldList;

    /**
     * The lists are only read here, never written through the widened type; positions from
     * DiffUtil index straight into them.
     */
    @SuppressWarnings("unchecked")
    public TagsDiffCalculator(List<? extends Object> oldList, List<? extends Object> newList) {
        this.oldList = (List<Object>) oldList;
        this.newList = (List<Object>) newList;
    }

    public int getOldListSize() {
        return this.oldList.size();
    }

    public int getNewListSize() {
        return this.newList.size();
    }

    /**
     * A pair of different kinds, for example a TopicBean2 against a RecommendTag, falls through to
     * the class check and returns false.
     */
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        boolean oldIsTopic = oldItem instanceof TopicBean2;
        if (oldIsTopic && (newItem instanceof TopicBean2)) {
            if (!Intrinsics.areEqual((Object) ((TopicBean2) oldItem).getName(), (Object) ((TopicBean2) newItem).getName()) || ((TopicBean2) oldItem).inlikes != ((TopicBean2) newItem).inlikes) {
                return false;
            }
            return true;
        } else if (!(oldItem instanceof RecommendTag) || !(newItem instanceof RecommendTag)) {
            // Reached when either item is not a RecommendTag; equal classes plus equals() decide.
            if (!Intrinsics.areEqual((Object) oldItem.getClass(), (Object) newItem.getClass()) || !Intrinsics.areEqual(oldItem, newItem)) {
                return false;
            }
            return true;
        } else {
            if (!Intrinsics.areEqual((Object) ((RecommendTag) oldItem).getName(), (Object) ((RecommendTag) newItem).getName()) || ((RecommendTag) oldItem).getInlikes() != ((RecommendTag) newItem).getInlikes()) {
                return false;
            }
            return true;
        }
    }

    /**
     * DiffUtil asks this first; only pairs reported true here get areContentsTheSame and
     * getChangePayload calls.
     */
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if ((oldItem instanceof TopicBean2) && (newItem instanceof TopicBean2)) {
            return Intrinsics.areEqual((Object) ((TopicBean2) oldItem).getId(), (Object) ((TopicBean2) newItem).getId());
        }
        if ((oldItem instanceof RecommendTag) && (newItem instanceof RecommendTag)) {
            return Intrinsics.areEqual((Object) ((RecommendTag) oldItem).getId(), (Object) ((RecommendTag) newItem).getId());
        }
        if (!Intrinsics.areEqual((Object) oldItem.getClass(), (Object) newItem.getClass()) || !Intrinsics.areEqual(oldItem, newItem)) {
            return false;
        }
        return true;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.get(oldItemPosition);
        Object newItem = this.newList.get(newItemPosition);
        if ((oldItem instanceof TopicBean2) && (newItem instanceof TopicBean2)) {
            if (((TopicBean2) oldItem).inlikes == ((TopicBean2) newItem).inlikes) {
                return null;
            }
            return new TagFollowBinder.FollowPayload();
        } else if ((oldItem instanceof RecommendTag) && (newItem instanceof RecommendTag)) {
            if (((RecommendTag) oldItem).getInlikes() == ((RecommendTag) newItem).getInlikes()) {
                return null;
            }
            return new TagFollowViewBinder.FollowPayload();
        } else {
            return null;
        }
    }
}
